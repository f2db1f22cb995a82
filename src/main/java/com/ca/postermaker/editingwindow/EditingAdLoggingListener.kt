package com.ca.postermaker.editingwindow

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class EditingAdLoggingListener : AdListener() {
    override fun onAdLoaded() {
        // The base onAdLoaded runs before logging, so its behaviour is kept.
        super.onAdLoaded()

        Log.e("isloaded", "native")

    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Errors are logged under their own tag, apart from the load message.
        Log.e("adddd",  adError.toString())
    }
}
