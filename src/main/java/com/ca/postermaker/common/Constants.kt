/*
 * Holds the app's process-wide settings and shared state in one Kotlin object. It covers the
 * storage bucket settings and an S3 configuration JSON built from them, the keys and product IDs
 * used for remote settings and subscriptions, ad unit IDs, feature flags, and lists and color
 * palettes that screens read and write. Apart from S3CONFIG, which is built once when the object
 * is first initialized, values change only when callers assign the var fields or edit the lists in
 * place. Every reader therefore sees the last value written anywhere in the process.
 */
package com.ca.postermaker.common

import app.model.Category
import app.model.CategoryDetail
import com.ca.postermaker.Model.FavouriteModel
import com.ca.postermaker.searchModule.model.TrendingTag
import model.TemplateCategory

object Constants {

    // pid for Aws S3bucket access
    var pid = ""
    var bucketName = ""
    var region = ""

    /**
     * The template is interpolated once, when Constants is first initialized, using the pid,
     * region and bucketName values at that moment. Assigning those three fields later does not
     * change this string, so S3CONFIG itself has to be reassigned after they are set.
     */
    var S3CONFIG = """
        {
          "Version": "1.0",
          "CredentialsProvider": {
            "CognitoIdentity": {
              "Default": {
                "PoolId": "$pid",
                "Region": "$region"
              }
            }
          },
          "IdentityManager": {
            "Default": {}
          },
          "S3TransferUtility": {
            "Default": {
              "Bucket": "$bucketName",
              "Region": "$region"
            }
          }
        }
    """.trimIndent()

    // Config keys
    const val S3_CONFIG = "s3_config"
    const val BANNER_KEY = "banner_Ad_key"
    const val INTERSTITIAL_KEY = "interstitial_Ad_key"
    const val OPENAD_KEY = "open_Ad_key"
    const val FIREBASENOTI_KEY = "notification_key"
    const val FIREBASENOTI_TextKEY = "notificationtext_key"
    const val SUBSCRIPTION_KEY = "subscription_key"
    const val PER_WEEK_PRICE_KEY = "per_week_price_key"
    const val FREE_KEY = "free_key"
    const val FREE_TRIAL_POPUP_KEY = "free_trial_popup"
    const val NEW_SUSBSCRIPTION_SCREEN_KEY = "new_subscription_screen"
    const val SHOW_CROSS_BTN_KEY = "show_cross"

    // In-app subscriptions
    const val weekly_subscription = "poster_weekly_subs"
    const val weekly_subscription2 = "poster_weekly_new"
    const val monthly_subscription = "poster_monthly_subs"
    const val monthly_subscription2 = "poster_monthly_new"
    const val yearly_subscription2 = "poster_yearly_new"

    /**
     * Unlike the ad unit IDs further down, this is a const val, so it is inlined at compile time
     * and cannot be replaced at runtime.
     */
    const val nativeTestId = "ca-app-pub-3940256099942544/2247696110"

    // feature flags
    var isShowInterstitialAd = true
    var isShowBannerAd = true
    var showBgSplashFlow = true
    var isShowOpenAd = true
    var isShowPerWeekprice = true
    var isSubscriptionUser = false
    var isFreeUser = false
    var isSaveDraft=false
    var isfreeTrialPopup=false
    var showNewSubscriptionScreen=false

    @JvmStatic
    val subscriptionsKeyArray = arrayListOf(
        weekly_subscription,
        monthly_subscription,
        weekly_subscription2,
        monthly_subscription2,
        yearly_subscription2
    )

    var category_selected:Boolean=false
    var fromInterstitial = "watermark"
    var fromRewarded = "watermark"
    var category = "Music"
    var tabShift=0
    @JvmField
    var viewpaperposition=0
    var thumbname ="1.png"
    /**
     * These hold the four-letter string "null", not a Kotlin null, so checks must compare against
     * that text; a test for null is always false here. The same applies to fromgallery.
     */
    var ratioName="null"
    var ratioDimension="null"
    var ratioAspect="null"
    var shuffled=false

    /**
     * The ad unit IDs are var so they can be replaced at runtime. Each ad type except native has
     * two slots.
     */
    var OPEN_AD_ID1 = "<OPEN_AD_UNIT_ID_1>"
    var OPEN_AD_ID2 = "<OPEN_AD_UNIT_ID_2>"

    var INTERSTITIAL_AD_ID_1 = "<INTERSTITIAL_AD_UNIT_ID_1>"
    var INTERSTITIAL_AD_ID_2 = "<INTERSTITIAL_AD_UNIT_ID_2>"

    var REWARDED_VIDEO_AD_ID_1 = "<REWARDED_VIDEO_AD_UNIT_ID_1>"
    var REWARDED_VIDEO_AD_ID_2 = "<REWARDED_VIDEO_AD_UNIT_ID_2>"

    var BANNER_AD_ID_1 = "<BANNER_AD_UNIT_ID_1>"
    var BANNER_AD_ID_2 = "<BANNER_AD_UNIT_ID_2>"

    var NATIVE_ADVANCE_ID_1 = "<NATIVE_ADVANCED_AD_UNIT_ID_1>"

    // openad status
    var isOpenAdBgFlow = false
    var isopenAdShown = false

    // fromBgColor
    @JvmStatic
    var from_background_color = false
    // fromBgGradColor
    @JvmStatic
    var from_background_gradient_color = false
    // fromTextColor
    @JvmStatic
    var from_text_color = false

    /**
     * The reference is fixed, but the list contents are shared and mutable. recentTags and
     * trendingTags are var, so they can also be swapped for a new list.
     */
    val tag_filtered: ArrayList<String> = ArrayList()
    var recentTags: ArrayList<String> = ArrayList()
    var trendingTags: ArrayList<TrendingTag> = ArrayList()
    var forceRefresh:Boolean=false

    var rewardItemEarn = false
    var isFreeScreenOpen = false
    var purchasedTime = 500
    var defaultTime = 2500
    var switchbackTime = 500
    var ispurchasedfromsticker=false
    @JvmStatic
    var from_neon_pallet = false
    @JvmStatic
    var from_sticker_colorpallet = false
    var fromscratch = false
    var fromgallery:String="null"

    var issavingTemplate:Boolean=false

    /**
     * These lists are filled and cleared in place, and every screen holding the reference sees the
     * changes.
     */
    val favouritesList: ArrayList<FavouriteModel> = ArrayList()

    val templatecategories = ArrayList<TemplateCategory>()
    val stickerCategories = ArrayList<Category>()
    val shapesCategories = ArrayList<Category>()

    /**
     * Holds 38 entries. Indexes 0, 2 and 4 are empty strings and the rest are #rrggbb hex codes,
     * so index 1 is #b9b5b5 and index 3 is #9c9a9a.
     */
    var colorArray: Array<String> =
        arrayOf(
            "",
            "#b9b5b5",
            "",
            "#9c9a9a",
            "",
            "#5c5b5b",
            "#454444",
            "#302f2f",
            "#d9ead3",
            "#acc2a2",
            "#85a477",
            "#678759",
            "#556c4b",
            "#ffa6a1",
            "#ff8c8c",
            "#dc6262",
            "#b62e2e",
            "#990000",
            "#b0a2d4",
            "#8c7bc1",
            "#674fa6",
            "#3a1f7c",
            "#221351",
            "#96bfe6",
            "#65a1d7",
            "#3880c1",
            "#12518b",
            "#00305b",
            "#fff2cb",
            "#ffe497",
            "#ffd862",
            "#efc030",
            "#ca9900",
            "#f4c596",
            "#f7b168",
            "#e69139",
            "#e97f10",
            "#ae5800"
        )

    /**
     * This array and endcolor both have 28 entries with empty strings at indexes 0 and 1, so index
     * i here lines up with index i in endcolor. For example, index 2 pairs #EF7676 with #783B3B.
     */
    var startcolor: Array<String> =
        arrayOf(
            "",
            "",
            "#EF7676",
            "#6ACCFF",
            "#53072D",
            "#F00F5D",
            "#555207",
            "#438612",
            "#32AED3",
            "#63FA92",
            "#F2B224",
            "#FD73D8",
            "#FCB830",
            "#3DB2FF",
            "#F74C29",
            "#000000",
            "#F60675",
            "#77D970",
            "#A2416B",
            "#1D97E5",
            "#113CFC",
            "#664E88",
            "#2C394B",
            "#FFBCBC",
            "#D62AD0",
            "#865439",
            "#C68B59",
            "#C490E4"
        )
    /**
     * Keep this array the same length as startcolor. Adding or removing an entry in only one of
     * them shifts every later pair.
     */
    var endcolor: Array<String> =
        arrayOf(
            "",
            "",
            "#783B3B",
            "#356680",
            "#110109",
            "#78082F",
            "#111001",
            "#224309",
            "#19576A",
            "#327D49",
            "#795912",
            "#7F3A6C",
            "#FCB830",
            "#1F5980",
            "#7C2615",
            "#545454",
            "#7B033B",
            "#3C6D38",
            "#512136",
            "#0F4C73",
            "#091E7E",
            "#332744",
            "#090B0F",
            "#805E5E",
            "#6B1568",
            "#432A1D",
            "#63462D",
            "#624872"
        )
}
