/*
 * The singleton holds at most one interstitial and one rewarded ad, each with a loading flag, so
 * repeated checks start only one request at a time. Loads begin only inside the isXLoaded checks.
 * The show methods take the held ad, empty its slot and forward the full-screen callbacks to the
 * listener. A caller must therefore check some time before showing, because the check that starts
 * a load returns false while the request is still running.
 */
package com.ca.postermaker.utils

import android.app.Activity
import android.util.Log
import com.ca.postermaker.App
import com.ca.postermaker.common.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The interstitial and rewarded ads. Asking whether an ad is loaded requests one when none is
 * there or loading, so that the next ask can find it; a shown ad is used up.
 */
object AdManager {
    private const val TAG = "AdManager"
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    /**
     * Each flag is true from the request until either load callback runs, which blocks a second
     * request for the same kind of ad.
     */
    private var loadingInterstitial = false
    private var loadingRewarded = false

    interface InterstitialAdListener {
        fun onInterstitialAdFailedToLoad(adError: AdError?)
        fun onInterstitialAdShown()
        fun onInterstitialAdDismissed()
    }

    interface RewardedAdListener {
        fun onRewardedAdClosed(): Boolean
        fun onRewardedAdFailed(adError: AdError?)
        fun onRewardedAdShown()
        fun onUserEarnedReward(rewardItem: RewardItem)
    }

    fun isInterstitialAdLoaded(): Boolean {
        if (interstitialAd == null && !loadingInterstitial) {
            loadingInterstitial = true
            InterstitialAd.load(App.context, Constants.INTERSTITIAL_AD_ID_1, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        loadingInterstitial = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "interstitial not loaded: ${loadAdError.message}")
                        // Clearing the flag on failure lets the next check start a new request, so
                        // a failed load is retried whenever the check is next called.
                        loadingInterstitial = false
                    }
                })
        }
        // This reflects the state before any request just started here completes, so the first
        // check after a show returns false.
        return interstitialAd != null
    }

    fun isRewardedAdLoaded(): Boolean {
        if (rewardedAd == null && !loadingRewarded) {
            loadingRewarded = true
            RewardedAd.load(App.context, Constants.REWARDED_VIDEO_AD_ID_1, AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        loadingRewarded = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "rewarded ad not loaded: ${loadAdError.message}")
                        loadingRewarded = false
                    }
                })
        }
        return rewardedAd != null
    }

    fun showInterstitialAd(activity: Activity, listener: InterstitialAdListener) {
        // With no ad held, the listener gets a failure with a null error and nothing is shown. No
        // load is started here.
        val ad = interstitialAd ?: return listener.onInterstitialAdFailedToLoad(null)
        // The slot is emptied before showing, so an ad object is shown only once and the next
        // isInterstitialAdLoaded call requests a new one.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onInterstitialAdShown()
            override fun onAdDismissedFullScreenContent() = listener.onInterstitialAdDismissed()
            // A failure to show goes through the same failure callback as a missing ad, but
            // carries the ads SDK's error instead of null.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) =
                listener.onInterstitialAdFailedToLoad(adError)
        })
        ad.show(activity)
    }

    fun showRewardedAd(activity: Activity, listener: RewardedAdListener) {
        // As with interstitials, a missing ad is reported as a failure with a null error, and the
        // slot is cleared so the next check loads a new ad.
        val ad = rewardedAd ?: return listener.onRewardedAdFailed(null)
        rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onRewardedAdShown()
            override fun onAdDismissedFullScreenContent() {
                // The Boolean returned by onRewardedAdClosed is ignored here.
                listener.onRewardedAdClosed()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onRewardedAdFailed(adError)
        })
        // The reward comes through the show callback, apart from the dismissal, so a closed ad
        // does not by itself mean the reward was earned.
        ad.show(activity) { listener.onUserEarnedReward(it) }
    }
}
