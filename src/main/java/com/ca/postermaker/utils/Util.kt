package com.ca.postermaker.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.ca.postermaker.Model.FavouriteModel
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R
import remoteconfig.RemoteConfig

/** The app's shared helpers: settings, favourites, credits and small screen actions. */
object Util {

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

    /** Which AI actions an interstitial may come before (remote settings). */
    object InterstitialAdConfig {
        fun isShowInterAdEditAI() = remoteFlag("inter_ad_edit_ai")
        fun isShowInterAdWatermarkAI() = remoteFlag("inter_ad_watermark_ai")
        fun isShowInterAdGenerateAI() = remoteFlag("inter_ad_generate_ai")
    }

    /** Which AI actions a rewarded ad may unlock (remote settings). */
    object RewardedAdConfig {
        fun isShowRewardedAdGenerateAI() = remoteFlag("rewarded_ad_generate_ai")
        fun isShowRewardedAdWatermarkAI() = remoteFlag("rewarded_ad_watermark_ai")
    }

    /** The AI image service's key (a remote setting). */
    class AiApiConfig(val apiKey: String)

    fun getInterstitialAdConfig() = InterstitialAdConfig

    fun getRewardedAdConfig() = RewardedAdConfig

    fun getAiApiConfig() = AiApiConfig(RemoteConfig.getInstance().getString("ai_api_key"))

    private fun remoteFlag(key: String) = RemoteConfig.getInstance().getString(key).toBoolean()

    /** AI image credits: a pool for the free flow and one for the subscription flow, each starting full. */
    private const val AI_CREDITS = "ai_credits"
    private const val AI_START_CREDITS = 3

    private fun aiCredits(context: Context) = context.getSharedPreferences(AI_CREDITS, Context.MODE_PRIVATE)

    fun getFreeAiCredits(context: Context) = aiCredits(context).getInt("free", AI_START_CREDITS)

    fun setFreeAiCredits(context: Context, credits: Int) = aiCredits(context).edit().putInt("free", credits).apply()

    fun getSubscriptionAiCredits(context: Context) = aiCredits(context).getInt("subscription", AI_START_CREDITS)

    fun setSubscriptionAiCredits(context: Context, credits: Int) =
        aiCredits(context).edit().putInt("subscription", credits).apply()

    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /** Storage was refused twice: the app's settings page is where it can still be granted. */
    fun showPermissionDeniedDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.storage_permission_denied)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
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
