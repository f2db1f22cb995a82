package prefs

import android.content.Context

/** The editor's saved settings: one flag, set once a template's text has been laid out. */
class PrefManager(context: Context) {
    private val prefs = context.getSharedPreferences("poster_prefs", Context.MODE_PRIVATE)

    fun isEnabled(): Boolean = prefs.getBoolean("enabled", false)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("enabled", enabled).apply()
    }
}
