/*
 * Waits 50 ms after start, then compares the float starting rotation with activity.baselineFloat
 * and queues an undoHorizontalRotation action for the EditText when they differ; setBurstState(0)
 * runs on every finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

/**
 * Records a horizontal rotation change after 50 ms using baselineFloat.
 */
class TextRotationTimer(
    private val initialValue: Float,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // The float test is exact: 90.0f against 90.0f queues nothing, 90.0f against 45.0f queues
        // an action, and a NaN on either side always queues.
        if (initialValue - activity.baselineFloat != 0.0f) {
            val oldRotation = activity.baselineFloat
            activity.undoManager.addAction { restoreTextRotation(activity, oldRotation, editText) }
        }
        activity.setBurstState(0)
    }

    companion object {
        /**
         * Public, unlike the other timers' private helpers, so code outside this class can call
         * it.
         */
        fun restoreTextRotation(activity: EditingActivity, oldRotation: Float, editText: EditText) {
            activity.undoHorizontalRotation(oldRotation, editText)
        }
    }
}
