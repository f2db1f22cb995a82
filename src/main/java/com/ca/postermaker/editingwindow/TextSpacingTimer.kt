/*
 * Waits 50 ms after start, then compares the float starting spacing with activity.baselineFloat
 * and queues an undoTextSpacing action for the EditText when they differ; setBurstState(0) runs on
 * every finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

/**
 * Records a text spacing change after 50 ms using baselineFloat.
 */
class TextSpacingTimer(
    private val initialValue: Float,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // The float test is exact: 0.1f against 0.1f queues nothing, 0.1f against 0.2f queues an
        // action, and a NaN on either side always queues.
        if (initialValue - activity.baselineFloat != 0.0f) {
            val oldSpacing = activity.baselineFloat
            // The action gets the baselineFloat read at finish, not initialValue.
            activity.undoManager.addAction { restoreTextSpacing(activity, oldSpacing, editText) }
        }
        activity.setBurstState(0)
    }

     companion object {
         private fun restoreTextSpacing(activity: EditingActivity, oldSpacing: Float, editText: EditText) {
            activity.undoTextSpacing(oldSpacing, editText)
        }
    }
}
