package com.ca.postermaker.editingwindow

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class EditingAdSilentListener : AdListener() {
    /**
     * The base onAdLoaded still runs before the log line.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("isloaded", "native")
    }

    /**
     * onAdFailedToLoad is overridden with an empty body, so errors are dropped silently.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
