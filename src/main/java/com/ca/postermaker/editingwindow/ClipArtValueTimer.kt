package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import com.ca.postermaker.templates.ClipArtTemplate

/**
 * Queues a logo size undo after 50 ms, with a different rule for the size ruler.
 */
class ClipArtValueTimer(
    private val initialValue: Int,
    private val activity: EditingActivity,
    private val view: ClipArtTemplate
) : CountDownTimer(50L, 50L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        if (initialValue - activity.baselineInt != 0) {
            val oldValue = activity.baselineInt
            // A size from a gesture: every change queues an action.
            if (!activity.isSizeFromRuler()) {
                activity.undoManager.addAction { restoreClipArtValue(activity, oldValue, view) }
            } else {
                // From the ruler, a finish at rulerReportCount 0 queues nothing and only counts.
                // From 1 on, each finish queues an action.
                if (activity.rulerReportCount != 0) {
                    activity.undoManager.addAction {
                        restoreClipArtValueSecondary(activity, oldValue, view)
                    }
                }
                // Counts every changed finish from the ruler, queued or not.
                activity.setRulerReportCount(activity.rulerReportCount + 1)
            }
        }
        activity.setBurstState(0)
    }

    companion object {
        private fun restoreClipArtValue(activity: EditingActivity, oldValue: Int, clipArtTemplate: ClipArtTemplate) {
                activity.changeLogoSize(oldValue,  clipArtTemplate)
        }

        private fun restoreClipArtValueSecondary(activity: EditingActivity, oldValue: Int, clipArtTemplate: ClipArtTemplate) {
            activity.changeLogoSize(oldValue,  clipArtTemplate)
        }
    }
}
