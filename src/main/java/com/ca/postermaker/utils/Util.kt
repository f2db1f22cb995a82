package com.ca.postermaker.utils

import android.content.Context
import com.ca.postermaker.Model.FavouriteModel
import com.ca.postermaker.common.Constants
import remoteconfig.RemoteConfig

/** The app's shared helpers: settings, favourites, credits and small screen actions. */
object Util {

    /** Whether a remote setting (a "true"/"false" key such as subscription_key) is on. */
    fun isFeatureEnabled(context: Context, key: String): Boolean =
        RemoteConfig.getInstance().getString(key).toBoolean()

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
