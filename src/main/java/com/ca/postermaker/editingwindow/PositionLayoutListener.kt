package com.ca.postermaker.editingwindow

import android.view.ViewTreeObserver
import com.ca.postermaker.NeonFonts.CustomNeonView
import kotlin.jvm.internal.Ref

/**
 * Applies a stored position to a neon view after its first layout pass.
 */
class PositionLayoutListener(
    private val view: CustomNeonView,
    private val x: Ref.FloatRef,
    private val y: Ref.FloatRef
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed on the first call, so later layouts never move the view back.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this) // Remove the listener after it's triggered

        // Set the x and y positions once the view is ready
        view.setX(x.element)
        // x and y are read at layout time, so updates made after construction apply.
        view.setY(y.element)
    }
}
