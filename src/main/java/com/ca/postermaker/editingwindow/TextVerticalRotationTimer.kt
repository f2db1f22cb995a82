/*
 * Waits 50 ms after start, then compares the float starting value with activity.baselineFloat and
 * queues an undoVerticalRotation action for the EditText when they differ; setBurstState(0) runs
 * on every finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

/**
 * Queues an undo for a text's vertical rotation after 50 ms.
 */
class TextVerticalRotationTimer(
    private val initialValue: Float,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // The float test is exact: 10.0f against 10.0f queues nothing, 10.0f against 15.0f queues
        // an action, and a NaN on either side always queues.
        if (initialValue - activity.baselineFloat != 0.0f) {
            val oldValue = activity.baselineFloat
            // The action gets the baselineFloat read at finish, not initialValue.
            activity.undoManager.addAction { restoreTextVerticalRotation(activity, oldValue, editText) }
        }
        activity.setBurstState(0)
    }

     companion object {
         private fun restoreTextVerticalRotation(activity: EditingActivity, value: Float, editText: EditText) {
            activity.undoVerticalRotation(value, editText)
        }
    }
}
