package prefs

import android.content.Context

/** The app's preference helper; its callers only construct it. */
class PrefManager(private val context: Context)
