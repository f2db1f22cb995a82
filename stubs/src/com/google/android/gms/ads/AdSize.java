// Stand-in for Google Mobile Ads (play-services-ads): a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, with the SDK's 50 dp phone height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
