/*
 * Waits 50 ms after start, then compares the float starting opacity with activity.baselineFloat
 * and queues an undoNeonOpacity action for the neon view when they differ; setBurstState(0) runs
 * on every finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import com.ca.postermaker.NeonFonts.CustomNeonView

/**
 * Records a neon opacity change after 50 ms using baselineFloat.
 */
class NeonOpacityTimer(
    private val initialValue: Float,
    private val activity: EditingActivity,
    private val view: CustomNeonView
) : CountDownTimer(50L, 10L) {

    override fun onTick(p0: Long) {
        // This method is left intentionally empty
    }

    override fun onFinish() {
        // The float test is exact: 0.5f against 0.5f queues nothing, 0.5f against 0.49f queues an
        // action, and a NaN on either side always queues.
        if (initialValue - activity.baselineFloat != 0.0f) {
            val oldOpacity = activity.baselineFloat
            // The action gets the baselineFloat read at finish, not initialValue.
            activity.undoManager.addAction { restoreNeonOpacity(activity, oldOpacity, view) }
        }
        activity.setBurstState(0)
    }

    companion object {
        private fun restoreNeonOpacity(activity: EditingActivity, oldOpacity: Float, view: CustomNeonView) {
            activity.undoNeonOpacity(oldOpacity, view)
        }
    }
}
