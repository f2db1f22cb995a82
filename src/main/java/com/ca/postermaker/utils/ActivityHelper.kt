package com.ca.postermaker.utils

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.ui.captureBitmap
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's analytics events. */
class ActivityHelper(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)
    private val assets by lazy { context.assets }

    fun logEvent(context: Context, name: String, value: String?) {
        analytics.logEvent(name, Bundle().apply { putString("value", value) })
    }

    // What the text panel shows about a text.

    /** 1 when the text's letters are all upper case, 2 when all lower case, else 0. */
    fun getCaseMode(text: String): Int {
        if (text.none { it.isLetter() }) return 0
        return when (text) {
            text.uppercase() -> 1
            text.lowercase() -> 2
            else -> 0
        }
    }

    /** 1 when the text is underlined, else 0. */
    fun getUnderlineMode(editText: EditText): Int =
        if (editText.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0) 1 else 0

    /** The font files in a folder of the app's assets, or null when the folder cannot be read. */
    fun loadFontFileNames(dir: String): ArrayList<String>? =
        assets.list(dir)?.filter { it.endsWith(".ttf") || it.endsWith(".otf") }?.sorted()?.let { ArrayList(it) }

    /** A screen shown, and where it was opened from. */
    fun logScreen(context: Context, screen: String, source: String) {
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screen); putString("source", source) })
    }

    /** The view as it is drawn now, in a bitmap of its size. */
    fun captureView(view: View) = view.captureBitmap()
}
