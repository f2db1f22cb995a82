package com.ca.postermaker

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

/**
 * Glide's statics outlive a test's app: once a thumbnail is loaded, the next test's App.onCreate
 * would set the view tag id a second time, which Glide refuses. Tests that load images call this after.
 */
fun resetGlideStatics() {
    Glide.tearDown()
    ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
}
