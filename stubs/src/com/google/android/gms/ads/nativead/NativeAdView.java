// Stand-in for Google Mobile Ads (play-services-ads): the view that shows a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only stores the media view and ad; unlike the SDK, setNativeAd here does not register the ad
 * with the view.
 */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
