// Stand-in for Google Mobile Ads (play-services-ads): a listener of ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdOpened() {}
}
