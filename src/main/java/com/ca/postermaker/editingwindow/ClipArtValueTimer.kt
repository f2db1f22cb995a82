package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import com.ca.postermaker.templates.ClipArtTemplate

/**
 * Queues a logo size undo after 50 ms, with a different rule while resizing.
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
        if (initialValue - activity.touchY != 0) {
            val oldValue = activity.touchY
            // Outside resizing, every change queues an action.
            if (!activity.isResizing()) {
                activity.undoManager.addAction { restoreClipArtValue(activity, oldValue, view) }
            } else {
                // While resizing, the first finish at tempIndex 0 queues nothing and only counts.
                // From 1 on, each finish queues an action.
                if (activity.tempIndex != 0) {
                    activity.undoManager.addAction {
                        restoreClipArtValueSecondary(activity, oldValue, view)
                    }
                }
                // Counts every changed finish during a resize, queued or not.
                activity.setTempIndex(activity.tempIndex + 1)
            }
        }
        activity.setTempInt(0)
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
