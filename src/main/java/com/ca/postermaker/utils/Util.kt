package com.ca.postermaker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R
import remoteconfig.RemoteConfig

/** The app's shared helpers: settings, favourites, credits and small screen actions. */
object Util {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Where the custom palette and the dropper send the next colour: 1 text, 2 sticker or logo,
     * 3 background, 4 gradient end, 5 text shadow (no flag), 6 neon. Sets that one flag only.
     */
    fun setColorPickerSource(source: Int) {
        Constants.from_text_color = source == 1
        Constants.from_sticker_colorpallet = source == 2
        Constants.from_background_color = source == 3
        Constants.from_background_gradient_color = source == 4
        Constants.from_neon_pallet = source == 6
    }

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
