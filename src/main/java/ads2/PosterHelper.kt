package ads2

import android.content.Context
import com.ca.postermaker.utils.Util
import io.paperdb.Paper

/** The app's small persistent key-value store (Paper, which App initialises), and screen and colour-pick helpers. */
object PosterHelper {

    fun getSharedString(key: String): String? = Paper.book().read<String>(key, null)

    fun saveSharedString(key: String, value: String) {
        Paper.book().write(key, value)
    }

    /** The same helper, as the callers that reach it through an instance name it. */
    val instance: PosterHelper get() = this

    fun getScreenWidth(context: Context): Int = Util.getScreenWidth(context)

    /** The assets folder of the poster resources that ship with the app (the fonts in "fontss3"). */
    fun getPosterDir(): String = "poster/"

    /** Which colour the custom palette and the dropper set next (Util.setColorPickerSource). */
    fun setColorSource(source: Int) = Util.setColorPickerSource(source)
}
