/*
 * A splash screen that waits for a chosen delay and then asks the app-open ad manager to show an
 * ad, passing a callback that moves on. On a normal launch it waits defaultTime, or purchasedTime
 * when the stored purchaseKey is true, and then opens TemplatesMainActivity. When started with
 * IsFromSwitchBack, it waits switchbackTime and then only finishes. It also copies remote config
 * values into Constants and stores the free and subscription flags as strings.
 */
package com.ca.postermaker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ca.postermaker.utils.ActivityHelper as EditActivityUtils
import ads2.PosterHelper
import com.ca.postermaker.common.Constants
import com.ca.postermaker.templates.TemplatesMainActivity
import com.ca.postermaker.billing.GoogleBilling
import config.RemoteConfigUtils
import remoteconfig.RemoteConfig

class SplashActivity : BaseActivity(), RemoteConfigUtils.RemoteConfigCallback {
    lateinit var remoteConfigUtils: RemoteConfigUtils
    lateinit var activityUtils: EditActivityUtils
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteConfigUtils = RemoteConfigUtils(this, this)

        activityUtils = EditActivityUtils(this)
        // This runs before the purchaseKey read below, so that read sees the value just stored.
        savePurchaseKey()

        //MARK : set splash time here
        var time = Constants.defaultTime
        try {
            val purchase = PosterHelper.getSharedString("purchaseKey")
            // Only the exact text true selects purchasedTime. Any other value, or an exception
            // while reading, keeps defaultTime.
            if (purchase == "true") {
                Log.e("purchase", "jhb")
                time = Constants.purchasedTime
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        if (this.intent.getBooleanExtra("IsFromSwitchBack", false)) {
            Log.e("hhh", "switchback")
            handler.postDelayed({ showSwitchbackAd(this) }, Constants.switchbackTime.toLong())
        } else {
            Log.e("hhh", "fromother")
            handler.postDelayed({ showDefaultAd(this) }, time.toLong())
        }

    }

    fun openTemplatesScreen() {
        val intent = Intent(baseContext, TemplatesMainActivity::class.java)
        // On a switch-back launch this only finishes and starts no templates screen.
        if (this.intent.getBooleanExtra("IsFromSwitchBack", false)) {
            finish()
        } else {
            startActivity(intent)
            finish()
        }
    }


    //MARK : store the purchase info
    fun savePurchaseKey(){
        val purchaseKey = GoogleBilling.isPurchased()
        PosterHelper.saveSharedString("purchaseKey", purchaseKey.toString())
    }

    override fun onRemoteConfigFetched(firebaseRemoteConfig: RemoteConfig) {
        Constants.S3CONFIG = firebaseRemoteConfig.getString("s3_config")
        // String.toBoolean is true only for the text true in any letter case, so a missing or
        // different value turns the flag off.
        Constants.isFreeUser=firebaseRemoteConfig.getString("free_key").toBoolean()
        Constants.isSubscriptionUser=firebaseRemoteConfig.getString("subscription_key").toBoolean()
        Constants.isShowInterstitialAd= firebaseRemoteConfig.getString("interstitial_Ad_key").toBoolean()
        Constants.isShowBannerAd= firebaseRemoteConfig.getString("banner_Ad_key").toBoolean()
        Constants.isShowOpenAd= firebaseRemoteConfig.getString("open_Ad_key").toBoolean()
        Constants.isOpenAdBgFlow= firebaseRemoteConfig.getString("isOpenad_backgroundFlow").toBoolean()
        // The weekly price flag is on for any nonzero number.
        Constants.isShowPerWeekprice=firebaseRemoteConfig.getLong("per_week_price_key") != 0L
        PosterHelper.saveSharedString("isFreeUser", Constants.isFreeUser.toString())
        PosterHelper.saveSharedString("isSubscriptionUser", Constants.isSubscriptionUser.toString())

    }


    private fun showSwitchbackAd(activity: SplashActivity) {
        // Leaving the splash here depends on the ad manager invoking this lambda.
        App.appOpenAdManager.showAdIfAvailable {  activity.finishAfterDelay() }
    }

    private fun showDefaultAd(activity: SplashActivity) {
        App.appOpenAdManager.showAdIfAvailable {  activity.openTemplatesScreen() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving before the delay ends cancels the ad and the templates screen.
        handler.removeCallbacksAndMessages(null)
    }

    fun finishAfterDelay() {
        // This uses a new Handler rather than the field, so the removeCallbacksAndMessages call in
        // onDestroy does not cancel this finish.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }


}
