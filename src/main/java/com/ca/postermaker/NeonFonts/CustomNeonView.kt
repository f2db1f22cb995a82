/*
 * Builds a neon text effect from three stacked TextViews (main, stroke and shadow) inflated from
 * one layout, and keeps their text, size, typeface and alpha in step. Stroke and shadow settings
 * are kept in fields and then pushed onto the stroke and shadow views. A gradient is drawn by
 * putting a LinearGradient shader on the main view's paint. The order of calls matters: setStroke
 * only stores values until updateStroke applies them, and setGradientColor must supply colors
 * before setGradient() runs. Touches go to a NeonTouchListener that is attached in init.
 */
package com.ca.postermaker.NeonFonts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorUtils
import com.ca.postermaker.editingwindow.EditingActivity
import com.poster.maker.flyer.designer.R
import math.MathUtils
import neon.NeonTouchListener

class CustomNeonView : ConstraintLayout {

    lateinit var mContext: Context
    lateinit var layGroup: ConstraintLayout
    lateinit var mInflater: LayoutInflater

    var neonfont: TextView ?= null
    var neon_value_stroke: TextView ?= null
    var neon_value_shadow: TextView ?= null
    var mainNeon: RelativeLayout ?= null

    var moveViewTouchListener: NeonTouchListener ?= null

    /**
     * Set by setText and returned by getText with a non-null assertion; it starts as "" so that
     * getText works before any text is set.
     */
    var specialMainText: String? = ""
    var gradientCondition: Boolean = true
    /**
     * Stored together with currentGradientAngle, but setGradient() builds its shader without
     * reading either of them.
     */
    var currentDirection: DIRECTION ?= null
    var colors: IntArray? = null
    var currentGradientAngle = 0


    var shadowApplied: Boolean = false
        private set
    /**
     * These cached shadow values let setShadowX and setShadowY rebuild the whole shadow layer
     * while changing only one offset.
     */
    var shadow_alpha_temp: Int = 0
    var shadow_color_temp: Int = 0
    var shadow_radius_temp: Float = 0f
    var shadow_dx_temp: Float = 0f
    var shadow_dy_temp: Float = 0f

    /**
     * Read only by updateStroke; setStroke does not change it.
     */
    var strokeCondition: Boolean = false
    var strokeWidth: Float = 0f
        private set
    var strokeColor: Int = 0
        private set
    private var inEditModeNeon: Boolean = false
    var color_condition: Int? = null




    var callback: NeonCallback? = null
    var setTextAlpha = 1f

    var itemValue: String = ""

    // Shares its value with itemValue
    var neonType: String
        get() = itemValue
        set(value) {
            itemValue = value
        }

    private var defaultTextSize = -1f
    private var defaultSpacing = -1f



    @SuppressLint("RestrictedApi", "ClickableViewAccessibility")
    constructor(context: Context) :
            super(context) {
        // The layout is inflated into this view before init, so the findViewById calls in init can
        // find the three TextViews and mainNeon.
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.neoncustombehave, this)
        init(context)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.neoncustombehave, this)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.neoncustombehave, this)
        init(context)
    }




    /**
     * Both branches pass the context to NeonTouchListener as an EditingActivity, so this view has
     * to be created from that activity.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init(context: Context ) {
        mContext = context
        layGroup = this
        neonfont = findViewById<TextView>(R.id.neon_value);
        neon_value_stroke = findViewById<TextView>(R.id.neon_value_stroke);
        neon_value_shadow = findViewById<TextView>(R.id.neon_value_shadow);
        mainNeon = findViewById<RelativeLayout>(R.id.mainNeon)

        neonfont!!.invalidate()
        neon_value_stroke!!.invalidate()

        if (context is EditingActivity) {
            moveViewTouchListener = NeonTouchListener(context, this, context)

            setOnTouchListener(moveViewTouchListener)
        } else {
            moveViewTouchListener = NeonTouchListener(
                context as EditingActivity,
                this,
                context as Activity
            )

            setOnTouchListener(moveViewTouchListener)
        }
    }

    /**
     * Sets the black border only when the context is an EditingActivity; for any other context the
     * background is left as it is.
     */
    fun applyBorderBackground(context: Context) {
        if (context is EditingActivity) {
                neonfont?.background =
                    context.resources.getDrawable(R.drawable.shape_black_border)
        } else if (context is EditingActivity) {
                neonfont?.background =
                    context.resources.getDrawable(R.drawable.shape_black_border)
        }
    }

    /**
     * Call this after setStroke or after toggling strokeCondition. The stroke view's own paint is
     * switched to STROKE style, so that view draws only outlines above or below the filled main
     * text.
     */
    fun updateStroke() {
        if (strokeCondition) {
            neon_value_stroke!!.visibility = VISIBLE
            val strokePaint: TextPaint = neon_value_stroke!!.getPaint()
            strokePaint.setStyle(Paint.Style.STROKE)
            strokePaint.setStrokeWidth(strokeWidth)
            neon_value_stroke!!.setTextColor(strokeColor)
            neon_value_stroke!!.setLayerPaint(strokePaint)
        } else {
            // When stroke is off, the view is GONE and its layer paint is cleared, but strokeWidth
            // and strokeColor are kept for later reuse.
            neon_value_stroke!!.visibility = GONE
            neon_value_stroke!!.setLayerPaint(null)
        }
    }

    fun updateTextSize(size: Float) {
        neonfont!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        neon_value_shadow!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        neon_value_stroke!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        // textSize keeps the main view's pixel size truncated to Int, for example 24.7f becomes
        // 24.
        textSize = neonfont!!.textSize.toInt()
    }

    fun applyTypeface(typeface: Typeface) {
        neonfont!!.typeface = typeface
        neon_value_shadow!!.typeface = typeface
        neon_value_stroke!!.typeface = typeface
    }

    fun setTransparentBackgrounds(context: Context) {
        neonfont?.setBackgroundColor(context.resources.getColor(R.color.transparent))
        neon_value_stroke!!.setBackgroundColor(context.resources.getColor(R.color.transparent))
        neon_value_shadow!!.setBackgroundColor(context.resources.getColor(R.color.transparent))
    }

    fun setControlItemsHidden(hidden: Boolean, context: Context, forceBorder: Boolean) {
        Log.e("neon", forceBorder.toString() + "")
        // A border is shown if the activity asks for one or forceBorder is true; otherwise the
        // main text gets a transparent background.
        if ((context as EditingActivity).shouldShowBorder()) {
            neonfont?.background = context.resources.getDrawable(R.drawable.shape_black_border)
        } else if (forceBorder) {
            neonfont?.background = context.resources.getDrawable(R.drawable.shape_black_border)
        } else {
            neonfont?.setBackgroundColor(context.resources.getColor(R.color.transparent))

        }
    }

    /**
     * Only stores the flag; nothing is drawn until setGradient() is called.
     */
    fun setGradient(value: Boolean) {
        gradientCondition = value
    }

    /**
     * Invalidating alone does not rebuild the shader; the new colors show only after setGradient()
     * runs again.
     */
    fun setGradientColor(colors: IntArray?) {
        this.colors = colors
        neonfont!!.invalidate()
    }

    fun getGradientColor(): IntArray? {
        return colors
    }

    fun setGradientDirection(direction: DIRECTION, angle: Int) {
        currentDirection = direction
        currentGradientAngle = angle
    }

    fun getGradientDirection(): Int {
        return currentGradientAngle
    }

    fun setShadowLayer(
        enabled: Boolean,
        shadowAlpha: Float,
        shadowColor: Int,
        shadowRadius: Float,
        shadowDx: Float,
        shadowDy: Float
    ) {
        // shadowAlpha is cut to Int here (127.6f is stored as 127), so getShadowAlpha returns
        // 127.0 even though the color is built from MathUtils.roundToInt of the original value.
        this.shadowApplied = enabled
        this.shadow_alpha_temp = shadowAlpha.toInt()
        this.shadow_color_temp = shadowColor
        this.shadow_radius_temp = shadowRadius
        this.shadow_dx_temp = shadowDx
        this.shadow_dy_temp = shadowDy
        val shadow = ColorUtils.applyAlpha(this.shadow_color_temp, MathUtils.roundToInt(shadowAlpha))
        // Only the shadow view gets the shadow layer, so the shadow can be styled on its own,
        // apart from the main text color.
        neon_value_shadow!!.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadow)
    }

    fun setShadowX(shadowX: Float) {
        shadow_dx_temp = shadowX
        setShadowLayer(true, shadow_alpha_temp.toFloat(), shadow_color_temp, shadow_radius_temp, shadowX, shadow_dy_temp)
    }

    fun setShadowY(shadowY: Float) {
        shadow_dy_temp = shadowY
        setShadowLayer(true, shadow_alpha_temp.toFloat(), shadow_color_temp, shadow_radius_temp, shadow_dx_temp, shadowY)
    }

    /**
     * The shader is cleared first because a shader set by setGradient() would otherwise draw over
     * the solid text color.
     */
    fun setSolidColorGradient(colorSelected: Int, strokeEnabled: Boolean) {
        neonfont!!.paint.setShader(null)
        neonfont!!.setTextColor(colorSelected)
        if (strokeEnabled) {
            try {
                // Only strokeColor is stored here; the stroke view's text color changes when
                // updateStroke runs next.
                strokeColor = colorSelected
                neon_value_stroke!!.invalidate()
                neon_value_shadow!!.setTextColor(colorSelected)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("error", "abc")
        }
    }

    /**
     * Only stores the values; call updateStroke to apply them.
     */
    fun setStroke(color: Int, width: Float) {
        strokeColor = color
        strokeWidth = width
    }

    fun setText(text: String) {
        neon_value_stroke!!.invalidate()
        neon_value_shadow!!.invalidate()
        neonfont!!.text = text
        neon_value_shadow!!.text = text
        neon_value_stroke!!.text = text
        // The shadow view's text is made transparent, so only its shadow layer shows under the
        // main text. This also undoes any color that setSolidColorGradient gave it.
        neon_value_shadow!!.setTextColor(context.resources.getColor(R.color.transparent))
        specialMainText = text
    }

    fun setTextAlpha(value: Float) {
        neonfont!!.alpha = value
        neon_value_stroke!!.alpha = value
        neon_value_shadow!!.alpha = value
    }


    /**
     * Works like updateTextSize: all three views get the same pixel size so that they stay lined
     * up.
     */
    fun setTextSize(size: Float) {
        neonfont!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        neon_value_stroke!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        neon_value_shadow!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        textSize = neonfont!!.textSize.toInt()
    }

    /**
     * true gives a transparent background, and false shows the black border around the main text.
     */
    fun setControlItemsHidden(value: Boolean) {
        if (value) {
            neonfont?.setBackgroundColor(resources.getColor(R.color.transparent))

        } else {
            neonfont?.background = resources.getDrawable(R.drawable.shape_black_border)
        }
    }


    /**
     * The gradient runs from (0,0) to (measured text width, text size). For example, text 300px
     * wide at 60px gives a diagonal from (0,0) to (300,60) that repeats past that span. Null
     * positions spread the colors evenly, and colors must not be null when this runs.
     */
    fun setGradient() {
        if (gradientCondition) {
            val paint = neonfont!!.paint
            val width = paint.measureText(neonfont!!.text.toString())
            val textShader: Shader = LinearGradient(
                0F,
                0F,
                width,
                neonfont!!.textSize, colors!!, null, Shader.TileMode.REPEAT
            )
            neonfont!!.paint.setShader(textShader)
        }
    }

    /**
     * The main view's last pixel size, set by updateTextSize and setTextSize.
     */
    var textSize: Int = 0

    interface NeonCallback

    fun setInEditModeNeon(inEditModeNeon: Boolean) {
        this.inEditModeNeon = inEditModeNeon
    }

    fun getColorChanging(): Int? {
        return color_condition
    }

    fun setColorChanging(value: Int) {
        color_condition = value
    }

    fun getTextSizeFloat(): Float {
        return neonfont!!.textSize
    }

    /**
     * Unlike the other shadow getters, this returns the cached truncated value rather than reading
     * it back from the shadow view.
     */
    fun getShadowAlpha(): Float {
        return shadow_alpha_temp.toFloat()
    }

    fun getShadowColor(): Int {
        // Returns the color actually applied, with its alpha included, rather than
        // shadow_color_temp.
        return neon_value_shadow!!.shadowColor
    }


    fun getShadowRadius(): Float {
        return neon_value_shadow!!.shadowRadius
    }

    fun getShadowX(): Float {
        return neon_value_shadow!!.shadowDx
    }
    fun getShadowY(): Float {
        return neon_value_shadow!!.shadowDy
    }
    fun getSolidColorGradient(): Int {
        return neonfont!!.currentTextColor
    }

    fun getText(): String {
        return specialMainText!!
    }


    // Alpha as a percentage
    fun getTextAlpha(): Float {
        // For example, an alpha of 0.5 returns 50.
        return neonfont!!.alpha * 100
    }



}
