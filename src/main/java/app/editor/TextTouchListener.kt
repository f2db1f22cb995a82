/*
 * Moves, resizes and rotates one text box in the editor in response to touch. Every touch event
 * first goes to three detectors: double tap, pinch scale and rotation. onTouch then acts on the
 * action type and the pointer count, calling back into the EditingActivity for selection, panels
 * and controls. originX/originY keep the position where a one-finger gesture began, and on release
 * applyMoveWithUndo turns any change into an action for the activity's undo manager. An isLock tag
 * of "1" blocks rotation, scaling, the border highlight and drag notices, and the context is cast
 * to EditingActivity on several paths without a check.
 */
package app.editor

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.utils.RotationDetector
import com.poster.maker.flyer.designer.R
import prefs.PrefManager
import undo.UndoAction
import kotlin.math.abs

/**
 * One instance serves one EditText, because the touch callback, the scale listener and the
 * rotation callback all share the fields below.
 */
class TextTouchListener(
    private val context: Context,
    private val editText: EditText,
    private val activity: Activity,
    private val prefManager: PrefManager
) : View.OnTouchListener, RotationDetector.RotationListener {
    /**
     * View position at ACTION_DOWN, kept as the "before" point of the undo record; it lives in a
     * one-element array like the other point fields.
     */
    private val originX = floatArrayOf(0f)
    private val originY = floatArrayOf(0f)
    /**
     * View position read when a move is finished, used as the "after" point of the undo record.
     */
    private val currentX = floatArrayOf(0f)
    private val currentY = floatArrayOf(0f)
    /**
     * Mode values are 1 for drag, 2 for zoom and 3 for edit; a one-finger move drags only in drag
     * mode, and onScaleBegin never switches out of edit mode.
     */
    private val modeDrag = 1
    var mode = modeDrag
    private var scaleDetector: ScaleGestureDetector =
        ScaleGestureDetector(context, ScaleListener())
    val modeZoom = 2
    /**
     * Pixel text size, reset to the view's size when a pinch begins and then multiplied by each
     * scale factor.
     */
    private var textSize = this.editText.textSize
    /**
     * Given this listener so a double tap can set doubleTapped directly.
     */
    private val gestureListener: GestureDetector.OnGestureListener = DoubleTapListener(context, this)
    var controlsListener: TextControlsListener? = null
    /**
     * Set only by a double tap made outside editing mode; in this class it is read only for
     * logging.
     */
    var doubleTapped = false
    var scaling = false
    private val rotationDetector: RotationDetector
    val modeEdit = 3
    /**
     * Last size sent to the activity; because it starts at 100, the first scale step at, say, 60
     * px differs by 40 and is sent.
     */
    private var lastSize = 100f
    /**
     * Mode restored when a pinch ends. It stays 0 unless set from outside, so after a pinch the
     * mode is neither drag nor zoom until ACTION_POINTER_UP or the next ACTION_DOWN sets drag.
     */
    var savedMode = 0
    /**
     * Angle last applied to the view, used for the 1-degree change threshold in onRotation.
     */
    private var lastRotation = 0f
    /**
     * Time of the last applied rotation step, used to space out rotation notices to the activity.
     */
    private var lastRotateTime: Long = 0
    /**
     * Offset from the finger's raw screen point to the view's position, taken at ACTION_DOWN so
     * the view keeps its grab point: for example, x 200 with rawX 250 gives -50, so a finger at
     * 300 puts the view at 250.
     */
    private var dragOffsetX: Float = 0f
    private var dragOffsetY: Float = 0f
    var dragEnabled: Boolean = true
    /**
     * Set by any one-finger move, cleared at ACTION_DOWN and after an undo record is made.
     */
    private val moved = arrayOf(false)
    private var unlocked = true

    /**
     * Its showControls is called on release in editing mode through a !! access, so a listener
     * must be set before such a release; on ACTION_DOWN a missing listener also skips the
     * selection UI work.
     */
    interface TextControlsListener {
        fun showControls()
    }

    init {
        // Built in init because the detector needs this instance as its listener.
        rotationDetector = RotationDetector(this@TextTouchListener, context)
    }

    override fun onRotation(rotationDetector: RotationDetector) {
        var textViewAngle: Float = editText.rotation
        val angle: Float = rotationDetector.angle()
        // Damps the detector's angle before subtracting it: for example, rotation 30 with an angle
        // of 14 gives 30 - 2 = 28.
        val angleCorrected: Float = angle / 7
        textViewAngle = textViewAngle - angleCorrected
        unlocked = !(editText.getTag(R.id.isLock) == "1")
        if (unlocked) {
            if (!(context as EditingActivity).isInteractionBlocked()) {
                val threshold = 1.0f
                // Changes of 1 degree or less from the last applied angle are ignored, so small
                // jitter does not move the view.
                if (abs(textViewAngle - lastRotation) > threshold) {
                    this.lastRotation = textViewAngle
                    // The notice carries the rotation before the new angle is set below.
                    // lastRotateTime is renewed on every applied step, so steps arriving less than
                    // 100 ms apart send no notice until a pause; ACTION_POINTER_UP then reports
                    // the final angle.
                    if (SystemClock.elapsedRealtime() - lastRotateTime >= 100) {
                        context.onRotationChanged(
                            Math.round(editText.rotation),
                            entityView = editText
                        )
                    }
                    lastRotateTime = SystemClock.elapsedRealtime()
                    editText.rotation = lastRotation
                }
            }
            Log.e("RotationGestureDetector", "Rotation Happened")
            Log.e("RotationGestureDetector", "Rotation: " + rotationDetector.angle())
        }
    }


    /**
     * onDown returns true so the GestureDetector keeps following the tap sequence and can report
     * the second tap.
     */
    class DoubleTapListener(
        private val context: Context,
        private val owner: TextTouchListener
    ) : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double taps made while the activity is already in editing mode are ignored.
            if (context is EditingActivity && !context.isEditingMode()) {
                owner.doubleTapped = true
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    private val gestureDetector = GestureDetector(context, gestureListener)


    /**
     * All three detectors see each event before the branch below, so scale and rotation callbacks
     * run before this event changes the mode. Handled actions return true; any other action
     * returns false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val pointersCount = event.pointerCount
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        rotationDetector.onTouchEvent(event)
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                (context as EditingActivity).onEditorTouched()
                Log.e("hiii", v.z.toString())
                moved[0] = false
                if (context is EditingActivity) {
                    when (pointersCount) {
                        1 -> {
                            context.onSingleTouchDown()

                            if (!context.isInteractionBlocked()) {
                                // Worked out before setCurrentView replaces the current view, so
                                // it records whether this touch switched to another view.
                                context.currentViewChanged = editText !== context.getCurrentView()
                                context.setCurrentView(editText)
                                context.onTextViewSelected(editText)
                                Log.e("currentView", "editText")
                                // The current view is this EditText at this point, so this is the
                                // text box's start position.
                                originX[0] = context.getCurrentView()!!.x
                                originY[0] = context.getCurrentView()!!.y

                                // Locked text is still selected and given these panel updates, but
                                // it is neither made editable nor given the border.
                                if (controlsListener != null) {
                                    if (!(editText.getTag(R.id.isLock) == "1")) {
                                        context.enableEditing()
                                    }
                                    context.updateSelectionState()
                                    context.resetPanels()
                                    context.disableAllOthers()
                                    Log.d("testing_tag", "disableAllOthers: 1")

                                    val unlocked = !(editText.getTag(R.id.isLock) == "1")
                                    if (unlocked) {
                                        editText.setBackgroundResource(R.drawable.shape_black_border)
                                    }
                                }
                            }
                            // Each new one-finger gesture starts in drag mode with a fresh scale
                            // detector, discarding any state left from the previous gesture.
                            mode = modeDrag
                            scaleDetector = ScaleGestureDetector(context, ScaleListener())
                            context.refreshControls()
                            // Aligns the font list with the selected text's font; any failure here
                            // is swallowed so the touch handling goes on.
                            if (context.isFontPanelVisible() == true) {
                                try {
                                    context.getFontAdapter()
                                        .setSelectedFont(context.getCurrentFont())
                                    val fontPosition =
                                        context.getFontAdapter().getSelectedPosition()
                                    context.binding.textControlsView.rootLayout.fontsRecycler.scrollToPosition(
                                        fontPosition
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }

                        2 -> {
                            scaleDetector.onTouchEvent(event)
                            rotationDetector.onTouchEvent(event)
                            return false
                        }
                    }
                }


                // Raw screen coordinates are used so the offset stays valid while the view itself
                // moves under the finger.
                dragOffsetX = editText.x - event.rawX
                dragOffsetY = editText.y - event.rawY
                Log.e("textTouch", "ACTION_DOWN: " + editText.text)
            }

            MotionEvent.ACTION_MOVE -> {
                when (pointersCount) {
                    1 -> {
                        // Set even for locked text or when dragging is disabled; applyMoveWithUndo
                        // records nothing if the position did not change.
                        moved[0] = true
                        if ((context is EditingActivity)) {
                            if (!(editText.getTag(R.id.isLock) == "1")) {
                                context.onViewDragged()
                            }

                        }
                        if (dragEnabled) {
                            if (mode == modeDrag) {
                                // A zero-length animation places the view at once at the finger's
                                // point plus the grab offset.
                                editText.animate()
                                    .x(event.rawX + dragOffsetX)
                                    .y(event.rawY + dragOffsetY)
                                    .setDuration(0)
                                    .start()
                            }
                        }
                    }

                    2 -> {
                        // Two-finger moves go to the scale and rotation detectors again, after the
                        // feed at the top of onTouch.
                        scaleDetector.onTouchEvent(event)
                        rotationDetector.onTouchEvent(event)
                        return true
                    }
                }
                Log.e("textTouch", "ACTION_MOVE")
            }

            MotionEvent.ACTION_UP -> {
                (context as EditingActivity).onEditorTouched()
                Log.e(
                    "textTouch",
                    "ACTION_UP: $doubleTapped"
                )
                editText.isCursorVisible = false
                if (context is EditingActivity) {
                    context.onTouchReleased()

                    if (!context.isInteractionBlocked()) {

                        // The position change is recorded once per gesture, then the flag is
                        // cleared so a later release does not record it again.
                        if (moved[0]) {
                            currentX[0] = context.getCurrentView()!!.x
                            currentY[0] = context.getCurrentView()!!.y

                            applyMoveWithUndo(
                                currentX[0],
                                currentY[0],
                                originX[0],
                                originY[0],
                                context,
                                editText
                            )

                            moved[0] = false
                        }


                        // Text controls are shown only in editing mode and only for unlocked text.
                        if (!context.isEditingMode()) {
                            Log.e("texttooltip", "not in editing mode")
                        } else {
                            Log.e("texttooltip", "in editing mode")
                            Log.e("showTextControls", "2")
                            val unlocked = !(editText.getTag(R.id.isLock) == "1")
                            if (unlocked) {
                                controlsListener!!.showControls()
                                context.binding.textControlsView.visibility = View.VISIBLE
                            }
                        }


                        if (!(editText.getTag(R.id.isLock) == "1")) {
                            editText.setBackgroundResource(R.drawable.shape_black_border)
                        }
                        scaleDetector.onTouchEvent(event)
                        rotationDetector.onTouchEvent(event)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                (context as EditingActivity).onEditorTouched()

                // A second finger ends the drag: the mode becomes zoom, and any one-finger move so
                // far is finished and recorded as it would be on release.
                mode = modeZoom
                Log.e(
                    "textTouch",
                    "ACTION_UP: $doubleTapped"
                )
                editText.isCursorVisible = false
                if (context is EditingActivity) {
                    context.onTouchReleased()

                    if (!context.isInteractionBlocked()) {
                        if (moved[0]) {
                            currentX[0] = context.getCurrentView()!!.x
                            currentY[0] = context.getCurrentView()!!.y

                            applyMoveWithUndo(
                                currentX[0],
                                currentY[0],
                                originX[0],
                                originY[0],
                                context,
                                editText
                            )

                            moved[0] = false
                        }

                        // Outside editing mode only a log line is written; in editing mode the
                        // controls are shown here without a lock check.
                        if (!context.isEditingMode()) {
                            Log.e("texttooltip", "not in editing mode")
                            editText.getTag(R.id.isLock) == "1"
                        } else {
                            Log.e("texttooltip", "in editing mode")
                            Log.e("showTextControls", "1")
                            controlsListener!!.showControls()
                        }

                        if (!(editText.getTag(R.id.isLock) == "1")) {
                            editText.setBackgroundResource(R.drawable.shape_black_border)
                        }
                        scaleDetector.onTouchEvent(event)
                        rotationDetector.onTouchEvent(event)
                    }
                }

            }

            MotionEvent.ACTION_POINTER_UP -> {
                (context as EditingActivity).onRotationChanged(
                    Math.round(editText.rotation),
                    entityView = editText
                )
                Log.e("scale", "ACTION_POINTER_DOWN")
                // Runs after onScaleEnd has already restored savedMode, so lifting a finger
                // returns the gesture to drag mode.
                mode = modeDrag
                Log.e(
                    "textTouch",
                    "ACTION_UP: $doubleTapped"
                )
                editText.isCursorVisible = false
                if (context is EditingActivity) {
                    context.onTouchReleased()

                    if (!context.isInteractionBlocked()) {
                        if (context.getCurrentView() != null) {

                            // Exceptions while recording the move are swallowed, so the rest of
                            // the release still runs.
                            try {
                                if (moved[0]) {
                                    currentX[0] = context.getCurrentView()!!.x
                                    currentY[0] = context.getCurrentView()!!.y

                                    applyMoveWithUndo(
                                        currentX[0],
                                        currentY[0],
                                        originX[0],
                                        originY[0],
                                        context,
                                        editText
                                    )

                                    moved[0] = false
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (context.isEditingMode()) {
                            Log.e("showTextControls", "3")
                            controlsListener!!.showControls()
                        }

                        if (!(editText.getTag(R.id.isLock) == "1")) {
                            editText.setBackgroundResource(R.drawable.shape_black_border)
                        }
                        scaleDetector.onTouchEvent(event)
                        rotationDetector.onTouchEvent(event)
                    }
                }

            }

            else -> return false
        }

        return true
    }

    /**
     * Inner class so it can update the shared textSize, lastSize and mode fields.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val unlocked = !(editText.getTag(R.id.isLock) == "1")

            if (unlocked) {
                // textSize accumulates scale factors from its starting value, the EditText size in
                // pixels when the pinch began.
                textSize *= detector.scaleFactor
                // Keeps the size between 49 and 299 px: 100 times a factor of 1.2 gives 120, while
                // 100 times 3.5 gives 350 and becomes 299.
                textSize = Math.max(49f, Math.min(textSize, 299f))

                // Sends a size only in zoom mode and only after it moves more than 0.5 px from the
                // last one sent: with lastSize 120, a size of 120.4 is held back and 121 is sent
                // as 121.
                if (abs(textSize - lastSize) > 0.5 && mode == modeZoom) {
                    if (!(context as EditingActivity).isInteractionBlocked()) {
                        Log.e("sizeruler", "size")
                        lastSize = textSize
                        context.updateTextSize(
                            context.let {
                                Math.round(textSize)
                            },
                        )

                        lastSize = textSize
                    }
                }

            }
            return true
        }


        /**
         * Sends the rounded current size right away. It switches to zoom mode unless the text is
         * in edit mode or interaction is blocked.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // A pinch starts from the text's present size, which other controls may have changed.
            textSize = editText.textSize
            (context as EditingActivity).updateTextSize(
                context.let {
                    Math.round(textSize)
                },
            )

            if (mode != modeEdit) {
                if (!context.isInteractionBlocked()) {
                    mode = modeZoom
                    Log.e("scale", "begin")
                }
            }

            return true
        }

        /**
         * Restores the mode saved before the pinch; this runs inside the detector call at the top
         * of onTouch.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            scaling = false
            if (!(context as EditingActivity).isInteractionBlocked()) {

                mode = savedMode
                Log.e("scale", "end")
            }

        }
    }

    /**
     * Records a position change and places the view. The action it registers calls this method
     * again with the same four coordinates, so one closure serves both directions. When the undo
     * manager reports an undo in progress, the view goes back to the previous point, and otherwise
     * to the new point; a new action is handed to the manager in every branch.
     */
    fun applyMoveWithUndo(
        newX: Float,
        newY: Float,
        previousX: Float,
        previousY: Float,
        context: Context,
        view: EditText
    ) {
        Log.e("UndoRedo", "setEditTextXY")
        val dx: Float = diffX(newX, previousX)
        val dy: Float = diffY(newY, previousY)

        Log.e("UndoRedo", "dx $dx")

        Log.e("UndoRedo", "dy $dy")

        // A zero change in both axes records nothing, so a tap without movement leaves the undo
        // history alone.
        if ((dx != 0f) || (dy != 0f)) {
            // Registered with the undo manager; re-applies this move when triggered
            val undoAction = UndoAction {
                applyMoveWithUndo(
                    newX,
                    newY,
                    previousX,
                    previousY,
                    context,
                    view
                )
            }

            // The redo flag is checked first, so if both flags were set the view would go to the
            // new point.
            if ((context as EditingActivity).undoManager.isRedoPerformed) {
                context.undoManager.addAction(undoAction)
                view.setX(newX)
                view.setY(newY)
            } else {
                if (context.undoManager.isUndoPerformed) {
                    context.undoManager.addAction(undoAction)
                    view.setX(previousX)
                    view.setY(previousY)
                } else {
                    context.undoManager.addAction(undoAction)
                    view.setX(newX)
                    view.setY(newY)
                }
            }
        }
    }

    /**
     * New minus previous position: moving from 200 to 250 gives 50. diffY below works the same way
     * for the vertical axis.
     */
    fun diffX(newX: Float, previousX: Float): Float {
        return newX - previousX
    }

    fun diffY(newY: Float, previousY: Float): Float {
        return newY - previousY
    }


}
