/*
 * Waits 100 ms after start, then compares the starting font size with activity.baselineInt; when
 * they differ it queues an undo action for the EditText, and every finish ends with
 * setBurstState(0).
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

class FontSizeTimer(
    private val initialValue: Int,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(100L, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // No action is queued when baselineInt equals the starting value.
        if (initialValue - activity.baselineInt != 0) {
            val oldFontSize = activity.baselineInt
            // Example: initialValue 24 and baselineInt 30 queue an action that later passes 30 and
            // the EditText to undoFontSize.
            activity.undoManager.addAction { restoreFontSize(activity, oldFontSize, editText) }
        }
        activity.setBurstState(0)
    }

    companion object {
        private fun restoreFontSize(activity: EditingActivity, oldFontSize: Int, editText: EditText) {
            activity.undoFontSize(oldFontSize, editText)
        }
    }
}
