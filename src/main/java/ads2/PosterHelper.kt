package ads2

import io.paperdb.Paper

/** The app's small persistent key-value store (Paper, which App initialises). */
object PosterHelper {

    fun getSharedString(key: String): String? = Paper.book().read<String>(key, null)

    fun saveSharedString(key: String, value: String) {
        Paper.book().write(key, value)
    }
}
