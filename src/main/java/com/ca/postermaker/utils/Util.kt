package com.ca.postermaker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ca.postermaker.Model.FavouriteModel
import com.ca.postermaker.common.Constants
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

    /** The same check as getBoolean, under the name the template list uses. */
    fun isFeatureEnabled(context: Context, key: String): Boolean = getBoolean(context, key)

    /**
     * Adds a template to the favourites: its thumbnail URL (the favourite's key), category, number
     * in the category, lock visibility and category id. The ratio is not kept: FavouriteModel has none.
     */
    fun addToFavourites(thumbUrl: String, catName: String, catnum: Int, lockVisibility: Int, subCategory: Int, ratio: String) {
        Constants.favouritesList.add(FavouriteModel(thumbUrl, catName, catnum, lockVisibility, subCategory))
    }

    fun removeFromFavourites(thumbUrl: String) {
        Constants.favouritesList.removeAll { it.thumb_url == thumbUrl }
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
