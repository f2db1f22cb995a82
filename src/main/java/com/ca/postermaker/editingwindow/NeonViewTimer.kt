/*
 * Waits 100 ms after start, then compares the starting int value with activity.baselineInt. When
 * they differ it queues an undo action that hands that baselineInt value, the neon view and the
 * context to changeFontSize, and it always ends with setBurstState(0).
 */
package com.ca.postermaker.editingwindow

import android.content.Context
import android.os.CountDownTimer
import com.ca.postermaker.NeonFonts.CustomNeonView

class NeonViewTimer(
    private val initialValue: Int,
    private val activity: EditingActivity,
    private val view: CustomNeonView,
    private val context: Context
) : CountDownTimer(100L, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // No action is queued when baselineInt matches the starting value.
        if (initialValue - activity.baselineInt != 0) {
            // Copied into a local, so the action keeps the value read now and not any later
            // baselineInt.
            val oldValue = activity.baselineInt
            activity.undoManager.addAction {
                restoreNeonView(activity, oldValue, view, context)
            }
        }
        // Runs whether or not an action was queued.
        activity.setBurstState(0)
    }

    companion object {
        private fun restoreNeonView(
            activity: EditingActivity,
            oldValue: Int,
            view: CustomNeonView,
            context: Context
        ) {
            activity.changeFontSize(oldValue, view , context)
        }
    }
}
