package com.ca.postermaker.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's analytics events. */
class ActivityHelper(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(context: Context, name: String, value: String?) {
        analytics.logEvent(name, Bundle().apply { putString("value", value) })
    }

    /** A screen shown, and where it was opened from. */
    fun logScreen(context: Context, screen: String, source: String) {
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screen); putString("source", source) })
    }
}
