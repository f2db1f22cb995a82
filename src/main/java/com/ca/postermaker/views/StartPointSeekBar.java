/*
 * Turns touches into a value between absoluteMin and absoluteMax and draws it as a two-colour
 * track with a thumb. The constructor reads colours, range and thumb drawables from styled
 * attributes. valueToX and xToValue map between a value and a pixel, leaving one thumb radius free
 * at each end, and both onDraw and onTouchEvent go through them. The field value is the one shared
 * state. Touch, setProgress and setAbsoluteMinMaxValue each write it through clamp, then call
 * invalidate so onDraw repaints. pressed is set on ACTION_DOWN, cleared on up or cancel, and only
 * picks which thumb is drawn.
 */
package com.ca.postermaker.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ca.postermaker.Styleable;

/**
 * A seek bar whose range runs both ways from a start point (0, or the nearest end when 0 is out of
 * range): the track between the start point and the thumb is drawn in the range colour. Dragging
 * the thumb reports each new value; setProgress moves it without reporting.
 */
public class StartPointSeekBar extends View {

    /** Called with each value the user drags the thumb to. */
    public interface OnSeekBarChangeListener {
        /**
         * Called from onTouchEvent with a value that is already clamped. It fires on ACTION_DOWN
         * and on every ACTION_MOVE, even when the value has not changed.
         */
        void onOnSeekBarValueChange(StartPointSeekBar bar, double value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int backgroundColor;
    private final int rangeColor;
    private final Drawable thumb;
    private final Drawable thumbPressed;
    /**
     * Fixed at 10 dp, which is 20 px at density 2. It also sets the track inset, the view height
     * and the stroke width.
     */
    private final float thumbRadius;
    private double absoluteMin;
    private double absoluteMax;
    private double value;
    private boolean pressed;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context) {
        this(context, null);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.StartPointSeekBar, defStyle, 0);
        backgroundColor = a.getColor(Styleable.StartPointSeekBar_defaultBackgroundColor, Color.LTGRAY);
        rangeColor = a.getColor(Styleable.StartPointSeekBar_defaultBackgroundRangeColor, 0xFF3F51B5);
        // The range is read as floats and widened to double. If min is above max, clamp returns
        // absoluteMin for every input.
        absoluteMin = a.getFloat(Styleable.StartPointSeekBar_minValue, -100f);
        absoluteMax = a.getFloat(Styleable.StartPointSeekBar_maxValue, 100f);
        thumb = a.getDrawable(Styleable.StartPointSeekBar_thumbDrawable);
        thumbPressed = a.getDrawable(Styleable.StartPointSeekBar_thumbPressedDrawable);
        a.recycle();
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        // This must come after the range is read, because startPoint clamps against absoluteMin
        // and absoluteMax.
        value = startPoint();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Pulls the current value into the new range but does not call the listener, so a value moved
     * to an edge here is not reported.
     */
    public void setAbsoluteMinMaxValue(double min, double max) {
        absoluteMin = min;
        absoluteMax = max;
        value = clamp(value);
        invalidate();
    }

    /** Moves the thumb to the value (held within the range) without telling the listener. */
    public void setProgress(double progress) {
        value = clamp(progress);
        invalidate();
    }

    public double getProgress() {
        return value;
    }

    /**
     * Examples: range [-100, 100] gives 0, [20, 80] gives 20, and [-50, -10] gives -10.
     */
    private double startPoint() {
        return clamp(0);
    }

    private double clamp(double v) {
        return Math.max(absoluteMin, Math.min(absoluteMax, v));
    }

    private float valueToX(double v) {
        float usable = getWidth() - 2 * thumbRadius;
        double span = absoluteMax - absoluteMin;
        // Example: width 240 and thumbRadius 20 give usable 200. With range [-100, 100], v = 50
        // maps to 20 + 150 / 200 * 200 = 170. A zero span puts the thumb at the left inset instead
        // of dividing by zero.
        return (float) (thumbRadius + (span == 0 ? 0 : (v - absoluteMin) / span * usable));
    }

    private double xToValue(float x) {
        float usable = getWidth() - 2 * thumbRadius;
        // Inverse of valueToX: with the numbers above, x = 170 gives fraction 0.75 and value 50.
        // Before layout the width is 0, so usable is negative, the fraction is 0 and the result is
        // absoluteMin. An x left of the inset gives a negative fraction, which clamp turns into
        // absoluteMin.
        double fraction = usable <= 0 ? 0 : (x - thumbRadius) / usable;
        return clamp(absoluteMin + fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus vertical padding. The width is whatever the parent
        // offers through getDefaultSize.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // One paint draws both lines and the fallback circle, so its colour is set again before
        // each line.
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(backgroundColor);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(rangeColor);
        float x = valueToX(value);
        // The range line runs from the start point to the thumb in either direction, so a negative
        // value is coloured to the left of zero.
        canvas.drawLine(valueToX(startPoint()), cy, x, cy, paint);
        Drawable drawable = pressed && thumbPressed != null ? thumbPressed : thumb;
        if (drawable != null) {
            drawable.setBounds((int) (x - thumbRadius), (int) (cy - thumbRadius), (int) (x + thumbRadius), (int) (cy + thumbRadius));
            drawable.draw(canvas);
        } else {
            // The paint still holds the range colour here. The circle shrinks to 80% of the radius
            // while not pressed.
            canvas.drawCircle(x, cy, pressed ? thumbRadius : thumbRadius * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so it goes on to the parent.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // Keeps a scrolling parent from taking over the drag once it starts on this bar.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a touch on the track moves the thumb there
            case MotionEvent.ACTION_MOVE:
                value = xToValue(event.getX());
                if (listener != null) listener.onOnSeekBarValueChange(this, value);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                invalidate();
                return true;
            default:
                // Other actions, such as extra pointers, go to View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
