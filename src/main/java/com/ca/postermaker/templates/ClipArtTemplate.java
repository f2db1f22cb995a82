/*
 * A movable clip-art sticker for the poster editor: a RelativeLayout that inflates an image, a
 * border and flip, rotate, scale and delete buttons, and reports its gestures to the host
 * EditingActivity. A one-finger touch on the body selects the sticker, hides the controls of every
 * clip art in the parent, and drags the view with zero-length animations. On release, the start
 * and end positions become an undoable move. Two-finger touches go to a ScaleGestureDetector,
 * whose ScaleListener resizes through setWidthHeightLogoByPercentage, and to a RotationDetector,
 * which calls onRotation. Size is held as logoWidth and logoHeight in pixels and as scalePercent
 * of originalWidth and originalHeight, and the frozen and disabled flags gate most edits.
 */
package com.ca.postermaker.templates;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.postermaker.App;
import com.ca.postermaker.editingwindow.EditingActivity;
import com.ca.postermaker.utils.ActivityHelper;
import com.ca.postermaker.utils.RotationDetector;
import com.poster.maker.flyer.designer.R;

import imaging.ImageFlipper;
import undo.UndoAction;

/**
 * Both constructors and most handlers cast the stored context to EditingActivity, so a template is
 * only usable inside that activity.
 */
public class ClipArtTemplate extends RelativeLayout implements RotationDetector.RotationListener {
    /**
     * Values for touchMode. Single-finger moves drag only in modeDrag, a pinch switches to
     * modePinch, and a second finger going down passes through modeNone. The scale listener leaves
     * touchMode alone while it is modeLocked.
     */
    public final int modePinch = 2;
    public final int modeDrag = 1;
    public final int modeLocked = 3;
    public final int modeNone = 0;
    /**
     * One-element arrays holding the position at finger-down and at finger-up for the sized
     * constructor's touch listener; on ACTION_UP they are handed to setEditTextXY to record the
     * move.
     */
    public final float[] undoStartX = new float[]{0.0F};
    public final float[] undoStartY = new float[]{0.0F};
    public final float[] undoEndX = new float[]{0.0F};
    public final float[] undoEndY = new float[]{0.0F};
    /**
     * Set on any single-pointer move in the sized constructor's listener and cleared on
     * ACTION_DOWN and after the undo record; an undo action is only created when it is true at
     * ACTION_UP.
     */
    public final Boolean[] pendingMove = new Boolean[]{false};

    /**
     * When non-null, getExactBitmap returns this instead of the drawable's bitmap; each flip
     * replaces it with a flipped copy.
     */
    public Bitmap exactBitmap = null;
    public Context context;
    /**
     * Re-read from getParent() before each use, because at construction time the view has no
     * parent yet and this is null.
     */
    public RelativeLayout parentLayout;
    /**
     * Every size or position update writes right and bottom margins of -9999999 into these params
     * alongside the width, height and left/top margins.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public ImageView clipartView;
    public ImageView borderView;
    public ImageButton deleteButton;
    public ImageButton rotateButton;
    public ImageButton flipButton;
    public ImageButton scaleButton;
    public LayoutInflater inflater;
    /**
     * Called on ACTION_UP of the scale button, and of the body while the options panel is open;
     * this class reads it but never assigns it, so it must be set before those touches happen.
     */
    public TouchEndListener touchEndListener;
    public ScaleGestureDetector scaleDetector;
    public RotationDetector rotationDetector;
    public ActivityHelper bitmapUtil;
    public String text = "";
    public String label = "";
    public RelativeLayout movableView;
    /**
     * Current size in pixels. applyLayoutSize, setWidthHeightofLogo and each resize-handle move
     * update it, and showControls compares both sides with 170 to decide whether the delete and
     * scale buttons show.
     */
    public int logoWidth;
    public int logoHeight;
    /**
     * Last applied size as a percentage of originalWidth and originalHeight. Each body touch
     * copies it into currentScale, so every pinch step starts from the size actually applied.
     */
    public int scalePercent = 100;
    /**
     * Only the parity matters: an even count means the next flip mirrors the image, an odd count
     * means it restores it.
     */
    public int horizontalFlipCount = 0;
    public int verticalFlipCount = 0;
    /**
     * True for the sized constructor and false for the default one; nothing in this class reads it
     * afterwards.
     */
    public boolean draftMode;
    /**
     * Size at construction; every percentage (setWidthHeightLogoByPercentage, resizeTouch) is
     * computed against these values.
     */
    public int originalWidth;
    public int originalHeight;
    /**
     * Distances from the view's centre to the resize finger: at ACTION_DOWN and at the latest
     * ACTION_MOVE. Their ratio gives the resize scale.
     */
    public double initialDistance = 0.0;
    public double currentDistance = 0.0;
    public int initialWidth, initialHeight;
    /**
     * Screen-space centre of the view, recomputed on each resize move, as the parent-relative
     * position plus the view's pivot.
     */
    public double pivotX = 0.0;
    public double pivotY = 0.0;
    public int logoLeftMargin;
    public int logoTopMargin;
    /**
     * Turning these off stops pinch resizing in ScaleListener.onScale and gesture rotation in
     * onRotation; the rotate button does not check rotatable.
     */
    public boolean scalable = true;
    public boolean rotatable = true;
    /**
     * When set, a touch-down hides the controls of every clip art in the parent, including this
     * one, right after they were shown.
     */
    public boolean hideOthers;
    /**
     * Frozen blocks dragging, flipping, rotating and resizing, but the sticker can still be
     * selected. Disabled makes the body's touch listener return right after feeding the rotation
     * detector.
     */
    public boolean frozen = false;

    public float scaleFactor = 1.0f;
    public Bitmap imageBitmap;
    public Boolean isFlippedH = false, isFlippedV = false;
    public int touchOffsetX ; // touch position relative to the view (or to its centre while rotating)
    public int touchOffsetY ; // touch position relative to the view (or to its centre while rotating)
    public int centerX ;
    public int centerY ;
    /**
     * Rotation of the view when the rotate button went down; each move sets rotation to this plus
     * the swept angle.
     */
    public float baseRotation;
    /**
     * elapsedRealtime of the last applied gesture rotation; the editor's rotation readout is
     * updated only if at least 100 ms have passed since then.
     */
    public long lastRotateTime = 0;
    public boolean disabled = false;
    public float currentScale = 100; // This is the current scale of your view.
    public float lastScale = 100; // This is the last applied scale of your view.


    /**
     * Starts in modeDrag, so a first single-finger move drags even before any touch-down has set
     * it.
     */
    public int touchMode = modeDrag;
    public boolean isScaling = false;
    public float rotationAngle = 0;
    public ColorMatrixColorFilter colorFilter; // To store the current filter applied to the ImageView.


    /**
     * Builds a clip art of a given size and sets draftMode. activityContext must be an EditingActivity:
     * it is cast without a check for onClipArtInflated and used as an Activity for the display
     * size.
     */
    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    public ClipArtTemplate(Context activityContext, int width, int height) {
        super(activityContext);
        context = activityContext;
        movableView = this;
        // Null here, because a view under construction is not yet attached.
        parentLayout = (RelativeLayout) getParent();
        logoWidth = width;
        logoHeight = height;
        this.draftMode = true;
        Log.e("draftsSizes cn", logoWidth + "---" + logoHeight + "---" + getX() + "---" + getY());
        this.touchOffsetX = 0;
        this.touchOffsetY = 0;
        this.centerX = 0;
        this.centerY = 0;
        // Uses App.context, which this constructor does not set; the default constructor assigns
        // it.
        bitmapUtil = new ActivityHelper(App.context);
        originalHeight = logoHeight;
        // Percent-based sizing later measures against this starting size.
        originalWidth = logoWidth;

        // Registers this template as the editor's current view before its children exist, so the
        // activity's callbacks see the new sticker first.
        if(activityContext instanceof EditingActivity) {
            ((EditingActivity) activityContext).setCurrentView(this);
            ((EditingActivity) activityContext).onClipArtRestored();
        }

        inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.clipart_template, this, true);

        flipButton = (ImageButton) this.findViewById(R.id.flip);
        this.rotateButton = (ImageButton)this.findViewById(R.id.rotate);
        scaleButton = (ImageButton) this.findViewById(R.id.sacle);
        deleteButton = (ImageButton) this.findViewById(R.id.delBtn);
        borderView = (ImageView) this.findViewById(R.id.image);
        ((EditingActivity) activityContext).onClipArtInflated();
        layoutParams = new RelativeLayout.LayoutParams(width, logoHeight);
        movableView.setLayoutParams(layoutParams);
        clipartView = (ImageView) findViewById(R.id.clipart);
        // Tag 0 on the image view; no colour code is stored yet, since setColor writes that under
        // a separate key.
        clipartView.setTag(0);
        Display display = ((Activity) activityContext).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        final float[] dX = new float[1];
        final float[] dY = new float[1];

        // Quick scale lets a double-tap-and-drag resize as well as a two-finger pinch.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        scaleDetector.setQuickScaleEnabled(true);

        // The method reference routes detected rotations to onRotation; the template is passed
        // again as the view the detector works on.
        rotationDetector = new RotationDetector(this::onRotation,context,this);
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;

        // Body touch handler: selection and dragging for one finger, forwarding to the scale and
        // rotation detectors for two. It always returns true, so the sticker consumes every touch
        // sequence it starts.
        this.setOnTouchListener(new View.OnTouchListener() {
            // A double tap is detected but not handled; the detector only receives ACTION_DOWN
            // events below.
            public final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            }
            );
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    Log.d("testing_tag", "onTouch: ");
                    final int pointerCount = event.getPointerCount();
                    // The rotation detector sees every event before the disabled check, so a
                    // frozen-but-enabled sticker still tracks pointers, while onRotation refuses
                    // to apply the angle.
                    if (!frozen) {
                        getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                        currentScale = scalePercent;
                    }
                    // A disabled sticker returns here, before selection or any other handling.
                    if (disabled) {
                        return true;
                    }
                    // Hides the controls of every clip art in the parent, this one included;
                    // ACTION_DOWN shows this sticker's controls again further on.
                    hideOtherControls();
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // An ACTION_DOWN event normally carries one pointer; if it carries
                            // two, it is only forwarded to the detectors.
                            if (pointerCount == 2) {
                                getScaleDetector(ClipArtTemplate.this).onTouchEvent(event);
                                getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                                return false;
                            } else if (pointerCount == 1) {
                                for (int i = 0; i < ((EditingActivity) context).editingLayout.getChildCount(); i++) {
                                    if (view == ((EditingActivity) context).editingLayout.getChildAt(i)) {
                                        String number = String.valueOf(i);
                                        Log.e("bbbbb", number);
                                    }
                                }
                                // A new gesture starts with no move recorded, so a tap without
                                // movement adds no undo entry.
                                pendingMove[0] = false;
                                if(context instanceof EditingActivity) {
                                    // While the editor's selection is locked, the sticker is not
                                    // selected and no undo start position is taken, but the drag
                                    // setup below still runs.
                                    if (!((EditingActivity) context).isSelectionLocked()) {
                                        // Tells the editor whether this touch moved the selection
                                        // from another view to this one.
                                        if (ClipArtTemplate.this == ((EditingActivity) context).getCurrentView()) {
                                            ((EditingActivity) context).currentViewChanged = false;
                                        } else {
                                            ((EditingActivity) context).currentViewChanged = true;
                                        }
                                        ((EditingActivity) context).setCurrentView(ClipArtTemplate.this);
                                        ((EditingActivity) context).onClipArtTouched(ClipArtTemplate.this);
                                        ((EditingActivity) context).onClipArtSelected(ClipArtTemplate.this);

                                        // getCurrentView() is this template after the call to
                                        // setCurrentView above, so this stores the sticker's own
                                        // parent-relative position as the undo start.
                                        undoStartX[0] = ((EditingActivity) context).getCurrentView().getX();
                                        undoStartY[0] = ((EditingActivity) context).getCurrentView().getY();
                                        // Only a sticker that can be edited disables the other
                                        // views and closes the text and edit panels; a frozen one
                                        // is selected without changing them.
                                        if (!frozen) {
                                            ((EditingActivity) context).disableTextViews();
                                            ((EditingActivity) context).disableImageViews();
                                            ((EditingActivity) context).hideTextOptions();
                                            ((EditingActivity) context).hideEditOptions();
                                            ((EditingActivity) context).disableOtherViews();
                                            Log.d("testing_tag", "disableAllOthers: 10");
                                        }
                                        Log.e("cpming", "vomif");
                                        if (!(frozen)) {
                                            showControls();
                                        }
                                        // Keeps the layers list in step with the selection; any
                                        // exception from the adapter or list is ignored.
                                        if (((EditingActivity) context).isLayersPanelVisible()) {
                                            try {
                                                ((EditingActivity) context).layersAdapter.setSelectedPosition(((EditingActivity) context).getCurrentViewIndex());
                                                ((EditingActivity) context).binding.recyclerViewLayers.scrollToPosition(((EditingActivity) context).layersAdapter.getSelectedPosition());
                                            } catch (Exception e) {
                                            }

                                        }
                                    }
                                }
                            }
                            if (hideOthers) {
                                hideOtherControls();
                            }
                            if (!frozen) {
                                movableView.invalidate();
                                gestureDetector.onTouchEvent(event);
                                movableView.performClick();
                                // The offset between the finger and the view's position is kept
                                // for the whole drag. For example, with the view at x 50 and the
                                // finger at raw x 120, the offset is 70; a later move to raw x 200
                                // places the view at 130. The parent's screen offset cancels out
                                // as long as it does not change during the drag.
                                touchOffsetX = (int) (event.getRawX() - movableView.getX());
                                touchOffsetY = (int) (event.getRawY() - movableView.getY());
                                dX[0] = event.getRawX() - touchOffsetX + 0;
                                dY[0] = event.getRawY() - touchOffsetY + 0;
                                parentLayout = (RelativeLayout) getParent();
                                Log.e("draftsSizes --- 4_1_n", getWidth() + "---" + getHeight() + "---" + getX() + "---" + getY());
                                // view is this template, since the listener is registered on it.
                                // Its size is forced back to logoWidth by logoHeight on every
                                // touch-down, and the large negative margins are reapplied.
                                view.getLayoutParams().height = logoHeight;
                                view.getLayoutParams().width = logoWidth;
                                view.requestLayout();
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                view.setLayoutParams(layoutParams);
                                // Resets any mode left over from a previous pinch, so the next
                                // single-finger move drags.
                                touchMode = modeDrag;
                                Log.e("draftsSizes --- 4_2_n", logoWidth + "---" + logoHeight + "---" + getX() + "---" + getY());
                            }
                            break;
                        // onViewTouchEnd runs even when the selection is locked; the undo record
                        // and the editor refresh run only when it is not.
                        case MotionEvent.ACTION_UP:
                            if (context instanceof EditingActivity) {
                                ((EditingActivity) context).onViewTouchEnd();
                                if (!((EditingActivity) context).isSelectionLocked()) {
                                    // Reads the current position as the end point. setEditTextXY
                                    // adds an undo entry only if the position differs from the
                                    // touch-down position.
                                    if (pendingMove[0]) {
                                        undoEndX[0] = ((EditingActivity) context).getCurrentView().getX();
                                        undoEndY[0] = ((EditingActivity) context).getCurrentView().getY();
                                        setEditTextXY(undoEndX[0], undoEndY[0], undoStartX[0], undoStartY[0], context, ((EditingActivity) context).getCurrentView());
                                        pendingMove[0] = false;
                                    }
                                    if (!frozen) {
                                        ((EditingActivity) context).refreshEditor();
                                        // While the options panel is open, the touch-end listener
                                        // is notified and the editor is refreshed a second time.
                                        if (((EditingActivity) context).isOptionsPanelOpen()) {
                                            touchEndListener.onTouchEnd();
                                            ((EditingActivity) context).refreshEditor();
                                        }
                                    }
                                }
                            }
                            break;
                        // Falls through ACTION_POINTER_UP into ACTION_MOVE. touchMode briefly
                        // becomes modeNone, then modeDrag, and with two pointers the event goes to
                        // both detectors and returns. Both cases push the rounded current rotation
                        // to the editor.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            ((EditingActivity) context).updateRotationValue(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            currentScale = scalePercent;
                            touchMode = modeNone;
                            Log.e("draftsSizes p-dn--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through
                        case MotionEvent.ACTION_POINTER_UP:
                            ((EditingActivity) context).updateRotationValue(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            touchMode = modeDrag;
                            Log.e("draftsSizes p-up--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            // A two-pointer event goes to the detectors and returns before the
                            // shared forwarding at the end of the try block. Events with three or
                            // more pointers match neither branch.
                            if (pointerCount == 2) {
                                getScaleDetector(ClipArtTemplate.this).onTouchEvent(event);
                                getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                                return true;
                            } else if (pointerCount == 1) {
                                // Marked as moved even when touchMode is not modeDrag and the view
                                // does not move; the undo step then compares positions and skips
                                // equal ones.
                                pendingMove[0] = true;
                                if (touchMode == modeDrag) {
                                    float newX;
                                    float newY;
                                    if (!frozen) {
                                        newX = event.getRawX() - touchOffsetX;
                                        newY = event.getRawY() - touchOffsetY;
                                        dX[0] = newX + 0;
                                        dY[0] = newY + 0;
                                        // A zero-duration animation sets x and y at once, which
                                        // moves the view through its translation rather than its
                                        // layout margins.
                                        movableView.animate()
                                                .x(newX)
                                                .y(newY)
                                                .setDuration(0)
                                                .start();

                                    }
                                    if (context instanceof EditingActivity) {
                                        if (!(frozen)) {
                                            ((EditingActivity) context).onViewDragged();
                                        }
                                    }
                                }
                                Log.e("draftsSizes move--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            }
                            break;
                    }
                    // Single-pointer events and pointer-up events reach both detectors here as
                    // well, so a pinch can begin or end on them.
                    getScaleDetector(ClipArtTemplate.this).onTouchEvent(event);
                    getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                    Log.e("draftsSizes --- 4_3_n", getWidth() + "--- " + getHeight() + "--- " + getX() + "--- " + getY());
                }catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error)
                {
                    error.printStackTrace();
                }
                return true;
            }
        });

        // The scale button's touches go to resizeTouch through the static helper.
        scaleButton.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleResizeTouch(ClipArtTemplate.this, event);
            }
        });

        // Rotate handle: the swept angle of the finger around the view's centre is added to the
        // rotation the view had at touch-down.
        this.rotateButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!frozen)
                {
                    // Refreshed from the view in case setWidthHeightofLogo replaced the params
                    // object.
                    layoutParams = (RelativeLayout.LayoutParams) movableView.getLayoutParams();
                    parentLayout = (RelativeLayout) getParent();
                    int[] viewPos = new int[2];
                    parentLayout.getLocationOnScreen(viewPos);

                    // Converts the raw screen coordinates into the parent's space, the same space
                    // as getX and getY.
                    int eventX = (int)event.getRawX() - viewPos[0];
                    int eventY = (int)event.getRawY() - viewPos[1];

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            movableView.invalidate();
                            baseRotation = movableView.getRotation();
                            // Centre of the view from its position and its laid-out size; rotation
                            // does not move this point.
                            centerX = (Math.round(getX())) + (getWidth() / 2);
                            centerY = Math.round(getY()) + (getHeight() / 2);
                            touchOffsetX = eventX - centerX;
                            // The y offset is taken as centre minus touch, so atan2 works with y
                            // pointing up.
                            touchOffsetY = centerY - eventY;

                            break;

                        case MotionEvent.ACTION_MOVE:
                            int x = centerX;
                            int y = centerY;
                            // Start angle minus current angle, in degrees. Example: with the
                            // centre at (100,100) and a touch-down at (200,100), the start angle
                            // is 0. Moving to (100,200) gives atan2(-100, 0) = -90, so angle = 90
                            // and the view turns 90 degrees clockwise. A negative result is
                            // brought into 0 to 359.
                            int angle = (int) (Math.toDegrees(Math.atan2(touchOffsetY, touchOffsetX)) - Math.toDegrees(Math.atan2(y - eventY, eventX - x)));
                            if (angle < 0) {
                                angle += 360;
                            }
                            // With the modulo, the stored rotation stays in 0 to 359 as long as
                            // baseRotation is not negative.
                            movableView.setRotation((baseRotation + angle) % 360);
                            break;
                    }
                }
                // Consumes the touch even when frozen, so a frozen sticker's rotate button still
                // swallows the touch.
                return true;
            }
        });


        // Each click mirrors the image and toggles the flip state through flipHorizontal.
        flipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               flipHorizontal();
            }
        });

        // Removal is delegated to the editor, which deletes its current view; that is normally
        // this sticker, since touching it selects it.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSticker();
            }
        });
        Log.e("draftsSizes cn end",logoWidth + "---" + logoHeight + "--- " + getX() + "--- " + getY());
        Log.e("draftsSizes cn end 2", getWidth() + "---" + getHeight() + "--- " + getX() + "--- " + getY());
    }

    /**
     * Builds a clip art at the default 175 dp square with draftMode off. App.context is set to
     * this context; activityContext must be an Activity.
     */
    public ClipArtTemplate(Context activityContext) {
        super(activityContext);
        // Same role as pendingMove in the sized constructor; it is local to this constructor's
        // listener.
        final Boolean[] moved = {false};
        // Stores this activity in App.context, which later lines and the sized constructor read.
        App.context = activityContext;
        context = activityContext;
        movableView = this;
        // 175 dp converted to pixels for the current screen density; see dpToPx.
        logoWidth = dpToPx(175.0f, activityContext);
        logoHeight = dpToPx(175.0f, App.context);
        this.draftMode = false;
        originalHeight = logoHeight;
        originalWidth = logoWidth;
        // Local counterparts of the undoStart and undoEnd fields, captured by this constructor's
        // touch listener.
        final float[] startX = {0};
        final float[] startY = {0};
        final float[] endX = {0};
        final float[] endY = {0};

        // Registers the new sticker with the editor before the layout is inflated.
        if(activityContext instanceof EditingActivity) {
            ((EditingActivity) activityContext).setCurrentView(this);
            ((EditingActivity) activityContext).onClipArtAdded();
        }

        scaleDetector = new ScaleGestureDetector(App.context, new ScaleListener());
        scaleDetector.setQuickScaleEnabled(true);

        // Passes the template itself as the listener, so rotations arrive at onRotation as in the
        // other constructor.
        rotationDetector = new RotationDetector(this, App.context, this);

        inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.clipart_template, this, true);

        flipButton = (ImageButton) this.findViewById(R.id.flip);
        this.rotateButton = (ImageButton)this.findViewById(R.id.rotate);
        scaleButton = (ImageButton) this.findViewById(R.id.sacle);
        deleteButton = (ImageButton) this.findViewById(R.id.delBtn);
        borderView = (ImageView) this.findViewById(R.id.image);
        layoutParams = new RelativeLayout.LayoutParams(logoWidth, logoHeight);
        movableView.setLayoutParams(layoutParams);
        clipartView = (ImageView) findViewById(R.id.clipart);
        clipartView.setTag(0);
        Display display = ((Activity) activityContext).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        final float[] dX = new float[1];
        final float[] dY = new float[1];

        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;

        // This constructor attaches listeners only to the scale and delete buttons; the flip and
        // rotate buttons get none here.
        scaleButton.setOnTouchListener((v, event) -> handleResizeTouch(ClipArtTemplate.this, event));
        deleteButton.setOnClickListener(v -> deleteSticker());

        // Same flow as the sized constructor's body listener, with three differences: controls
        // show only while the options panel is closed, the up handler shows controls again when
        // the panel is closed, and a move counts for undo only in drag mode.
        this.setOnTouchListener(new View.OnTouchListener() {
            public final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            }
            );
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    final int pointerCount = event.getPointerCount();
                    if (!frozen) {
                        getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                        currentScale = scalePercent;
                    }
                    if (disabled) {
                        return true;
                    }
                    hideOtherControls();
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            if (pointerCount == 2) {
                                getScaleDetector(ClipArtTemplate.this).onTouchEvent(event);
                                getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                                return false;
                            } else if (pointerCount == 1) {
                                moved[0] = false;
                                if(activityContext instanceof EditingActivity) {
                                    if (!((EditingActivity) activityContext).isSelectionLocked()) {
                                        if (ClipArtTemplate.this == ((EditingActivity) activityContext).getCurrentView()) {
                                            ((EditingActivity) activityContext).currentViewChanged = false;
                                        } else {
                                            ((EditingActivity) activityContext).currentViewChanged = true;
                                        }
                                        ((EditingActivity) activityContext).setCurrentView(ClipArtTemplate.this);
                                        ((EditingActivity) activityContext).onClipArtTouched(ClipArtTemplate.this);
                                        ((EditingActivity) activityContext).onClipArtSelected(ClipArtTemplate.this);

                                        startX[0] = ((EditingActivity) activityContext).getCurrentView().getX();
                                        startY[0] = ((EditingActivity) activityContext).getCurrentView().getY();
                                        if (!frozen) {
                                            ((EditingActivity) activityContext).disableTextViews();
                                            ((EditingActivity) activityContext).disableImageViews();
                                            ((EditingActivity) activityContext).disableOtherViews();
                                            Log.d("testing_tag", "disableAllOthers: 11");
                                            Log.e("hiii", "okds");
                                            ((EditingActivity) activityContext).hideEditOptions();
                                            // With the options panel open, the sticker is selected
                                            // but its handles stay hidden.
                                            if (!((EditingActivity) activityContext).isOptionsPanelOpen()) {
                                                showControls();
                                            }
                                        }
                                        if (((EditingActivity) activityContext).isLayersPanelVisible()) {
                                            try {
                                                ((EditingActivity) activityContext).layersAdapter.setSelectedPosition(((EditingActivity) activityContext).getCurrentViewIndex());
                                                ((EditingActivity) activityContext).binding.recyclerViewLayers.scrollToPosition(((EditingActivity) activityContext).layersAdapter.getSelectedPosition());
                                            } catch (Exception e) {
                                            }

                                        }
                                    }
                                }
                            }
                            if (hideOthers) {
                                hideOtherControls();
                            }
                            if (!frozen) {
                                movableView.invalidate();
                                gestureDetector.onTouchEvent(event);
                                movableView.performClick();
                                touchOffsetX = (int) (event.getRawX() - movableView.getX());
                                touchOffsetY = (int) (event.getRawY() - movableView.getY());
                                dX[0] = event.getRawX() - touchOffsetX + 0;
                                dY[0] = event.getRawY() - touchOffsetY + 0;
                                parentLayout = (RelativeLayout) getParent();
                                Log.e("draftsSizes --- 4_1", getWidth() + "---" + getHeight() + "--- " + getX() + "--- " + getY());
                                view.getLayoutParams().height = logoHeight;
                                view.getLayoutParams().width = logoWidth;
                                view.requestLayout();
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                view.setLayoutParams(layoutParams);
                                touchMode = modeDrag;
                                Log.e("draftsSizes --- 4_2", getWidth() + "---" + getHeight() + "--- " + getX() + "--- " + getY());
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (activityContext instanceof EditingActivity) {
                                ((EditingActivity) activityContext).onViewTouchEnd();
                                if (!((EditingActivity) activityContext).isSelectionLocked()) {
                                    if (moved[0]) {
                                        endX[0] = ((EditingActivity) activityContext).getCurrentView().getX();
                                        endY[0] = ((EditingActivity) activityContext).getCurrentView().getY();
                                        setEditTextXY(endX[0], endY[0], startX[0], startY[0], activityContext, ((EditingActivity) activityContext).getCurrentView());
                                        moved[0] = false;
                                    }
                                    // Unlike the sized constructor, the touch-end listener and the
                                    // editor refresh run here whether or not the sticker is
                                    // frozen.
                                    if (((EditingActivity) activityContext).isOptionsPanelOpen()) {
                                        touchEndListener.onTouchEnd();
                                    }
                                    if (!((EditingActivity) activityContext).isOptionsPanelOpen()) {
                                        showControls();
                                    }
                                    ((EditingActivity) activityContext).refreshEditor();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_POINTER_DOWN:
                            ((EditingActivity) activityContext).updateRotationValue(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            currentScale = scalePercent;
                            touchMode = modeNone;
                            Log.e("draftsSizes p-dn--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through
                        case MotionEvent.ACTION_POINTER_UP:
                            ((EditingActivity) activityContext).updateRotationValue(Math.round(getRotation()), ClipArtTemplate.this);
                            Log.e("scale", "ACTION_POINTER_DOWN");
                            touchMode = modeDrag;
                            Log.e("draftsSizes p-up--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            if (pointerCount == 2) {
                                getScaleDetector(ClipArtTemplate.this).onTouchEvent(event);
                                getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                                return true;
                            } else if (pointerCount == 1) {
                                if (touchMode == modeDrag) {
                                    // Set only when the move is a drag, so moves during other
                                    // modes create no undo entry.
                                    moved[0] = true;
                                    float newX;
                                    float newY;
                                    if (!frozen) {
                                        newX = event.getRawX() - touchOffsetX;
                                        newY = event.getRawY() - touchOffsetY;
                                        dX[0] = newX + 0;
                                        dY[0] = newY + 0;
                                        movableView.animate()
                                                .x(newX)
                                                .y(newY)
                                                .setDuration(0)
                                                .start();

                                    }
                                    // onViewDragged is reported even for a frozen sticker,
                                    // although a frozen sticker does not move.
                                    if (activityContext instanceof EditingActivity) {
                                        ((EditingActivity) activityContext).onViewDragged();
                                    }
                                }
                                Log.e("draftsSizes move--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                            }
                            break;
                    }
                    getScaleDetector(ClipArtTemplate.this).onTouchEvent(event);
                    getRotationDetector(ClipArtTemplate.this).onTouchEvent(event);
                    Log.e("draftsSizes --- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                }catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error)
                {
                    error.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Mirrors left to right by asking ImageFlipper for scale (-1, 1) about the bitmap's centre. It
     * returns null for a null input or when the copy runs out of memory.
     */
    public static Bitmap flipBitmapHorizontal(Bitmap bitmap, float angle) {
        float x;
        float y;
        if (bitmap != null) {
            x = bitmap.getWidth() / 2f;
            y = bitmap.getHeight() / 2f;
            try {
                return ImageFlipper.flip(bitmap, -1, 1, x, y);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Mirrors top to bottom with scale (1, -1) about the centre. It returns null for a null input,
     * and also swallows an OutOfMemoryError and returns null.
     */
    public static Bitmap flipBitmapVertical(Bitmap bitmap, float angle) {
        float x;
        float y;
        if (bitmap != null) {
            x = bitmap.getWidth() / 2f;
            y = bitmap.getHeight() / 2f;
            try {
                return ImageFlipper.flip(bitmap, 1, -1, x, y);
            } catch (OutOfMemoryError ignored) {

            }
        }
        return null;
    }

    /**
     * dp times the display density, truncated to an int; 175 dp at density 2.0 gives 350 px.
     */
    public static int dpToPx(float dp, Context context) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Static accessors used by the anonymous listeners to reach the template's detectors.
     */
    public static RotationDetector getRotationDetector(ClipArtTemplate template) {
        return template.rotationDetector;
    }

    public static ScaleGestureDetector getScaleDetector(ClipArtTemplate template) {
        return template.scaleDetector;
    }

    /**
     * Lets the listener lambdas and anonymous classes call resizeTouch through one static entry
     * point.
     */
    public static boolean handleResizeTouch(ClipArtTemplate template, MotionEvent event) {
        return template.resizeTouch(event);
    }

    /**
     * The detector's angle delta is damped by 7 and subtracted from the current rotation. For
     * example, a delta of 14 degrees on a view at 30 gives 28. The result is applied only if it
     * differs from the last applied angle by more than 1 degree, and only when the sticker is
     * rotatable and not frozen.
     */
    @Override
    public void onRotation(final RotationDetector rotationDetector) {

        final float rotationDegreesDelta = rotationDetector.getAngleDelta() / 7;

        final float minimumRotationDelta = 1f;
        final float newRotation = getRotation() - rotationDegreesDelta;
        if (rotatable && !frozen)
        {
            if (Math.abs(newRotation - rotationAngle) > minimumRotationDelta) {
                rotationAngle = newRotation;
                if(SystemClock.elapsedRealtime() - lastRotateTime >= 100) {
                    ((EditingActivity) context).updateRotationValue(Math.round(getRotation()), this);
                }
                lastRotateTime = SystemClock.elapsedRealtime();
                movableView.setRotation(rotationAngle);
            }
            Log.e("RotationGestureDetector", "Rotation Happened");
            Log.e("RotationGestureDetector", "Rotation: " + rotationDetector.getAngleDelta());
        }
    }

    /**
     * Returns the image view's backing bitmap, or null when there is no drawable or the drawable
     * is not a BitmapDrawable (the ClassCastException is caught). Any stored colour filter is set
     * on the drawable first.
     */
    public Bitmap getDrawableBitmap() {
        Bitmap bitmap = null;
        try {
            if (clipartView.getDrawable() != null) {
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) clipartView.getDrawable());
                // Apply the current color filter to the ImageView.
                if (colorFilter != null) {
                    bitmapDrawable.setColorFilter(colorFilter);
                }
                bitmap = bitmapDrawable.getBitmap();
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Prefers the bitmap stored by flips or setExactBitmap, and falls back to the image view's
     * current bitmap.
     */
    public Bitmap getExactBitmap() {
        if (exactBitmap == null) {
            return getDrawableBitmap();
        } else {
            return exactBitmap;
        }
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public ImageView getImageView() {
        return clipartView;
    }

    /**
     * Reads the layout margin; dragging and centring move the view through x and y, so they do not
     * change this value.
     */
    public int getLeftPositionOfLogo() {
        return layoutParams.leftMargin;
    }

    /**
     * Reads the view's alpha in 0 to 1. setOpacity writes the image alpha in 0 to 255, a separate
     * property.
     */
    public float getOpacity() {
        return clipartView.getAlpha();
    }

    public int getTopPositionOfLogo() {
        return layoutParams.topMargin;
    }

    /**
     * Renders the image view through ActivityHelper.captureView. It returns null when there is no
     * drawable, or when the capture throws any Exception or Error.
     */
    public Bitmap getImageBitmapNew() {
        if (clipartView.getDrawable() != null) {
            try {
                return bitmapUtil.captureView(clipartView);
            } catch (Exception | Error e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Hides all four handles and the border.
     */
    public void hideControls() {
        flipButton.setVisibility(GONE);
        rotateButton.setVisibility(GONE);
        scaleButton.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        borderView.setVisibility(GONE);
    }

    /**
     * Walks every child of the parent, this template included, and hides controls on each
     * ClipArtTemplate. When the view has no parent, the resulting NullPointerException is ignored.
     */
    public void hideOtherControls() {
        parentLayout = (RelativeLayout) getParent();
        try {
            for (int count = 0; count < parentLayout.getChildCount(); count++) {
                if (parentLayout.getChildAt(count) instanceof ClipArtTemplate) {
                    ((ClipArtTemplate) parentLayout.getChildAt(count)).hideControls();
                }
            }
        }catch (NullPointerException e)
        {
        }
    }

    /**
     * Toggles the on-screen mirror with scaleX -1 or 1 according to the parity of
     * horizontalFlipCount, then mirrors the stored imageBitmap and exact bitmap. Because
     * getExactBitmap falls back to the drawable, the first flip stores a mirrored copy of the
     * drawable's bitmap.
     */
    public void flipHorizontal() {
        if (!frozen) {
            if (horizontalFlipCount % 2 == 0) {
                parentLayout = (RelativeLayout) getParent();
                clipartView.setScaleX(-1);
                isFlippedH = true;
                horizontalFlipCount++;
            } else {
                horizontalFlipCount++;
                clipartView.setScaleX(1);
                isFlippedH = false;
            }

            if ((ClipArtTemplate.flipBitmapHorizontal(getImageBitmap(), 90)) != null) {
                setImageBitmap(ClipArtTemplate.flipBitmapHorizontal(getImageBitmap(), 90));
            }

            Bitmap bitmap = getExactBitmap();
            if (bitmap != null) {
                bitmap = ClipArtTemplate.flipBitmapHorizontal(bitmap, 90);
                setExactBitmap(bitmap);
            }

        }
    }

    /**
     * isFlippedV is toggled directly, while the parity of verticalFlipCount picks scaleY -1 or 1.
     * The stored bitmaps are then mirrored top to bottom, as in flipHorizontal.
     */
    public void flipVertical() {
        if (!frozen) {
            isFlippedV = !isFlippedV;
            if (verticalFlipCount % 2 == 0) {
                parentLayout = (RelativeLayout) getParent();
                clipartView.setScaleY(-1);
                verticalFlipCount++;
            } else {
                verticalFlipCount++;
                clipartView.setScaleY(1);
            }

            Bitmap flipped = ClipArtTemplate.flipBitmapVertical(getImageBitmap(), 180);
            if (flipped != null) {
                setImageBitmap(flipped);
            }

            Bitmap bitmap = getExactBitmap();
            if (bitmap != null) {
                bitmap = ClipArtTemplate.flipBitmapVertical(bitmap, 180);
                setExactBitmap(bitmap);
            }

        }

    }




    /**
     * Removes both the tint and the stored colour code, but only when the image view has a
     * drawable.
     */
    public void clearColorFilter() {
        if (clipartView.getDrawable() != null) {
            clipartView.getDrawable().setColorFilter(null);
            clipartView.setTag(R.id.imageColorCode, null);
        }
    }

    /**
     * The tag keeps only the RGB bits as six hex digits, so 0xFF336699 is stored as "#336699".
     * SRC_ATOP paints the colour over the image's visible pixels and keeps their transparency. The
     * filter is cleared first so the new one replaces it, and the long click that follows ignores
     * a NullPointerException.
     */
    public void setColor(int color) {
        Log.e("logo", "colorSet");
        clipartView.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
        if (clipartView.getDrawable() != null) {
            Log.e("ColorLog", " Not null");
            clipartView.getDrawable().setColorFilter(null);
            Log.e("ColorLog", " Not null");
            clipartView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            clipartView.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
            clipartView.invalidate();
            clipartView.getDrawable().invalidateSelf();
        }
        try {
            movableView.performLongClick();
        }catch (NullPointerException e)
        {
        }
    }


    /**
     * Records a move of any view as an undo action, which calls this method again with the same
     * four positions. During a redo or a normal call, the view is placed at the new position;
     * during an undo, it is put back at the old one. Each call registers the action once more. A
     * zero change in both axes records nothing.
     */
    public void setEditTextXY(final float newPositionX, final float newPositionY, final float oldPositionX, final float oldPositionY, Context context, final View view) {
        Log.e("UndoRedo", "setEditTextXY");
        if ((diffX(newPositionX, oldPositionX) != 0) || (diffY(newPositionY, oldPositionY) != 0)) {
            final UndoAction action = () -> undoEditTextPosition(newPositionX, newPositionY, oldPositionX, oldPositionY, context, view);
            if (((EditingActivity) context).getUndoManager().redoing) {
                ((EditingActivity) context).getUndoManager().addAction(action);
                view.setX(newPositionX);
                view.setY(newPositionY);
            } else if (((EditingActivity) context).getUndoManager().undoing) {
                ((EditingActivity) context).getUndoManager().addAction(action);
                view.setX(oldPositionX);
                view.setY(oldPositionY);
            } else {
                ((EditingActivity) context).getUndoManager().addAction(action);
                view.setX(newPositionX);
                view.setY(newPositionY);
            }
        }
    }

    /**
     * Replays the same arguments; setEditTextXY reads the manager's undoing and redoing flags to
     * pick which position to apply.
     */
    private void undoEditTextPosition(final float newPositionX, final float newPositionY, final float oldPositionX, final float oldPositionY, Context context, final View view) {
        setEditTextXY(newPositionX, newPositionY,oldPositionX, oldPositionY, context, view);
    }

    /**
     * Same undo scheme as setEditTextXY, typed for a clip art template.
     */
    public void setImageStickerXY(final float newPositionX, final float newPositionY, final float oldPositionX, final float oldPositionY, Context context, final ClipArtTemplate clipArtTemplate) {
        Log.e("UndoRedo", "setImageStickerXY");
        if ((diffX(newPositionX, oldPositionX) != 0) || (diffY(newPositionY, oldPositionY) != 0)) {
            final UndoAction action = () -> undoImageStickerPosition(newPositionX, newPositionY, oldPositionX, oldPositionY, context, clipArtTemplate);
            if (((EditingActivity) context).getUndoManager().redoing) {
                ((EditingActivity) context).getUndoManager().addAction(action);
                clipArtTemplate.setX(newPositionX);
                clipArtTemplate.setY(newPositionY);
            } else if (((EditingActivity) context).getUndoManager().undoing) {
                ((EditingActivity) context).getUndoManager().addAction(action);
                clipArtTemplate.setX(oldPositionX);
                clipArtTemplate.setY(oldPositionY);
            } else {
                ((EditingActivity) context).getUndoManager().addAction(action);
                clipArtTemplate.setX(newPositionX);
                clipArtTemplate.setY(newPositionY);
            }
        }
    }

    /**
     * Replays the clip art move through setImageStickerXY with unchanged arguments.
     */
    private void undoImageStickerPosition(final float newPositionX, final float newPositionY, final float oldPositionX, final float oldPositionY, Context context, final ClipArtTemplate clipArtTemplate) {
        setImageStickerXY(newPositionX, newPositionY,oldPositionX, oldPositionY, context, clipArtTemplate);
    }


    public void setExactBitmap(Bitmap exactBitmap) {
        this.exactBitmap = exactBitmap;
    }

    public void setFreeze(boolean freeze) {
        this.frozen = freeze;
    }

    /**
     * Sets only the disabled flag; frozen is left as it was.
     */
    public void setFreezeAndDisable(boolean freeze) {
        this.disabled = freeze;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    /**
     * Value is an image alpha from 0 (transparent) to 255 (opaque).
     */
    public void setOpacity(int value) {
        clipartView.setImageAlpha(value);
    }

    /**
     * Positions through margins, which are independent of the x and y translation that dragging
     * uses.
     */
    public void setPositionOfLogo(int leftMargin, int topMargin) {
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        movableView.setLayoutParams(layoutParams);
    }

    /**
     * Resizes to a percentage of the original size while keeping the centre fixed; values of 30 or
     * below and 350 or above are ignored. Example: originalWidth 200, logoWidth 200, 107 percent
     * gives a new width of 214 (integer arithmetic), so x moves left by 7.
     */
    public void setWidthHeightLogoByPercentage(int percentage) {
        boolean isValid = percentage > 30 & percentage < 350;
        if(isValid) {
            float prevWidth = logoWidth, newWidth = (originalWidth) * percentage / 100;
            float prevHeight = logoHeight, newHeight = (originalHeight) * percentage / 100;
            if (newWidth > prevWidth) {
                setX(getX() - ((newWidth - prevWidth) / 2));
            } else if (newWidth < prevWidth) {
                setX(getX() + ((prevWidth - newWidth) / 2));
            }
            if (newHeight > prevHeight) {
                setY(getY() - ((newHeight - prevHeight) / 2));
            } else if (newHeight < prevHeight) {
                setY(getY() + (prevHeight - newHeight) / 2);
            }
            Log.e("logosize", "New values new method: " + newWidth + " ," + newHeight);
            scalePercent = percentage;
            currentScale = scalePercent;
            applyLayoutSize(Math.round(newWidth), Math.round(newHeight), scalePercent, true);

        }
    }

    /**
     * Creates fresh LayoutParams, which drops any margins that were set before.
     */
    public void setWidthHeightofLogo(int width, int height) {

        logoWidth = width;
        logoHeight = height;
        layoutParams = new RelativeLayout.LayoutParams(logoWidth, logoHeight);
        movableView.setLayoutParams(layoutParams);

    }
    /**
     * Writes the size into the current LayoutParams, keeping left and top margins. With forced,
     * the delete and scale buttons show only when both sides are at least 170 px, and never in
     * preview mode.
     */
    public void applyLayoutSize(int width, int height, int percent, Boolean forced) {
        layoutParams = (RelativeLayout.LayoutParams) movableView.getLayoutParams();
        scalePercent = percent;
        logoWidth = width;
        logoHeight = height;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        layoutParams.width = width;
        layoutParams.height = height;
        movableView.setLayoutParams(layoutParams);

        if (forced) {

            if (logoWidth >= 170 && logoHeight >= 170) {
                deleteButton.setVisibility(VISIBLE);
                scaleButton.setVisibility(VISIBLE);
            } else {
                deleteButton.setVisibility(GONE);
                scaleButton.setVisibility(GONE);
            }
            // In preview mode the delete and scale buttons are hidden whatever the size.
            if (((EditingActivity) context).isPreviewMode()) {
                deleteButton.setVisibility(GONE);
                scaleButton.setVisibility(GONE);
            }

        }
    }


    /**
     * Scale-handle drag. The ratio of the finger's current distance from the view's centre to its
     * distance at touch-down is turned into a percentage of the original size and reported to the
     * editor. The view's own size is not changed here. It always returns true, even when frozen.
     */
    public final boolean resizeTouch(MotionEvent event) {
        int currentX, currentY;
        double centerX, centerY;
        double scale;
        int width;
        int height;
        int percentageW;
        int percentageH;

        if (!(frozen))
        {

            parentLayout = (RelativeLayout) getParent();
            int[] viewPos = new int[2];
            parentLayout.getLocationOnScreen(viewPos);
            // Touch point in the parent's coordinates, the same space as getX() and getY() plus
            // the pivot, the view's centre.
            currentX = (int) event.getRawX() - viewPos[0];
            currentY = (int) event.getRawY() - viewPos[1];
            layoutParams = (RelativeLayout.LayoutParams) movableView.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The distance and size captured here are the baseline for every following
                    // move.
                    centerX = getX() + getPivotX();
                    centerY = getY() + getPivotY();

                    Log.e("resizeSticker", "initialX :" + currentX + "---initialY :" + currentY);
                    Log.e("resizeSticker", "centerX :" + centerX + "---centerY :" + centerY);

                    initialDistance = Math.sqrt(Math.pow(centerX - currentX, 2) + Math.pow(centerY - currentY, 2));
                    initialWidth = getWidth();
                    initialHeight = getHeight();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // logoWidth and logoHeight are refreshed from the laid-out size on each move.
                    logoWidth = getWidth();
                    logoHeight = getHeight();
                    pivotX = getX() + getPivotX();
                    pivotY = getY() + getPivotY();
                    currentDistance = Math.sqrt(Math.pow(pivotX - currentX, 2) + Math.pow(pivotY - currentY, 2));
                    // Example: touch-down 100 px from the centre, now 150 px, so scale is 1.5;
                    // with initialWidth 300 the new width is 450.
                    scale = currentDistance / initialDistance;

                    // The ratio is applied to the size at finger-down, so repeated moves don't
                    // compound it.
                    width = (int) ((initialWidth) * (scale));
                    height = (int) ((initialHeight) * (scale));

                    // Integer percentages of the original size; a width of 450 against
                    // originalWidth 300 gives 150.
                    percentageW = (width * 100) / originalWidth;
                    percentageH = (height * 100) / originalHeight;

                    Log.e("percentageH", "percentageH :" + percentageH + "-----percentageW :" + percentageW);

                    // The height percentage is reported only while the computed width is over 175
                    // px.
                    if (width > 175) {
                        ((EditingActivity) context).updateSizeValue(percentageH);
                    }
                    Log.e("layoutParams", "leftMargin :" + logoLeftMargin + "---topMargin :" + logoTopMargin);
                    Log.e("resizeSticker", "scale :" + scale + "---scaleFActor :" + currentScale + "---scaleDiff :" + (currentDistance - initialDistance));

                    break;
                // Notifies the touch-end listener, then falls through to the default case.
                case MotionEvent.ACTION_UP:
                    touchEndListener.onTouchEnd();
                default:
                    break;

            }
        }
        return true;
    }

    /**
     * Selects the sticker from code instead of by touch: it becomes the current view, the other
     * panels close and the text and image views are disabled. Unless frozen, the clip-art options
     * open (if no options panel is already open) and the handles show.
     */
    public void select(EditingActivity context) {
        context.setCurrentView(this);
        context.onClipArtSelected(this);
        context.hideOtherPanels();
        context.disableTextViews();
        context.disableImageViews();
        if (!frozen) {
            if (!context.isOptionsPanelOpen()) {
                context.showClipArtOptions();
            }
            showControls();
        }
    }

    /**
     * The border always shows. The scale button and delete button show only when both sides are at
     * least 170 px. The flip and rotate buttons keep their current visibility.
     */
    public void showControls() {
        scaleButton.setVisibility(View.VISIBLE);
        borderView.setVisibility(View.VISIBLE);
        if (logoWidth >= 170 && logoHeight >= 170) {
            deleteButton.setVisibility(View.VISIBLE);
            scaleButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
            scaleButton.setVisibility(View.GONE);
        }

    }

    /**
     * Deletes whatever the editor holds as its current view.
     */
    public void deleteSticker() {
        ((EditingActivity) context).deleteCurrentView();
    }

    /**
     * New minus old position. The Float parameters are unboxed, so a null argument throws.
     */
    public float diffX(Float newPosition, Float oldPosition) {

        return newPosition - oldPosition;

    }

    public float diffY(Float newPosition, Float oldPosition) {

        return newPosition - oldPosition;

    }


    /**
     * Callback for the end of a resize or body touch; see the touchEndListener field.
     */
    public interface TouchEndListener {
        void onTouchEnd();
    }

    /**
     * Turns pinch gestures into percentage resizes. It works from currentScale, which the body
     * listener resets to scalePercent on each event, and keeps lastScale as the last applied
     * value.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Reports the current percentage to the editor. It enters modePinch unless the mode is
         * modeLocked or the editor's selection is locked, and always lets the gesture continue.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ((EditingActivity) context).updateSizeValue(Math.round(currentScale));
            if (touchMode != modeLocked) {
                movableView.invalidate();
                if (!((EditingActivity) context).isSelectionLocked()) {
                    touchMode = modePinch;
                    Log.e("scale", "begin");
                }
            }
            return true;
        }

        /**
         * Multiplies the percentage by the pinch factor and clamps it to 74 to 299. Changes of
         * more than 0.5 are stepped a further 5 percent in their direction and applied. Example:
         * scalePercent 100 and factor 1.02 give 102, stepped to 107.1; the editor gets 107,
         * setWidthHeightLogoByPercentage(107) runs, and lastScale becomes 107.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if(!((EditingActivity)context).isSelectionLocked()) {
                if (scalable && (!frozen) && (!disabled) && (touchMode != modeLocked)) {
                    currentScale *= detector.getScaleFactor();
                    currentScale = Math.max(74, Math.min(currentScale, 299));

                    if (Math.abs(currentScale - lastScale) > 0.5) {  // Set threshold for scale change
                        if (touchMode == modePinch) {
                            if (lastScale > currentScale) {
                                currentScale = (float) (currentScale / 1.05);  // Scale down with a step
                            } else if (lastScale < currentScale) {
                                currentScale = (float) (currentScale * 1.05);  // Scale up with a step
                            }
                            lastScale = currentScale;
                            // After stepping, a value can fall outside this range (74 divided by
                            // 1.05 is under 74), and then nothing is applied for this event.
                            if (currentScale > 74 && currentScale < 350) {
                                ((EditingActivity) context).updateSizeValue(Math.round(currentScale));
                                setWidthHeightLogoByPercentage(Math.round(currentScale));
                                lastScale = currentScale;
                            }
                        }
                    }
                }
            }
            return true;
        }

        /**
         * Leaves pinch mode for modeNone unless the selection is locked; the next touch-down or
         * pointer event then returns to modeDrag.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isScaling = false;
            if(!((EditingActivity)context).isSelectionLocked()) {
                touchMode = modeNone;
                Log.e("scale", "end");
            }
        }

    }

}
