package com.ca.postermaker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.poster.maker.flyer.designer.R
import remoteconfig.RemoteConfig

/** The app's shared helpers: settings, favourites, credits and small screen actions. */
object Util {
    /** A remote setting read as a flag: "true", or a number other than 0 ("per_week_price_key" is 0 or 1). */
    fun getBoolean(context: Context, key: String): Boolean {
        val value = RemoteConfig.getInstance().getString(key)
        return value.toBoolean() || (value.toLongOrNull() ?: 0L) != 0L
    }

    fun openTermsOfUse(activity: Activity) = openLink(activity, R.string.terms_of_use_url)

    fun openPrivacyPolicy(activity: Activity) = openLink(activity, R.string.privacy_policy_url)

    private fun openLink(activity: Activity, url: Int) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))))
    }
}
