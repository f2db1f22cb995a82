package com.ca.postermaker.CustomAdView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.poster.maker.flyer.designer.R.styleable as Styleables
import com.ca.postermaker.billing.GoogleBilling
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.poster.maker.flyer.designer.R
import app.ui.binding.NativeAdBinding as NativeAdLayoutBinding

class AdvanceNativeAdView : ConstraintLayout {
    lateinit var rootLayout: NativeAdLayoutBinding
    var currentNativeAd: NativeAd? = null
    var nativeCounter = 0

    lateinit var ad_ID_1: String
    lateinit var ad_ID_2: String
    lateinit var default_ad_ID: String
    var adstate: Boolean = false
    var defaultLoad: Boolean = false

    /**
     * Constructor for AdvanceNativeAdView.
     *
     * @param context  The context of the current activity.
     * @param attrs    The attribute set containing XML attributes.
     * @param defStyle The default style attribute.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    ) {
        // These resource values remain only on the premium path. Otherwise the XML attributes
        // overwrite ad_ID_1 and ad_ID_2.
        ad_ID_1 = context.getString(R.string.nativeid_1)
        ad_ID_2 = context.getString(R.string.nativeid_2)
        default_ad_ID = context.getString(R.string.nativeid_1)

        rootLayout = NativeAdLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Premium is checked only once, at construction. A purchase made later does not hide an ad
        // container that is already visible.
        if (GoogleBilling.isPurchased()) {
            rootLayout.adContainer.visibility = GONE
        } else {
            rootLayout.adContainer.visibility = VISIBLE
            val typedArray =
                context.obtainStyledAttributes(attrs, Styleables.NativeAdView, defStyle, 0)

            // Index 0: load on start, 1 and 2: the two native ad unit ids
            defaultLoad = typedArray.getBoolean(
                Styleables.NativeAdView_adLoadOnStart, true
            )
            // getString returns null when the attribute is absent, and the !! then throws. Any
            // non-premium use in XML must set both ids.
            ad_ID_1 = typedArray.getString(
                Styleables.NativeAdView_adUnitId1
            )!!
            ad_ID_2 = typedArray.getString(
                Styleables.NativeAdView_adUnitId2
            )!!

            // When the attribute is false, nothing loads until a caller invokes loadNativeAd.
            if (defaultLoad) loadNativeAd(ad_ID_1)
            typedArray.recycle()
        }
    }

    /**
     * Inflates the ad layout, binds the loaded native ad to it and shows it in the container.
     *
     * @param nativeAdView    The view whose container receives the ad.
     * @param nativeAd        The loaded native ad.
     */
    @SuppressLint("InflateParams")
    private fun showNativeAd(
        nativeAdView: AdvanceNativeAdView,
        nativeAd: NativeAd
    ) {
        val adView = View.inflate(
            nativeAdView.context,
            R.layout.ad_unified,
            null
        ) as NativeAdView
        nativeAdView.bindNativeAd(nativeAd, adView)
        // Clearing first keeps at most one ad view in the container when a later load succeeds.
        nativeAdView.rootLayout.adContainer.removeAllViews()
        nativeAdView.rootLayout.adContainer.addView(adView)
    }

    fun loadNativeAd(nativeAdId: String) {
        // Records the id of the most recent attempt, including retries.
        default_ad_ID = nativeAdId
        val adLoader = AdLoader.Builder(context, default_ad_ID)
            .forNativeAd { nativeAd ->
                showNativeAd(this, nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("nativead", "fail--$adError")
                    // Retry once with the other ad unit id
                    if (nativeCounter == 0) {
                        // Nothing in this class resets the counter, so a view makes at most one
                        // fallback attempt in its lifetime. After that, every failure is only
                        // logged.
                        nativeCounter++
                        default_ad_ID =
                            if (nativeAdId == ad_ID_1) ad_ID_2 else ad_ID_1
                        // The fallback swaps to the other id. If both attributes hold the same id,
                        // the retry repeats that id.
                        loadNativeAd(default_ad_ID)
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("nativead", "isloaded")
                }
            })
            .build()
        val adRequest = AdManagerAdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Binds the native ad to the provided NativeAdView, releasing the previous ad.
     *
     * @param nativeAd        The native ad object to bind.
     * @param adView          The NativeAdView to populate with ad data.
     */
    fun bindNativeAd(
        nativeAd: NativeAd?,
        adView: NativeAdView?
    ) {
        // Skipped on the first bind, when no earlier ad has been stored.
        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        currentNativeAd = nativeAd

        // Throws if adView is null, even though the parameter allows null.
        adView!!.mediaView = adView.findViewById(R.id.ad_media)
        adView.nativeAd = nativeAd
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentNativeAd?.destroy()
        currentNativeAd = null
    }


}
