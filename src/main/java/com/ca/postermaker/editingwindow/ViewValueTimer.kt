/*
 * Waits 100 ms after start, then compares the starting int with activity.baselineInt and queues an
 * undoViewValue action for the View when they differ; setBurstState(0) runs on every finish.
 */
package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import android.view.View

class ViewValueTimer(
    private val initialValue: Int,
    private val activity: EditingActivity,
    private val view: View
) : CountDownTimer(100L, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // Only a changed baselineInt queues the action.
        if (initialValue - activity.baselineInt != 0) {
            val oldValue = activity.baselineInt
            // Example: initialValue 100 and baselineInt 120 queue an action that later passes 120
            // and the View to undoViewValue.
            activity.undoManager.addAction { restoreViewValue(activity, oldValue, view) }
        }
        activity.setBurstState(0)
    }

     companion object {
         private fun restoreViewValue(activity: EditingActivity, oldValue: Int, view: View) {
            activity.undoViewValue(oldValue, view)
        }
    }
}
