package ads2

import android.content.Context
import com.ca.postermaker.common.Constants
import io.paperdb.Paper

/** The app's small persistent key-value store (Paper, which App initialises), and screen and colour-pick helpers. */
object PosterHelper {

    fun getSharedString(key: String): String? = Paper.book().read<String>(key, null)

    fun saveSharedString(key: String, value: String) {
        Paper.book().write(key, value)
    }

    /** The same helper, as the callers that reach it through an instance name it. */
    val instance: PosterHelper get() = this

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The assets folder of the poster resources that ship with the app (the fonts in "fontss3"). */
    fun getPosterDir(): String = "poster/"

    /**
     * Which colour the colour picker and dropper set next: 1 the text, 2 a sticker, 3 the
     * background, 4 the background gradient, 5 the text shadow (no flag), 6 a neon text.
     */
    fun setColorSource(source: Int) {
        Constants.from_text_color = source == 1
        Constants.from_sticker_colorpallet = source == 2
        Constants.from_background_color = source == 3
        Constants.from_background_gradient_color = source == 4
        Constants.from_neon_pallet = source == 6
    }
}
