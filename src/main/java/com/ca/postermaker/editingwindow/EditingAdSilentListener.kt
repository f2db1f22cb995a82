package com.ca.postermaker.editingwindow

import android.util.Log
import b5.b_2
import b5.j_2

class EditingAdSilentListener : b_2() {
    /**
     * The base o still runs before the log line.
     */
    override fun o() {
        super.o()
        Log.e("isloaded", "native")
    }

    /**
     * g is overridden with an empty body, so errors are dropped silently.
     */
    override fun g(adError: j_2) {
    }
}
