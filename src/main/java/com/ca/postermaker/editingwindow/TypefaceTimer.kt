/*
 * Waits 50 ms after start, then compares the starting Typeface with activity.baselineTypeface.
 * When they differ it queues an undo action that passes the EditText, that baselineTypeface and
 * the baselineFontName to undoTypeface. setBurstState(0) runs on every finish.
 */
package com.ca.postermaker.editingwindow

import android.graphics.Typeface
import android.os.CountDownTimer
import android.widget.EditText

class TypefaceTimer(
    private val initialTypeface: Typeface,
    private val activity: EditingActivity,
    private val editText: EditText
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // Kotlin's != calls equals, so it depends on how Typeface defines equality, not only on
        // the reference.
        if (initialTypeface != activity.baselineTypeface) {
            // Read at finish time, so the action restores this baselineTypeface and not
            // initialTypeface.
            val oldTypeface = activity.baselineTypeface
            // oldFontName is captured now and may be null; later changes don't reach the action.
            val oldFontName = activity.baselineFontName
            activity.undoManager.addAction {
                restoreTextTypeface(activity, editText, oldTypeface, oldFontName)
            }
        }
        // Runs whether or not an action was queued.
        activity.setBurstState(0)
    }


    companion object {
        private fun restoreTextTypeface(activity: EditingActivity, editText: EditText, oldTypeface: Typeface, oldFontName: String?) {
            activity.undoTypeface(editText, oldTypeface, oldFontName)
        }
    }
}
