/*
 * A panel of text-editing controls. It inflates TextControlsBinding into itself, builds a slider
 * strip of bottom controls whose settled position swaps which panel is visible, and forwards user
 * edits (font, size, color, alignment, style, shadow, opacity, rotation, spacing, nudge arrows) to
 * the EditingCallbacks in callBack. Shadow state (shadowDx, shadowDy, shadowRadiusText,
 * shadow_Opacity) is kept here and sent again as a full set on each shadow change, whichever
 * slider moved. The hosting Context is cast to EditingActivity to reach the selected view, the
 * text editor and editing actions. The color picker and dropper report back through the listener
 * interfaces, and onDoneClicked brings the bottom strip back.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import app.adapter.FontListAdapter
import com.ca.postermaker.editingwindow.adapter.ColorPaletteAdapter
import com.ca.postermaker.editingwindow.adapter.BottomControlAdapter
import app.sticker.ShadowAdapter
import app.ui.binding.TextControlsBinding
import com.ca.postermaker.utils.ActivityHelper
import ads2.PosterHelper
import math.MathUtils
import colors.ColorUtils
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.editingwindow.ModelViewControl
import com.ca.postermaker.editingwindow.SliderLayoutManager
import com.poster.maker.flyer.designer.R
import listeners.DoneListener
import listeners.DoneListener2
import listeners.EditingCallbacks
import listeners.ToolListener

/**
 * The ruler views, the color picker and the color dropper receive this view as their callbacks
 * during init. Several of the listener methods below are left empty, so those events stop here.
 */
class TextControlsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DoneListener2, DoneListener, ToolListener, CustomColorDropperView.ColorDropperListener {

    /**
     * Assigned in init before any other step runs; every setup method and the nested
     * ShadowControlsListener reach child views through it.
     */
    var rootLayout: TextControlsBinding

    /**
     * A no-argument Handler uses the looper of the thread that builds the view. LongPressRepeater
     * posts itself here every 50 ms.
     */
    private val handler = Handler()
    /**
     * The setter reloads the font list because FontListAdapter receives callBack when it is built;
     * the loadFontList call in init runs while this is still null.
     */
    var callBack: EditingCallbacks? = null
        set(value) {
            field = value
            loadFontList()
        }
    /**
     * Direction code passed to onArrowMoved: 1 up, 2 left, 3 down, 4 right, as bound in
     * bindArrowControls. The repeater reads it, so the last arrow clicked or long-pressed decides
     * the repeated direction.
     */
    internal var arrowDirection = 1


    /**
     * The panel currently shown. setCurrentPanel hides it before showing another; the color picker
     * and dropper also take this slot while open.
     */
    var currentView: View? = null
    var selectedAlignButton: View? = null
    /**
     * The panel that was showing when the color picker or dropper was opened.
     */
    var prevView: View? = null
    /**
     * Blur radius sent with every shadow update. setupShadowControls seeds it from the selected
     * text, and the offset sliders raise 0 to 1.
     */
    var shadowRadiusText = 0f
    /**
     * Latest snapshot of the editing canvas from captureBackground; the dropper samples colors
     * from it.
     */
    var paletteBitmap: Bitmap? = null

    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL. LongPressRepeater checks it
     * on each tick and stops posting once it is false.
     */
    private var longPressActive = false
    /**
     * Integer shadow offsets that mirror the X and Y seekbars and are converted to float for each
     * applyShadowToSelected call.
     */
    internal var shadowDx = 0
    internal var shadowDy = 0

    /**
     * Slider positions index this list directly. The when in setupControlsRecycler reacts to
     * positions 5, 6 and 10, so reordering entries changes which setup runs.
     */
    private lateinit var arrayList: ArrayList<ModelViewControl>
    /**
     * Five shadow sub-controls. ShadowControlsListener treats index 0 as "shadow off" and any
     * other index as "shadow on".
     */
    private lateinit var arrayListShadowControls: ArrayList<ModelViewControl>
    /**
     * Rebuilt on every loadFontList call; selectFont and the font slider set its selected index.
     */
    var textFontsAdapter: FontListAdapter? = null

    private var shadowToggled = false
    /**
     * Alpha for the shadow color, merged in through ColorUtils.applyAlpha. It starts at 255. The
     * opacity seekbar sets it to progress + 20, and the Off shadow control resets it to 255.
     */
    var shadow_Opacity = 0xFF
    private var decreasing = false

    /**
     * Font names read from the "fontss3" folder under the poster directory. A name's index equals
     * its position in the font slider, which is how selectFont finds the position for a name.
     */
    var fontFileNames: ArrayList<String>? = null

    /**
     * Order matters here. rootLayout must be bound first because every later step reads it.
     * initMainControls must fill arrayList before setupControlsRecycler reads arrayList[0].
     * initBackgroundShadowControls must assign arrayListShadowControls before any shadow slider
     * selection, or the lateinit access throws.
     */
    init {
        // Inflate and bind the layout using the common LayoutInflater
        rootLayout = TextControlsBinding.inflate(LayoutInflater.from(context), this, true)
        Log.e("stn", "step1")
        // Setup everything
        initMainControls()
        setupControlsRecycler()     // Bottom controls
        initSizeCallbacks()
        initColorPicker()           // Setup color picker components
        bindTabClicks()             // Tab switch
        // callBack is still null here, so this first font adapter is built without callbacks until
        // the callBack setter rebuilds it.
        loadFontList()              // Load font list
        initOpacitySeekBar()        // Setup opacity slider
        initSpinSeekBar()
        initRotationSeekBars()      // Setup rotation sliders
        initSpacingCallbacks()
        bindArrowControls()
        initBackgroundShadowControls(context)
        initShadowPresets()
    }

    var colorList = arrayOf("#FF0000", "#0000FF", "#00FF00", "#FF00FF", "#FFFF00")

    /**
     * Set when a font item is tapped, to that item's adapter position.
     */
    var selectedFontPosition = 0

    /**
     * Requires the context to be an EditingActivity; otherwise the !! throws a
     * NullPointerException. Returns whatever view the activity reports as selected, which need not
     * be an EditText, so callers check its type.
     */
    private fun getCurrentEditText(): View? {
        return (context as? EditingActivity)!!.getCurrentView()
    }

    /**
     * Builds eleven entries, each pairing a label, an icon selector and the panel shown when the
     * entry is selected. Positions are 0 nudge, 1 font, 2 size, 3 color, 4 align, 5 style, 6
     * shadow, 7 opacity, 8 rotation, 9 spacing and 10 threeD.
     */
    fun initMainControls() {
        // A fresh list on each call, so calling this again drops the previous entries instead of
        // adding to them.
        arrayList = ArrayList()

        var controlName = context.getString(R.string.controlls)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.bottom_control_selector, rootLayout.nudge)
        )

        controlName = context.getString(R.string.font)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.font_icon_states, rootLayout.font)
        )

        controlName = context.getString(R.string.size)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.text_size_icon_states, rootLayout.size)
        )

        controlName = context.getString(R.string.color)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.bottom_color_selector, rootLayout.color)
        )

        controlName = context.getString(R.string.align)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.bottom_align_selector, rootLayout.align)
        )

        controlName = context.getString(R.string.style)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.text_style_icon_states, rootLayout.style)
        )

        controlName = context.getString(R.string.shadow)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.text_shadow_icon_states, rootLayout.shadow)
        )

        controlName = context.getString(R.string.opacity)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.text_opacity_icon_states, rootLayout.opacity)
        )

        controlName = context.getString(R.string.rotation)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.text_rotation_icon_states, rootLayout.rotationLayout)
        )

        controlName = context.getString(R.string.spacing)
        arrayList.add(
                ModelViewControl(controlName, R.drawable.text_spacing_icon_states, rootLayout.spacing)
        )

        // Position 10. Selecting it makes setupControlsRecycler call normalizeTextRotation on the
        // text editor.
        controlName = context.getString(R.string.title_rotation)
        arrayList.add(
                ModelViewControl(
                        controlName,
                        R.drawable.bottom_rotation_selector,
                        rootLayout.threeD
                )
        )

    }


    override fun onTextColorSelected(color: Int) {
        callBack?.onColorSelected(color)
    }

    override fun onStyleChanged(id: Int) {

    }

    /**
     * Only sizes below 350 are forwarded. For example, 349 reaches onTextSizeChanged and 350 is
     * dropped after logging.
     */
    override fun onSizeChanged(textSize: Int) {
        Log.e("textSize", "$textSize TextControlView")
        if (textSize < 350)
            callBack?.onTextSizeChanged(textSize)
    }


    /**
     * Keeps the stored offsets and radius and changes only the color, whose alpha comes from
     * shadow_Opacity.
     */
    override fun onTextShadowColorSelected(color: Int) {
        callBack?.applyShadowToSelected(
                shadowDx.toFloat(),
                shadowDy.toFloat(),
                shadowRadiusText,
                ColorUtils.applyAlpha(color, shadow_Opacity)
        )
        Log.e("shadowradius8", "$shadowRadiusText")
    }

    override fun onSpacingChanged(value: Int) {

    }

    override fun onOpacityChanged(opacity: Int) {

    }

    /**
     * Passed straight through; rotation sliders in this view use the separate X and Y callbacks
     * instead.
     */
    override fun onRotationChanged(value: Int) {
        Log.e("textRotation", "$value TextControlView")
        callBack?.onRotationChanged(value)
    }




    /**
     * The picked color is forwarded as a text color through onColorSelected.
     */
    override fun onColorPicked(color: Int) {
        callBack?.onColorSelected(color)
    }



    override fun onBackgroundColorSelected(color: Int) {

    }

    /**
     * Same path as onTextShadowColorSelected: the new color takes the current shadow_Opacity and
     * the stored offsets and radius.
     */
    override fun onShadowColorChanged(color: Int) {
        callBack?.applyShadowToSelected(
                shadowDx.toFloat(),
                shadowDy.toFloat(),
                shadowRadiusText,
                ColorUtils.applyAlpha(color, shadow_Opacity)
        )
        Log.e("shadowradius10", "$shadowRadiusText")
    }

    /**
     * Runs when the bottom strip settles on position 6. If the selected view is an EditText, it
     * copies that text's shadow into the fields and seekbars, then attaches new listeners to the
     * four shadow seekbars, replacing earlier ones. Each listener sends the full shadow set again.
     * Non-EditText selections leave everything unchanged.
     */
    fun setupShadowControls() {
        try {
            Log.e("shadow", "shadow")
            // Declared var so each listener can swap in the currently selected EditText before it
            // reads the shadow color. If the selection has changed to something else, the EditText
            // seen last is kept.
            var view: View? = getCurrentEditText()
            if (view is EditText) {
                val editText = view as EditText

                val existingShadow = editText.getShadowDx()
                val existingRadius = editText.getShadowRadius()

                // Shadow values are floats on the view but the seekbars take ints, so they are
                // rounded before being stored and shown.
                val dx = MathUtils.roundToInt(existingShadow)
                val dy = MathUtils.roundToInt(editText.getShadowDy())
                val radius = MathUtils.roundToInt(existingRadius)
                val color = editText.getShadowColor()

                shadowRadiusText = radius.toFloat()
                shadowDx = dx
                shadowDy = dy

                val seekbarX = rootLayout.seekbarXShadowText
                val seekbarY = rootLayout.seekbarYShadowText

                // SeekBar clamps progress into its range, so a stored offset outside that range
                // appears at the nearest end of the bar, while shadowDx and shadowDy keep the
                // unclamped value.
                seekbarX.progress = shadowDx
                seekbarY.progress = shadowDy
                rootLayout.seekBarShadowBlurText.progress = radius

                // Flips on every call that finds an EditText selected.
                shadowToggled = !shadowToggled

                seekbarX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                        shadowDx = progress
                        // A zero radius is raised to 1 before an offset change is applied, so
                        // moving an offset never sends a radius of 0.
                        if (shadowRadiusText == 0f) shadowRadiusText = 1f

                        if (getCurrentEditText() is EditText) view = getCurrentEditText() as EditText
                        // The color comes from the view's current shadowColor, so moving an offset
                        // keeps the existing hue and only resets its alpha to shadow_Opacity.
                        callBack?.applyShadowToSelected(
                                shadowDx.toFloat(),
                                shadowDy.toFloat(),
                                shadowRadiusText,
                                ColorUtils.applyAlpha((view as EditText).shadowColor, shadow_Opacity)
                        )

                        Log.e("shadowradius4", "" + shadowRadiusText)


                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                seekbarY.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                        shadowDy = progress
                        if (shadowRadiusText == 0f) shadowRadiusText = 1f

                        if (getCurrentEditText() is EditText) view = getCurrentEditText() as EditText
                        callBack?.applyShadowToSelected(
                                shadowDx.toFloat(),
                                shadowDy.toFloat(),
                                shadowRadiusText,
                                ColorUtils.applyAlpha((view as EditText).shadowColor, shadow_Opacity)
                        )

                        Log.e("shadowradius5", "" + shadowRadiusText)

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                rootLayout.seekBarShadowBlurText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                        // Progress 0 is ignored, so this slider cannot bring the radius back to 0;
                        // the Off item in the shadow controls does that.
                        if (progress != 0) {
                            shadowRadiusText = progress.toFloat()

                            if (getCurrentEditText() is EditText) view = getCurrentEditText() as EditText
                            callBack?.applyShadowToSelected(
                                    shadowDx.toFloat(),
                                    shadowDy.toFloat(),
                                    shadowRadiusText,
                                    ColorUtils.applyAlpha((view as EditText).shadowColor, shadow_Opacity)
                            )

                            Log.e("shadowradius6", "" + shadowRadiusText)

                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                rootLayout.seekBarShadowOpacityText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (progress != 0) {
                            // Progress maps to alpha with an offset of 20. For example, progress
                            // 100 gives 120 and progress 235 gives 255; progress 0 is skipped, so
                            // the lowest value this sets is 21.
                            shadow_Opacity = progress + 20


                            if (getCurrentEditText() is EditText) view = getCurrentEditText() as EditText
                            callBack?.applyShadowToSelected(
                                    shadowDx.toFloat(),
                                    shadowDy.toFloat(),
                                    shadowRadiusText,
                                    ColorUtils.applyAlpha((view as EditText).shadowColor, shadow_Opacity)
                            )

                            Log.e("shadowradius7", "" + shadowRadiusText)

                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    // On release, the final opacity is also handed to
                    // EditingActivity.ShadowAlphaTask for the current EditText, after the live
                    // updates already sent while dragging.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        if (getCurrentEditText() is EditText) view = getCurrentEditText() as EditText
                        EditingActivity.ShadowAlphaTask(view as EditText, shadow_Opacity, context).execute()
                    }
                })
            }

        } catch (shadowException: Exception) {
            shadowException.printStackTrace()
        }
    }

    /**
     * Maps a font name to its index in fontFileNames, highlights that index in the adapter and
     * jumps the list there. Names not in the list, or a list that has not loaded, are only logged.
     */
    fun selectFont(fontName: String) {
        if (fontFileNames != null && fontFileNames!!.contains(fontName)) {
            Log.e("FontName", fontFileNames!!.indexOf(fontName).toString())
            val fontPosition = fontFileNames!!.indexOf(fontName)

            if (fontPosition != null) {
                if (textFontsAdapter != null) {
                    textFontsAdapter!!.setSelectedIndex(fontPosition)
                }
                rootLayout.fontsRecycler.scrollToPosition(fontPosition)


            }
        } else {
            Log.e("FontName", fontName)
        }
    }

    /**
     * Raised by one on each repeated arrow move and lowered by decrementMValue.
     */
    var mValue = 0

    fun decrementMValue() {
        mValue--


    }

    /**
     * Uses the stored arrowDirection, not a parameter, so the repeater keeps moving in the
     * direction set by the last click or long press.
     */
    fun repeatGlobalArrow() {
        mValue++

        callBack?.onArrowMoved(arrowDirection)
    }

    // Repeats the arrow move every 50 ms while a long press is held
    inner class LongPressRepeater : Runnable {
        /**
         * Each tick checks the flags again, so releasing the arrow stops the chain at the next
         * tick, up to 50 ms later, because no new repeater is posted.
         */
        override fun run() {
            if (longPressActive) {
                repeatGlobalArrow()
                // Each tick posts a fresh repeater and moves in arrowDirection.
                // Holding for one second gives about 20 moves.
                handler.postDelayed(LongPressRepeater(), 50)
            } else if (decreasing) {
                decrementMValue()
                handler.postDelayed(LongPressRepeater(), 50)
            }
        }
    }

    /**
     * Each arrow gets three handlers: a click for one move, a long press to start repeating, and a
     * touch listener to stop the repeat on release.
     */
    fun bindArrowControls() {
        bindArrowClick(rootLayout.arrowControlUp, 1)
        bindArrowClick(rootLayout.arrowControlLeft, 2)
        bindArrowClick(rootLayout.arrowControlDown, 3)
        bindArrowClick(rootLayout.arrowControlRight, 4)

        bindArrowLongPress(rootLayout.arrowControlUp, 1)
        bindArrowLongPress(rootLayout.arrowControlLeft, 2)
        bindArrowLongPress(rootLayout.arrowControlDown, 3)
        bindArrowLongPress(rootLayout.arrowControlRight, 4)

        bindArrowTouch(rootLayout.arrowControlUp, 1)
        bindArrowTouch(rootLayout.arrowControlLeft, 2)
        bindArrowTouch(rootLayout.arrowControlDown, 3)
        bindArrowTouch(rootLayout.arrowControlRight, 4)
    }

    /**
     * One tap gives one move and also records the direction for later repeats.
     */
    fun bindArrowClick(view: View, direction: Int) {
        view.setOnClickListener(View.OnClickListener { v ->
            arrowDirection = direction
            callBack?.onArrowMoved(direction)
        })
    }

    /**
     * Starts the repeater at once. Returning false leaves the long click unconsumed, so the view's
     * click listener still runs on release and adds one more move.
     */
    fun bindArrowLongPress(view: View, direction: Int) {
        view.setOnLongClickListener {
            arrowDirection = direction

            longPressActive = true
            handler.post(LongPressRepeater())
            false
        }
    }

    /**
     * Returns false so the view still handles the event itself, which lets the click and
     * long-click listeners fire.
     */
    fun bindArrowTouch(view: View, direction: Int) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (longPressActive) {

                    arrowDirection = direction
                    longPressActive = false
                }
            }
            false
        }

    }

    /**
     * selectedAlignButton keeps pointing at the last tab pressed even though all three tabs are
     * deselected here.
     */
    fun resetControls() {
        // Moves the bottom strip back to its first control and the font list back to the top.
        rootLayout.bottomControlsText.smoothScrollToPosition(0)
        Log.e("koob", "bye")
        rootLayout.fontsRecycler.scrollToPosition(0)
        rootLayout.leftAlignBtn.setSelected(false)
        rootLayout.centerAlignBtn.setSelected(false)
        rootLayout.rightAlignBtn.setSelected(false)
    }

    /**
     * Draws the whole main editing view into an ARGB_8888 bitmap and gives it to the dropper view.
     * drawToBitmap throws if that view has not been laid out yet.
     */
    fun captureBackground() {
        val bitmap =
                (context as EditingActivity).binding.mainEditingView
                        .drawToBitmap(Bitmap.Config.ARGB_8888)
        paletteBitmap = bitmap
        if (bitmap != null) {
            rootLayout.colorDropperView.setPaletteBitmap(bitmap)
        }
    }


    /**
     * Palette for the shadow color. Its dropper and custom entries set color source 5, while the
     * text-color palette reaches showColorDropper and showColorPicker, which set 1. Both open the
     * same picker and dropper views, which report back to this view.
     */
    fun initShadowPresets() {
        rootLayout.recyclerColorShadow.setHasFixedSize(true)

        val colorAdapter = ColorPaletteAdapter()

        colorAdapter.setListener(object : ColorPaletteAdapter.ColorPaletteListener {
            // The colour is used as the shadow color, combined with shadow_Opacity.
            override fun onColorSelected(color: Int) {
                callBack?.applyShadowToSelected(
                        shadowDx.toFloat(),
                        shadowDy.toFloat(),
                        shadowRadiusText,
                        ColorUtils.applyAlpha(color, shadow_Opacity)
                )
                Log.e("shadowradius3", "$shadowRadiusText")
            }

            // Unlike showColorDropper, this also pads the dropper view before showing it.
            override fun onDropperClicked() {
                captureBackground()
                PosterHelper.instance.setColorSource(5)
                prevView = currentView
                rootLayout.colorDropperView.setVisibility(View.VISIBLE)
                rootLayout.colorDropperView.setPadding(20, 20, 20, 0)
                rootLayout.bottomControlsText.setVisibility(View.GONE)
                currentView = rootLayout.colorDropperView
            }

            override fun onCustomColorClicked() {
                PosterHelper.instance.setColorSource(5)
                prevView = currentView
                rootLayout.colorPickerView.setVisibility(View.VISIBLE)
                rootLayout.colorPickerView.setPadding(20, 20, 20, 0)
                rootLayout.bottomControlsText.setVisibility(View.GONE)
                rootLayout.colorPickerView.refresh()
                currentView = rootLayout.colorPickerView
            }
        })

        rootLayout.recyclerColorShadow.setAdapter(colorAdapter)
    }

    /**
     * Five shadow sub-controls in order: Off, Angle, Blur, Color and Opacity, all with the same
     * icon. ShadowControlsListener reacts when the slider settles. Tapping an item only scrolls to
     * it, and the selection then arrives through the layout manager.
     */
    fun initBackgroundShadowControls(context: Context) {
        try {
            arrayListShadowControls = ArrayList()
            arrayListShadowControls.add(
                    ModelViewControl(
                            context.getString(R.string.off),
                            R.drawable.background_image_icon_states,
                            rootLayout.ShadowOff
                    )
            )

            arrayListShadowControls.add(
                    ModelViewControl(
                            context.getString(R.string.angle),
                            R.drawable.background_image_icon_states,
                            rootLayout.ShadowAngle
                    )
            )

            arrayListShadowControls.add(
                    ModelViewControl(
                            context.getString(R.string.blur),
                            R.drawable.background_image_icon_states,
                            rootLayout.ShadowBlur
                    )
            )

            arrayListShadowControls.add(
                    ModelViewControl(
                            context.getString(R.string.color),
                            R.drawable.background_image_icon_states,
                            rootLayout.ShadowColor
                    )
            )

            arrayListShadowControls.add(
                    ModelViewControl(
                            context.getString(R.string.opacity),
                            R.drawable.background_image_icon_states,
                            rootLayout.ShadowOpacity
                    )
            )

            val size = arrayListShadowControls.size

            val shadowAdapter = ShadowAdapter(context, arrayListShadowControls, size)

            rootLayout.recyclerViewShadow.setAdapter(shadowAdapter)
            val layoutManager = SliderLayoutManager(context)
            layoutManager.setOnItemSelectedListener(ShadowControlsListener(shadowAdapter, this))
            rootLayout.recyclerViewShadow.setLayoutManager(layoutManager)

            shadowAdapter.setShadowClickListener(object : ShadowAdapter.ShadowClickListener {
                override fun onShadowClick(view: View) {
                    rootLayout.recyclerViewShadow.smoothScrollToPosition(rootLayout.recyclerViewShadow.getChildAdapterPosition(view))
                }
            })
            rootLayout.recyclerViewShadow.setAdapter(shadowAdapter)



            // side padding so the first and last items can reach the center
            val recyclerWidth = PosterHelper.getScreenWidth(this.context) / 2
            val itemWidth = shadowAdapter.getItemWidth()
            val sidePadding = recyclerWidth - itemWidth / 2
            rootLayout.recyclerViewShadow.setPadding(sidePadding, 0, sidePadding, 0)
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Runs when the bottom strip settles on position 5. It sets the bold, italic, case and
     * underline buttons from the activity's textEditor, then binds new click listeners that
     * replace earlier ones. If textEditor is null, nothing changes.
     */
    fun setupFontStyleControls() {


        val editText = (context as EditingActivity).textEditor
        if (editText != null) {
            // Typeface style values are 0 normal, 1 bold, 2 italic and 3 bold italic, so 3 selects
            // both buttons.
            if (editText.getTypeface().getStyle() == 3) {
                rootLayout.boldButton.setSelected(true)
                rootLayout.italic.setSelected(true)
            } else if (editText.getTypeface()
                            .getStyle() == 1
            ) {
                rootLayout.boldButton.setSelected(true)
                rootLayout.italic.setSelected(false)
            } else if (editText.getTypeface()
                            .getStyle() == 2
            ) {
                rootLayout.boldButton.setSelected(false)
                rootLayout.italic.setSelected(true)
            } else {
                rootLayout.boldButton.setSelected(false)
                rootLayout.italic.setSelected(false)
            }
            // Case mode 1 selects the upper-case button, 2 the lower-case button, and any other
            // value neither.
            val postUtils = ActivityHelper((context as EditingActivity))
            when (postUtils.getCaseMode(editText.getText().toString())) {
                1 -> {
                    rootLayout.upperCaseButton.setSelected(true)
                    rootLayout.lowerCaseButton.setSelected(false)
                }
                2 -> {
                    rootLayout.upperCaseButton.setSelected(false)
                    rootLayout.lowerCaseButton.setSelected(true)
                }
                else -> {
                    rootLayout.upperCaseButton.setSelected(false)
                    rootLayout.lowerCaseButton.setSelected(false)
                }
            }
            if (postUtils.getUnderlineMode(editText) == 1) {
                rootLayout.underline.setSelected(true)
            } else {
                rootLayout.underline.setSelected(false)
            }

            // Sends style code 0 for the selected EditText. The button then flips its own selected
            // state instead of reading the typeface again.
            rootLayout.boldButton.setOnClickListener({
                val view =
                        (context as EditingActivity).getCurrentView()
                if (view is EditText) {
                    callBack?.applyTextStyle(
                            0,
                            view
                    )
                }
                if (!rootLayout.boldButton.isSelected) {
                    rootLayout.boldButton.setSelected(true)
                } else {
                    rootLayout.boldButton.setSelected(false)
                }
            })
            // Style code 1. Unlike bold and italic, the button state is read back from the text
            // after the style is applied.
            rootLayout.underline.setOnClickListener({
                val currentTextView =
                        (context as EditingActivity).getCurrentView()
                if (currentTextView is EditText) {
                    callBack?.applyTextStyle(1, currentTextView)
                }
                // Underline and case state are re-read from the view the style was applied to,
                // or from the editText captured when setupFontStyleControls ran if it is no text.
                if (postUtils.getUnderlineMode(currentTextView as? EditText ?: editText) == 1) {
                    rootLayout.underline.setSelected(true)
                } else {
                    rootLayout.underline.setSelected(false)
                }
            })
            // Style code 2, with the same self-toggle as bold.
            rootLayout.italic.setOnClickListener({
                val view = (context as EditingActivity).getCurrentView()
                if (view is EditText) {
                    callBack?.applyTextStyle(
                            2,
                            view
                    )
                }
                if (!rootLayout.italic.isSelected()) {
                    rootLayout.italic.setSelected(true)
                } else {
                    rootLayout.italic.setSelected(false)
                }
            })
            // Style code 3. Both case buttons are then set again from the resulting text, since
            // lower and upper case exclude each other.
            rootLayout.lowerCaseButton.setOnClickListener({
                val currentTextView =
                        (context as EditingActivity).getCurrentView()
                if (currentTextView is EditText) {
                    callBack?.applyTextStyle(3, currentTextView)

                }
                when (postUtils.getCaseMode((currentTextView as? EditText ?: editText).getText().toString())) {
                    1 -> {
                        rootLayout.upperCaseButton.setSelected(true)
                        rootLayout.lowerCaseButton.setSelected(false)
                    }
                    2 -> {
                        rootLayout.upperCaseButton.setSelected(false)
                        rootLayout.lowerCaseButton.setSelected(true)
                    }
                    else -> {
                        rootLayout.upperCaseButton.setSelected(false)
                        rootLayout.lowerCaseButton.setSelected(false)
                    }
                }
            })
            // Style code 4, followed by the same reading of the case mode as the lower-case
            // button.
            rootLayout.upperCaseButton.setOnClickListener({
                val currentTextView =
                        (context as EditingActivity).getCurrentView()
                if (currentTextView is EditText) {
                    callBack?.applyTextStyle(4, currentTextView)

                }
                when (postUtils.getCaseMode((currentTextView as? EditText ?: editText).getText().toString())) {
                    1 -> {
                        rootLayout.upperCaseButton.setSelected(true)
                        rootLayout.lowerCaseButton.setSelected(false)
                    }
                    2 -> {
                        rootLayout.upperCaseButton.setSelected(false)
                        rootLayout.lowerCaseButton.setSelected(true)
                    }
                    else -> {
                        rootLayout.upperCaseButton.setSelected(false)
                        rootLayout.lowerCaseButton.setSelected(false)
                    }
                }
            })

        }

    }

    /**
     * Tab ids sent to onTabSelected are 1 left, 2 center and 3 right. selectedAlignButton holds the
     * last tab pressed, so its selection can be cleared on the next press.
     */
    fun bindTabClicks() {
        rootLayout.leftAlignBtn.setOnClickListener({ v ->
            callBack?.onTabSelected(1)


            if (selectedAlignButton != null) {
                selectedAlignButton!!.setSelected(false)
            }
            rootLayout.leftAlignBtn.setSelected(true)
            rootLayout.rightAlignBtn.setSelected(false)
            rootLayout.centerAlignBtn.setSelected(false)

            selectedAlignButton = rootLayout.leftAlignBtn
        })
        rootLayout.centerAlignBtn.setOnClickListener({ v ->
            callBack?.onTabSelected(2)


            if (selectedAlignButton != null) {
                selectedAlignButton!!.setSelected(false)
            }
            rootLayout.centerAlignBtn.setSelected(true)
            rootLayout.leftAlignBtn.setSelected(false)
            rootLayout.rightAlignBtn.setSelected(false)
            selectedAlignButton = rootLayout.centerAlignBtn

        })
        rootLayout.rightAlignBtn.setOnClickListener({ v ->
            callBack?.onTabSelected(3)

            if (selectedAlignButton != null) {
                selectedAlignButton!!.setSelected(false)
            }
            rootLayout.rightAlignBtn.setSelected(true)
            rootLayout.leftAlignBtn.setSelected(false)
            rootLayout.centerAlignBtn.setSelected(false)

            selectedAlignButton = rootLayout.rightAlignBtn
        })

    }

    /**
     * Palette for the text color. The picker and dropper views get this view as their callbacks,
     * so colors chosen there come back through this view's listener methods.
     */
    fun initColorPicker() {
        rootLayout.colorsRecycler.setHasFixedSize(true)

        val colorAdapter = ColorPaletteAdapter()

        rootLayout.colorsRecycler.setAdapter(colorAdapter)

        colorAdapter.setListener(object : ColorPaletteAdapter.ColorPaletteListener {
            override fun onColorSelected(color: Int) {
                callBack?.onColorSelected(color)
            }

            override fun onDropperClicked() {
                captureBackground()
                showColorDropper()
            }

            override fun onCustomColorClicked() {
                Log.e("hell", "helll")
                showColorPicker()
            }
        })
        rootLayout.colorPickerView.setCallBacks(this)
        rootLayout.colorDropperView.setCallBacks(this)
    }

    /**
     * Progress is sent as a fraction of 100 and shown as a percentage; for example, progress 45
     * shows "45%" and sends 0.45.
     */
    fun initOpacitySeekBar() {
        rootLayout.seekbarOpacityText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val alpha = progress.toFloat() / 100
                rootLayout.opacityPerc.setText("$progress%")
                callBack?.onTextOpacityChanged(alpha)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Range -20 to 20 with a dead zone. Values strictly between -3 and 3 snap the bar to 0 and
     * send 0. Other values are divided by 100, so 10 sends 0.1 and -15 sends -0.15.
     */
    fun initSpinSeekBar() {
        rootLayout.seekbarSpacingText.setAbsoluteMinMaxValue(-20.0,20.0)


        rootLayout.seekbarSpacingText.setOnSeekBarChangeListener { bar, value ->
            Log.d("spin_text", "seekbar value:$value")

            if (value < 3 && value > -3) {
                rootLayout.seekbarSpacingText.setProgress(0.0)

                callBack?.onTextSpacingChanged(0f)
            } else {
                callBack?.onTextSpacingChanged((value / 100).toFloat())
            }
        }

    }

    /**
     * Two bars with range -360 to 360. The first drives Y rotation and snaps values strictly
     * inside ±3 to 0. The second drives X rotation with a narrower ±2 dead zone, so 2.5 sends 0
     * from the first bar but 2.5 from the second.
     */
    fun initRotationSeekBars() {
        rootLayout.seekbarRotationText.setProgress(0.0)
        rootLayout.seekbarRotationText.setAbsoluteMinMaxValue(-360.0, 360.0)
        rootLayout.seekbarRotationText.setOnSeekBarChangeListener{bar, value ->
            Log.d("rotate_text", "seekbar value:$value")

            if (value < 3 && value > -3) {
                rootLayout.seekbarRotationText.setProgress(0.0);

                callBack?.onTextRotationYChanged(0f)
            }
            else
            {
                callBack?.onTextRotationYChanged(value.toFloat())
            }


        }


        rootLayout.seekbarRotationTextVertical.setProgress(0.0)
        rootLayout.seekbarRotationTextVertical.setAbsoluteMinMaxValue(-360.0, 360.0)
        rootLayout.seekbarRotationTextVertical.setOnSeekBarChangeListener{bar, value ->
            Log.d("rotate_text", "seekbar value:$value")

            if (value < 2 && value > -2) {
                rootLayout.seekbarRotationTextVertical.setProgress(0.0);

                callBack?.onTextRotationXChanged(0f)
            }
            else
            {
                callBack?.onTextRotationXChanged(value.toFloat())
            }


        }


    }


    /**
     * The circular ruler reports through this view's listener methods.
     */
    fun initSpacingCallbacks() {

        rootLayout.textCircularRulerView.callBacks = this
    }

    /**
     * The size ruler reports through this view's listener methods.
     */
    fun initSizeCallbacks() {

        Log.e("huios", "sizz")

        rootLayout.textRulerView.callBacks = this
    }

    /**
     * The first control's panel starts as currentView. A settled position swaps panels and runs
     * the matching setup for positions 5 (style), 6 (shadow) and 10.
     */
    fun setupControlsRecycler() {
        // The first control's panel is treated as already showing, so the first setCurrentPanel
        // call hides it.
        currentView = arrayList[0].view

        val adapter = BottomControlAdapter(context, arrayList)

        rootLayout.bottomControlsText?.apply {
            // When the strip settles, the selected control's panel replaces the current one and
            // the adapter moves its highlight before any setup for that position runs.
            layoutManager = SliderLayoutManager(context).apply {
                setOnItemSelectedListener(object : SliderLayoutManager.SliderListener {
                    override fun onItemSelected(position: Int) {
                        setCurrentPanel(arrayList[position].view)
                        adapter.setSelectedPosition(position)
                        adapter.notifyDataSetChanged()
                        when (position) {
                            5 -> {
                                setupFontStyleControls()
                            }
                            6 -> {
                                setupShadowControls()
                            }
                            10 -> {
                                (context as EditingActivity).apply {
                                    val edit: EditText? = textEditor
                                    if (edit != null) {
                                        normalizeTextRotation(edit)
                                    }
                                }

                            }
                            else -> {

                            }

                        }
                    }
                })
            }
            // Side padding lets the first and last controls reach the center. For example, a 1080
            // px screen and 180 px items give 540 - 90 = 450 px.
            val width = PosterHelper.getScreenWidth(context) / 2 - adapter.getItemWidth() / 2
            setPadding(width, 0, width, 0)
            adapter.setOnItemClickListener(object :
                BottomControlAdapter.BottomControlListener {
                // A tap only scrolls to the item; panel switching happens when the layout manager
                // reports the settled position.
                override fun onItemClick(itemView: View) {
                    rootLayout.bottomControlsText.smoothScrollToPosition((rootLayout.bottomControlsText.getChildAdapterPosition(itemView)))
                }
            })
            setAdapter(adapter)
        }

        // Flip, delete, duplicate and edit act on the activity's current selection, not on state
        // kept in this view.
        rootLayout.flip.setOnClickListener({
            (context as EditingActivity).flipSelectedTextHorizontally()
        })
        rootLayout.flipV.setOnClickListener({
            (context as EditingActivity).flipSelectedTextVertically()
        })
        rootLayout.delete.setOnClickListener({
            (context as EditingActivity).deleteSelectedText()
        })
        rootLayout.duplicate.setOnClickListener({
            (context as EditingActivity).duplicateSelectedText()
        })
        rootLayout.editText.setOnClickListener({
            (context as EditingActivity).editSelectedText()
        })
    }


    /**
     * Called from init and from each callBack assignment. If loading throws a
     * NullPointerException, fontFileNames stays the empty list made just before, so an adapter
     * with no fonts is bound. If loading returns null, nothing is rebound and the previous adapter
     * stays.
     */
    fun loadFontList() {
        val postUtils = ActivityHelper(context)
        val fontsAssetDir = PosterHelper.getPosterDir()
        try {
            fontFileNames = ArrayList()
            fontFileNames = postUtils.loadFontFileNames(fontsAssetDir + "fontss3")
            Log.e("tag", fontFileNames?.size.toString())
            Log.e("tag", fontsAssetDir + "fontss3")
        } catch (e: NullPointerException) {
        }
        if (fontFileNames != null) {
            textFontsAdapter = FontListAdapter(
                    context,
                    fontFileNames!!,
                    fontFileNames!!.size,
                    true,
                    fontsAssetDir + "fontss3",
                    callBack
            )
            val listFonts = rootLayout.fontsRecycler
            val layoutManager = SliderLayoutManager(context)
            layoutManager.setOnItemSelectedListener(object : SliderLayoutManager.SliderListener {
                override fun onItemSelected(position: Int) {
                    Log.e("fonts", "kkk")
                    callBack?.onFontSelected(position)
                    textFontsAdapter?.setSelectedIndex(position)
                }
            })
            listFonts.setLayoutManager(layoutManager)
            // Same centering as the other sliders: half the screen width minus half an item.
            val width =
                    PosterHelper.getScreenWidth(context) / 2 - textFontsAdapter!!.itemSize / 2
            listFonts.setPadding(width, 0, width, 0)
            listFonts.setAdapter(textFontsAdapter)
            // A tap scrolls the item to the center and records its position; the font is applied
            // by the layout manager's selection callback.
            textFontsAdapter?.itemClickListener = View.OnClickListener {
                rootLayout.fontsRecycler.smoothScrollToPosition(rootLayout.fontsRecycler.getChildAdapterPosition(it))
                selectedFontPosition = rootLayout.fontsRecycler.getChildAdapterPosition(it)
            }
        }
    }

    /**
     * Does nothing when the same panel is passed again. Otherwise it hides the old panel and shows
     * the new one; null is accepted on either side.
     */
    fun setCurrentPanel(panel: View?) {
        if (currentView === panel) {
            return
        }
        if (currentView != null) {
            currentView!!.setVisibility(GONE)
        }
        currentView = panel
        if (currentView != null) {
            currentView!!.setVisibility(VISIBLE)
        }
    }

    /**
     * Hides the bottom strip but not the current panel, and remembers that panel in prevView;
     * onDoneClicked brings the strip back.
     */
    fun showColorDropper() {
        PosterHelper.instance.setColorSource(1)
        prevView = currentView

        rootLayout.colorDropperView.setVisibility(VISIBLE)
        rootLayout.bottomControlsText.setVisibility(GONE)
        currentView = rootLayout.colorDropperView
    }

    /**
     * Same as showColorDropper but for the picker, which is refreshed before being shown.
     */
    fun showColorPicker() {
        PosterHelper.instance.setColorSource(1)
        prevView = currentView

        rootLayout.colorPickerView.setVisibility(VISIBLE)
        rootLayout.bottomControlsText.setVisibility(GONE)

        rootLayout.colorPickerView.refresh()
        currentView = rootLayout.colorPickerView
    }

    fun isColorDropperVisible(): Boolean {
        return rootLayout.colorDropperView.getVisibility() == VISIBLE
    }

    fun isColorPickerVisible(): Boolean {
        return rootLayout.colorPickerView.getVisibility() == VISIBLE
    }


    /**
     * Finishing the dropper follows the same path as finishing the picker.
     */
    override fun onDropperDone() {
        Log.e("ondoneclicked", "textcontrolview")

        onDoneClicked()
    }


    /**
     * Steps run in this order: refresh the editor, clear the editing flag, show the previous
     * control, show the bottom strip again and hide the picker and dropper. The first two calls
     * use safe casts, but showPreviousControl needs the context to be an EditingActivity.
     */
    override fun onDoneClicked() {
        Log.e("ondoneclicked", "textcontrolview")

        (context as? EditingActivity)?.refreshEditorIfIdle()

        (context as? EditingActivity)?.setEditingActive(false)

        (context as EditingActivity).showPreviousControl()

        rootLayout.bottomControlsText.visibility = VISIBLE
        rootLayout.colorPickerView.visibility = GONE
        rootLayout.colorDropperView.visibility = GONE

        onDoneComplete()
    }

    /**
     * Empty hook that runs last in onDoneClicked.
     */
    fun onDoneComplete() {

    }

    // Switches the visible shadow panel and applies or clears the text shadow
    class ShadowControlsListener(
            private val adapter: ShadowAdapter,
            private val controlsView: TextControlsView
    ) : SliderLayoutManager.SliderListener {
        /**
         * Hides the panel the adapter last showed, shows the one for this position and moves the
         * highlight. Position 0 resets the sliders and clears the shadow. Other positions apply
         * the selected text's current shadow again with shadow_Opacity as its alpha.
         */
        override fun onItemSelected(position: Int) {
            val previousPanel = adapter.getCurrentView()
            if (previousPanel != null) {
                previousPanel.setVisibility(View.GONE)
            }
            adapter.setCurrentView(controlsView.arrayListShadowControls[position].view)
            val selectedPanel = adapter.getCurrentView()
            if (selectedPanel != null) {
                selectedPanel.setVisibility(View.VISIBLE)
            }
            adapter.setSelectedIndex(position)
            adapter.notifyDataSetChanged()
            if (position == 0) {
                val seekbarX = controlsView.rootLayout.seekbarXShadowText
                val seekbarY = controlsView.rootLayout.seekbarYShadowText
                seekbarX.progress = 0
                seekbarY.progress = 0
                // Resets the shadow alpha to fully opaque, so the next shadow starts from 255.
                controlsView.shadow_Opacity = 255
                Log.e("scroll", "scroll")
                controlsView.rootLayout.seekBarShadowBlurText.progress = 0
                controlsView.rootLayout.seekBarShadowOpacityText.progress = controlsView.shadow_Opacity
                // Cleared after the sliders are reset, as their listeners apply the shadow again.
                controlsView.callBack?.applyShadowToSelected(0f, 0f, 0f, 0)
                Log.e("shadowradius11", "0.0")
            } else {
                try {
                    if (controlsView.getCurrentEditText() is EditText) {
                        val text = controlsView.getCurrentEditText() as EditText
                        // A shadow color of 0 has no color to keep, so opaque black is used with
                        // shadow_Opacity applied, while the text's own offsets and radius are
                        // kept.
                        if (text.shadowColor == 0) {
                            controlsView.callBack?.applyShadowToSelected(
                                    text.shadowDx,
                                    text.shadowDy,
                                    text.shadowRadius,
                                    ColorUtils.applyAlpha(Color.parseColor("#000000"), controlsView.shadow_Opacity)
                            )
                            Log.e("shadowradius1", text.shadowRadius.toString())
                        } else {
                            controlsView.callBack?.applyShadowToSelected(
                                    text.shadowDx,
                                    text.shadowDy,
                                    text.shadowRadius,
                                    ColorUtils.applyAlpha(text.shadowColor, controlsView.shadow_Opacity)
                            )
                            Log.e("shadowradius2", text.shadowRadius.toString())
                        }
                    } else {
                        // Reached when the selection is not an EditText; no shadow is sent.
                        Log.e("current", "current view is null ")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
