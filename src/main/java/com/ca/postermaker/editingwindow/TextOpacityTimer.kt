/*
 * Waits 50 ms after start, then compares the float starting opacity with activity.baselineFloat
 * and queues an undoTextOpacity action for the EditText when they differ; setBurstState(0) runs on
 * every finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

/**
 * Records a text opacity change after 50 ms using baselineFloat.
 */
class TextOpacityTimer(
    private val initialValue: Float,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // The float test is exact: 1.0f against 1.0f queues nothing, 1.0f against 0.8f queues an
        // action, and a NaN on either side always queues.
        if (initialValue - activity.baselineFloat != 0.0f) {
            val oldOpacity = activity.baselineFloat
            // The action gets the baselineFloat read at finish, not initialValue.
            activity.undoManager.addAction { restoreTextOpacity(activity, oldOpacity, editText) }
        }
        activity.setBurstState(0)
    }

     companion object {
         private fun restoreTextOpacity(activity: EditingActivity, oldOpacity: Float, editText: EditText) {
             activity.undoTextOpacity(oldOpacity, editText)
         }
    }
}
