/*
 * Handles touch for one neon text view on the editing screen. DOWN selects the view and records
 * where it sits, MOVE drags it under the finger, and UP or a change in finger count records the
 * drag as one undoable move. A gesture detector turns a double tap into a request to open the text
 * editor on the next UP, and a scale detector turns pinches into clamped text-size changes sent to
 * the activity. The pressed flag and the start and end positions are shared between the event
 * branches, so DOWN has to come before MOVE and the recording step. Locking skips both detectors
 * and also the DOWN, UP and dragging work.
 */
package neon

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
import android.view.View
import android.view.View.OnTouchListener
import com.ca.postermaker.NeonFonts.CustomNeonView
import com.ca.postermaker.editingwindow.EditingActivity
import com.poster.maker.flyer.designer.R
import kotlin.math.max
import kotlin.math.min

class NeonTouchListener(mContext: Context, mView: CustomNeonView, mActivity: Activity) :
    OnTouchListener {


    /**
     * When true, onTouch feeds neither detector and skips selection on DOWN, recording on UP and
     * dragging on MOVE; it is changed through setLocked.
     */
    private var locked = false
    /**
     * Armed by a double tap outside multi-select mode and cleared by the next unlocked UP outside
     * multi-select, which then opens the neon text editor.
     */
    private var editOnTap = false
    /**
     * Gap between the view's position and the raw touch point at DOWN, which MOVE adds back so the
     * view keeps its grip; e.g. view.x 100 with rawX 140 gives -40, and a finger at 200 puts x at
     * 160.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private var context: Context = mContext
    private var view: CustomNeonView = mView
    private var activity: Activity = mActivity
    /**
     * MOVE drags only while this is true and touchMode is drag.
     */
    private var enabled = true
    /**
     * One-element array used as a mutable flag: MOVE sets it, and each recording path adds an undo
     * entry only while it is set and then clears it, so one drag adds at most one entry; DOWN also
     * clears it.
     */
    private val pressed = arrayOf(false)
    /**
     * Running text size during a pinch; it is reloaded from the view when each scale starts and
     * clamped to 49..299 in onScale.
     */
    private var textSize = mView.getTextSizeFloat()
    /**
     * Values for touchMode: a second finger or the start of a scale switches to zoom, which stops
     * MOVE from dragging until the next unlocked DOWN sets drag again.
     */
    private val modeZoom = 2
    private val modeDrag = 1
    /**
     * Start position of the selected view at DOWN. Paired with endX and endY, which are read
     * when the drag ends.
     */
    private val startX = floatArrayOf(0.0f)
    private val startY = floatArrayOf(0.0f)
    private val endX = floatArrayOf(0.0f)
    private val endY = floatArrayOf(0.0f)
    /**
     * True until the first unlocked DOWN, which tells the activity and hides the control items
     * once, right after they were shown.
     */
    private var firstTouch = true
    /**
     * onDown returns true so the detector keeps following the gesture and can report a double tap.
     */
    private val gestureListener: SimpleOnGestureListener = object : SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap in multi-select mode does not arm editing.
            if (context is EditingActivity && !(context as EditingActivity).isMultiSelectMode()) {
                editOnTap = true
            }
            return true
        }
    }
    private val gestureDetector = GestureDetector(context, gestureListener)
    private var touchMode = modeDrag
    private var scaleDetector = ScaleGestureDetector(context, ScaleListener())

    /**
     * The detectors see each event before the action switch, so a double tap or scale start has
     * already set editOnTap or touchMode when the branches run. Returns true for the five handled
     * actions and false for the rest, such as ACTION_CANCEL.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!locked) {
            gestureDetector.onTouchEvent(event)
            scaleDetector.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (context is EditingActivity) {
                    // Clears any flag left over from an earlier gesture, so a plain tap records no
                    // move.
                    pressed[0] = false
                    if (!locked) {
                        // In preview mode the view is still selected and its controls shown, but
                        // the selection steps and start positions are skipped. isNewSelection
                        // compares the selected view with this one before setCurrentView changes
                        // it, so that order matters.
                        if (!(context as EditingActivity).isPreviewMode()) {
                            (context as EditingActivity).prepareSelection()
                            (context as EditingActivity).isNewSelection =
                                (context as EditingActivity).getSelectedView() !== view
                            (context as EditingActivity).setCurrentView(view)
                            Log.e("currentView", "editText")
                            (context as EditingActivity).setEditMode(false)
                            (context as EditingActivity).hidePanels()
                            (context as EditingActivity).refreshSelection()
                            // The start position comes from the activity's selected view after
                            // refreshSelection; undo moves the view back to this spot.
                            startX[0] =
                                (context as EditingActivity).getSelectedView()!!.getX()
                            startY[0] =
                                (context as EditingActivity).getSelectedView()!!.getY()
                        }
                        (context as EditingActivity).selectView(view)
                        (context as EditingActivity).showControls()
                        view.setControlItemsHidden(false, context, false)

                        // Each new gesture starts in drag mode with a new scale detector, so no
                        // zoom state or scale history carries over.
                        touchMode = modeDrag
                        scaleDetector =
                            ScaleGestureDetector(context, ScaleListener())
                        // Raw screen coordinates stay fixed while the view moves, unlike event.x,
                        // which is measured from the view itself, so the offset stays valid during
                        // the whole drag.
                        offsetX =
                            (view.x - event.rawX)
                        offsetY =
                            (view.y - event.rawY)
                        Log.e("textsize", view.textSize.toString() + "")

                        // Only the first unlocked DOWN for this listener hides the control items
                        // that were shown just above.
                        if (firstTouch) {
                            (context as EditingActivity).setFirstTouch(false)
                            view.setControlItemsHidden(true)
                            firstTouch = false
                        } else {
                            Log.e("error", "nothing")
                        }
                        (context as EditingActivity).updateControls()
                    }
                }
                Log.e("textTouch", "ACTION_DOWN: ")
            }

            MotionEvent.ACTION_UP -> if (context is EditingActivity && !locked) {
                if (!(context as EditingActivity).isPreviewMode()) {
                    // A move is recorded only if a MOVE happened since DOWN; the end position is
                    // wherever the drag left the selected view.
                    if (pressed[0]) {
                        endX[0] = (context as EditingActivity)
                            .getSelectedView()!!
                            .getX()
                        endY[0] = (context as EditingActivity)
                            .getSelectedView()!!
                            .getY()
                        // The end position is passed first and the start second, matching
                        // moveView's (new x, new y, old x, old y) order.
                        moveView(
                            endX[0],
                            endY[0],
                            startX[0],
                            startY[0],
                            context,
                            view
                        )
                        pressed[0] = false
                    }
                    // Outside multi-select the controls are shown again and a pending double tap
                    // opens the editor; in multi-select only the current view is updated, and
                    // editOnTap stays as it is.
                    if (!(context as EditingActivity).isMultiSelectMode()) {
                        (context as EditingActivity).setCurrentView(view)
                        view.setControlItemsHidden(false, context, false)
                        // A double tap opens the neon's text for editing.
                        if (editOnTap) {
                            editOnTap = false
                            (context as EditingActivity).onEditTextNeon(view)
                        }
                    } else {
                        (context as EditingActivity).setCurrentView(view)
                    }
                }
            }

            // A second finger switches to zoom so MOVE stops dragging, and any drag so far is
            // recorded as a move before the pinch resizes the text.
            MotionEvent.ACTION_POINTER_DOWN -> {
                touchMode = modeZoom
                if (context is EditingActivity) {
                    if (!(context as EditingActivity).isPreviewMode()) {
                        if (pressed[0]) {
                            endX[0] = (context as EditingActivity)
                                .getSelectedView()!!
                                .getX()
                            endY[0] = (context as EditingActivity)
                                .getSelectedView()!!
                                .getY()
                            moveView(
                                endX[0],
                                endY[0],
                                startX[0],
                                startY[0],
                                context,
                                view
                            )
                            pressed[0] = false
                        }
                        if (!(context as EditingActivity).isMultiSelectMode()) {
                            (context as EditingActivity).setCurrentView(view)
                        } else {
                            if (pressed[0]) {
                                endX[0] = (context as EditingActivity)
                                    .getSelectedView()!!
                                    .getX()
                                endY[0] = (context as EditingActivity)
                                    .getSelectedView()!!
                                    .getY()
                                moveView(
                                    endX[0],
                                    endY[0],
                                    startX[0],
                                    startY[0],
                                    context,
                                    view
                                )
                                pressed[0] = false
                            }
                            (context as EditingActivity).setCurrentView(view)
                        }
                        // The view gets the border drawable while a pinch is in progress.
                        view.setBackgroundResource(R.drawable.shape_black_border)
                    }
                } else {
                    if (!(context as EditingActivity).isMultiSelectMode()) {
                        (context as EditingActivity).setCurrentView(view)
                        if (pressed[0]) {
                            endX[0] =
                                (context as EditingActivity).getSelectedView()!!.getX()
                            endY[0] =
                                (context as EditingActivity).getSelectedView()!!.getY()
                            moveView(
                                endX[0],
                                endY[0],
                                startX[0],
                                startY[0],
                                context,
                                view
                            )
                            pressed[0] = false
                        }
                    } else {
                        (context as EditingActivity).setCurrentView(view)
                        if (pressed[0]) {
                            endX[0] =
                                (context as EditingActivity).getSelectedView()!!.getX()
                            endY[0] =
                                (context as EditingActivity).getSelectedView()!!.getY()
                            moveView(
                                endX[0],
                                endY[0],
                                startX[0],
                                startY[0],
                                context,
                                view
                            )
                            pressed[0] = false
                        }
                    }
                    view.setBackgroundResource(R.drawable.shape_black_border)
                }
            }

            // Lifting one of several fingers records any drag still pending, and failures there
            // are caught and dropped. touchMode stays zoom, so the finger that remains does not
            // drag until a new DOWN.
            MotionEvent.ACTION_POINTER_UP -> if (context is EditingActivity) {
                val selectedView = (context as EditingActivity).getSelectedView()
                try {
                    if (selectedView != null) {
                        if (pressed[0]) {
                            endX[0] =
                                (context as EditingActivity).getSelectedView()!!.getX()
                            endY[0] =
                                (context as EditingActivity).getSelectedView()!!.getY()
                            moveView(
                                endX[0],
                                endY[0],
                                startX[0],
                                startY[0],
                                context,
                                view
                            )
                            pressed[0] = false
                        }
                    } else if (pressed[0]) {
                        endX[0] =
                            (context as EditingActivity).getSelectedView()!!.getX()
                        endY[0] =
                            (context as EditingActivity).getSelectedView()!!.getY()
                        moveView(
                            endX[0],
                            endY[0],
                            startX[0],
                            startY[0],
                            context,
                            view
                        )
                        pressed[0] = false
                    }
                } catch (e: Exception) {
                    // A missing selected view or a failed undo record is ignored here
                }
            }


            // pressed is set even while locked, but locked views do not move.
            MotionEvent.ACTION_MOVE -> {
                Log.e("123", "1")
                pressed[0] = true
                if (!locked) {
                    view.setControlItemsHidden(false, context, true)
                    // animate() with a zero duration places the view at once at the raw point plus
                    // the offset saved at DOWN.
                    if (enabled && touchMode == modeDrag) {
                        view.animate().x(event.rawX + offsetX)
                            .y(event.rawY + offsetY).setDuration(0)
                            .start()
                    }
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * Signed difference; moveView only checks whether it is zero.
     */
    fun deltaX(x1: Float, x2: Float): Float {
        return x1 - x2
    }

    fun deltaY(y1: Float, y2: Float): Float {
        return y1 - y2
    }

    /**
     * Records a move of view from (x2, y2) to (x1, y1) as an undo action and places the view. The
     * action calls moveView again with the same arguments: during a redo the view lands at the
     * end, during an undo it goes back to the start, and every call, replays included, adds a new
     * action. A move of zero distance returns early and adds nothing. For example, start 100,50
     * and end 160,50 place the view at 160,50, and an undo replay puts it back at 100,50.
     */
    fun moveView(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        context: Context,
        view: View
    ) {
        if (context is EditingActivity) {
            if (deltaX(x1, x2) == 0f && deltaY(y1, y2) == 0f) return

            // Undo/redo replays the same move through this action
            val editTextMoveUndo = {
                moveView(x1, y1, x2, y2, context, view)
            }
            // The undo manager's flags decide the direction; when neither is set this is a fresh
            // user move, placed at the end just like a redo.
            if ((context as EditingActivity).undoManager.isRedoPerformed) {
                (context as EditingActivity).undoManager.addAction(editTextMoveUndo)
                view.x = x1
                view.y = y1
            } else if ((context as EditingActivity).undoManager.isUndoPerformed) {
                (context as EditingActivity).undoManager.addAction(editTextMoveUndo)
                view.x = x2
                view.y = y2
            } else {
                (context as EditingActivity).undoManager.addAction(editTextMoveUndo)
                view.x = x1
                view.y = y1
            }
        } else {
            if (deltaX(x1, x2) == 0f && deltaY(y1, y2) == 0f) return

            val editTextMoveUndo = {
                moveView(x1, y1, x2, y2, context, view)
            }
            if ((context as EditingActivity).undoManager.isRedoPerformed) {
                (context as EditingActivity).undoManager.addAction(editTextMoveUndo)
                view.x = x1
                view.y = y1
            } else if ((context as EditingActivity).undoManager.isUndoPerformed) {
                (context as EditingActivity).undoManager.addAction(editTextMoveUndo)
                view.x = x2
                view.y = y2
            } else {
                (context as EditingActivity).undoManager.addAction(editTextMoveUndo)
                view.x = x1
                view.y = y1
            }
        }
    }

    fun isLocked(): Boolean {
        return locked
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun getContext(): Context? {
        return context
    }

    /**
     * Sets touchMode directly; onTouch only tells modeDrag (1) apart from modeZoom (2).
     */
    fun setMode(mode: Int) {
        touchMode = mode
    }

    /**
     * Returns the zoom constant, not the current touchMode, so setMode(getMode()) in onScaleBegin
     * always switches to zoom.
     */
    fun getMode(): Int {
        return modeZoom
    }

    /**
     * Lets callers arm or cancel opening the editor on the next unlocked UP outside multi-select
     * mode.
     */
    fun setEditOnTap(editOnTap: Boolean) {
        this.editOnTap = editOnTap
    }

    /**
     * Turns pinch gestures into text-size updates for the neon view, reported to the activity.
     */
    private inner class ScaleListener : SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            setMode(getMode())
            // Reloaded from the view so each pinch continues from the size the view has now.
            textSize = view.getTextSizeFloat()
            return true
        }

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            val scaleFactor = scaleGestureDetector.scaleFactor
            // scaleFactor is the ratio since the previous scale event, so multiplying adds up the
            // pinch: 100 * 1.1 gives 110.
            textSize = textSize * scaleFactor
            // Clamped to 49..299 (290 * 1.1 gives 299, 50 * 0.9 gives 49), then cut to an Int when
            // sent to the activity, so 110.9 goes out as 110.
            textSize = max(49.0f, min(textSize, 299.0f))
            (context as EditingActivity).onSizeChanged(textSize.toInt())
            return true
        }

        /**
         * touchMode is not reset here; it stays zoom until the next unlocked DOWN.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }
    }
}
