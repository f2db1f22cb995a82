package com.ca.postermaker.editingwindow

import android.graphics.Typeface
import android.os.CountDownTimer
import android.widget.EditText

/**
 * After 50 ms, queues an undo action when the typeface differs from the starting one.
 */
class TypefaceTimer(
    private val initialTypeface: Typeface,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // The comparison uses equals, so a different but equal typeface queues nothing.
        if (initialTypeface != activity.typeface) {
            val oldTypeface = activity.typeface
            // tempString is captured now and may be null; later changes don't reach the action.
            val tempString = activity.tempString
            activity.undoManager.addAction {
                restoreTextTypeface(activity, editText, oldTypeface, tempString)
            }
        }
        activity.setTempInt(0)
    }


    companion object {
        private fun restoreTextTypeface(activity: EditingActivity, editText: EditText, oldTypeface: Typeface, tempString: String?) {
            activity.undoTypeface(editText, oldTypeface, tempString)
        }
    }
}
