/*
 * Loads and shows an app-open ad for the app, driven by activity and process lifecycle events.
 * Starting the splash activity begins a load with the first ad unit id, and one failed load falls
 * back to the second id. The loaded ad waits in ad until showAdIfAvailable displays it over
 * currentActivity; once shown or failed, it is cleared so the next splash start fetches a new one.
 * When the whole process returns to the foreground, the splash activity can be relaunched over the
 * current screen.
 */
package com.renlaria.thumbnail.maker.adsManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ca.postermaker.App;
import com.ca.postermaker.SplashActivity;
import com.ca.postermaker.common.Constants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.paperdb.Paper;


public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public String tag;
    /**
     * Null means nothing is ready to show; both show callbacks reset it, so each loaded ad is
     * shown at most once.
     */
    public AppOpenAd ad;
    /**
     * Set on start and resume but never cleared on stop or destroy.
     */
    public Activity currentActivity;
    public App app;
    /**
     * 0 before a splash-triggered load; a failure at 0 tries the second id, a failure at 1 ends
     * loading.
     */
    public int retryCount;
    /**
     * True from the start of a splash-triggered load until it succeeds or its last attempt fails,
     * blocking overlapping loads.
     */
    public boolean isLoadingAd;

    /** Follows the app's activities and its coming back to the foreground. */
    public AppOpenAdManager(App app) {
        this.app = app;
        this.tag = "AppOpenAdManager";
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Shows the loaded ad, if any and if allowed, then runs onDone; runs it at once otherwise. */
    public final void showAdIfAvailable(Runnable onDone) {
        // Skipping still runs onDone, so the caller always continues whether or not an ad appears.
        if (!isAdAvailable() || !Constants.INSTANCE.isShowOpenAd() || currentActivity == null) {
            onDone.run();
            return;
        }
        // Set before show so that both dismissal and a failed show end with ad cleared and onDone
        // run once.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                ad = null;
                onDone.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                ad = null;
                onDone.run();
            }
        });
        ad.show(currentActivity);
    }

    public final void loadAd(String adId) {
        if (isAdAvailable()) {
            Log.e(tag, "Ad Already Available");
            // Clearing the flag here keeps later splash starts from staying blocked.
            isLoadingAd = false;
            return;
        }
        Log.e(tag, "Ad Not Available, fetching");
        AppOpenAd.load(app, adId, buildAdRequest(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(getLogTag(), "Ad Loaded Failed " + loadAdError);
                // On the first failure, retry once with the second ad unit id
                if (getRetryCount() == 0) {
                    setRetryCount(getRetryCount() + 1);
                    retryLoad(AppOpenAdManager.this, Constants.INSTANCE.getOPEN_AD_ID2());
                } else {
                    // Ending here lets the next splash start reset retryCount and try both ids
                    // again.
                    setLoadingAd(false);
                }
            }

            @Override
            public void onAdLoaded(AppOpenAd loadedAd) {
                // The loading flag is cleared only after the ad is stored, so a new splash start
                // never sees neither a load nor an ad.
                setAd(AppOpenAdManager.this, loadedAd);
                setLoadingAd(false);
                Log.e(getLogTag(), "Ad Loaded");
            }
        });
    }

    /**
     * Re-enters loadAd while isLoadingAd is still true, which is what keeps the fallback inside
     * the same load.
     */
    public static final void retryLoad(AppOpenAdManager manager, String adId) {
        manager.loadAd(adId);
    }

    public static final void setAd(AppOpenAdManager manager, AppOpenAd loadedAd) {
        manager.ad = loadedAd;
    }

    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final String getLogTag() {
        return tag;
    }

    public final boolean isAdAvailable() {
        return this.ad != null;
    }

    public final void setLoadingAd(boolean loading) {
        this.isLoadingAd = loading;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(tag, "Activity Created");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(tag, "Activity Destroy");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(tag, "Activity Stopped");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The most recently resumed screen is the one an ad is shown over.
        this.currentActivity = activity;
        Log.d(tag, "Activity Resumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d(tag, "Activity Save Instance");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
        // This logs with a default of "true", while the check below defaults to "false", so a
        // missing key still lets the ad load.
        Log.e("initi2", String.valueOf(Paper.book().read("purchaseKey", "true")));
        // Example: first launch, no stored key, no load running, splash started, so retryCount
        // becomes 0 and the first id is requested.
        if (!this.isLoadingAd && (this.currentActivity instanceof SplashActivity) && !"true".equals(Paper.book().read("purchaseKey", "false"))) {
            this.retryCount = 0;
            this.isLoadingAd = true;
            loadAd(Constants.INSTANCE.getOPEN_AD_ID1());
        }
        Log.d(tag, "onStart");
        Log.d(tag, "Activity onStart");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(tag, "Activity Stopped");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        Log.d(tag, "App Background");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        Log.d(tag, "App Foreground");
        // Coming back to an open screen: the splash shows the open ad, then finishes over it.
        if (Constants.INSTANCE.isOpenAdBgFlow() && currentActivity != null && !(currentActivity instanceof SplashActivity)) {
            // The extra marks this splash launch as a return from the background rather than a
            // cold start.
            currentActivity.startActivity(new Intent(currentActivity, SplashActivity.class).putExtra("IsFromSwitchBack", true));
        }
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

}
