package com.ca.postermaker.editingwindow

import android.os.CountDownTimer
import com.ca.postermaker.templates.ClipArtTemplate

/**
 * Fires once after 50 ms; the ticks are unused.
 */
class ClipArtOpacityTimer(
    private val initialValue: Int,
    private val activity: EditingActivity,
    private val template: ClipArtTemplate
) : CountDownTimer(50L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        // Nothing to do on each tick
    }

    override fun onFinish() {
        // Only a changed baselineInt queues an undo action.
        if (initialValue - activity.baselineInt != 0) {
            // Copied into a local, so the action keeps the baselineInt value at finish time.
            val oldOpacity = activity.baselineInt
            activity.undoManager.addAction { restoreClipArtOpacity(activity, oldOpacity, template) }
        }
        // Reset happens even when nothing changed.
        activity.setBurstState(0)
    }

    companion object {
        private fun restoreClipArtOpacity(activity: EditingActivity, oldOpacity: Int, clipArtTemplate: ClipArtTemplate) {
             activity.undoClipArtOpacity(oldOpacity, clipArtTemplate)
        }
    }
}
