/*
 * Waits 100 ms after start, then compares the starting int rotation with activity.baselineInt and
 * queues an undoRotation action for the View when they differ; setBurstState(0) runs on every
 * finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.view.View

class ViewRotationTimer(
    private val initialValue: Int,
    private val activity: EditingActivity,
    private val view: View
) : CountDownTimer(100L, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // Rotation is read from baselineInt; an equal value queues nothing.
        if (initialValue - activity.baselineInt != 0) {
            val oldDegree = activity.baselineInt
            // Example: initialValue 0 and baselineInt 45 queue an action that later passes 45 and
            // the View to undoRotation.
            activity.undoManager.addAction { restoreViewRotation(activity, oldDegree, view) }
        }
        activity.setBurstState(0)
    }

    companion object {
        /**
         * Public, so code outside this class can call it directly.
         */
        fun restoreViewRotation(activity: EditingActivity, oldDegree: Int, view: View) {
            activity.undoRotation(oldDegree, view)
        }
    }
}
