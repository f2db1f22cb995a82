package com.ca.postermaker.editingwindow

import android.util.Log
import b5.b_2
import b5.j_2

class EditingAdLoggingListener : b_2() {
    override fun o() {
        // The base o runs before logging, so its behaviour is kept.
        super.o()

        Log.e("isloaded", "native")

    }

    override fun g(adError: j_2) {
        // Errors are logged under their own tag, apart from the load message.
        Log.e("adddd",  adError.toString())
    }
}
