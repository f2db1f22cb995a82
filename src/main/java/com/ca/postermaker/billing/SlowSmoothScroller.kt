package com.ca.postermaker.billing

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SlowSmoothScroller(context: SubscriptionActivity) : LinearSmoothScroller(context) {
    // Fixed scroll speed, independent of screen density
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Each pixel takes five milliseconds on every screen, so 200 px takes about 1000 ms.
        return 5f
    }
}
