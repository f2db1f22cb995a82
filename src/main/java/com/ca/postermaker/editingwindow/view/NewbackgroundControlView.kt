/*
 * Backs the poster-background editor panel, which holds image, colour and gradient sub-panels
 * switched by a horizontally centred slider of bottom controls. Palette taps, the custom colour
 * picker, the colour dropper, gradient swatches, the start/end colour views, the swap button and
 * the angle seek bar all become calls on a GradientCallBack, which does the drawing. The picker
 * and the dropper are shared, so three flags record which control opened them, and onColorPicked
 * reads those flags to decide whether a colour goes to the gradient start, the gradient end or the
 * background. currentView tracks the visible sub-panel, and prevView holds the panel that becomes
 * current again when the picker or dropper closes. The init block must inflate the binding before
 * any other setup, because every later step reads the lateinit rootLayout.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import app.editor.GradientHelper
import app.ui.binding.BackgroundsControlsBinding
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.editingwindow.ModelViewControl
import com.ca.postermaker.editingwindow.SliderLayoutManager
import com.ca.postermaker.editingwindow.adapter.BottomControlAdapter
import com.ca.postermaker.editingwindow.adapter.ColorPaletteAdapter
import com.ca.postermaker.editingwindow.adapter.GradientAdapter
import com.ca.postermaker.utils.ActivityHelper
import com.ca.postermaker.utils.Util
import com.poster.maker.flyer.designer.R
import java.io.File

/**
 * The host context must be an EditingActivity, since the dropper capture and both done handlers
 * cast it and would throw ClassCastException otherwise.
 */
class NewbackgroundControlView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    BackgroundControlListener,
    CustomColorDropperView.ColorDropperCallBack {
    lateinit var arrayListColor: ArrayList<Int>
    /**
     * Each control that opens the picker or dropper sets exactly one of these three and clears the
     * other two. They are never reset on close, so a later onColorPicked still follows the last
     * opener.
     */
    private var startColorFlag = false
    var endColorFlag = false
    var bgColorFlags = false
    /**
     * Passed as the last two arguments of applyBackgroundColor on the picker/dropper path. They
     * stay 0 until the palette's dropper or custom-colour entry sets them to 15 and
     * GradientHelper's bgSizePosition.
     */
    var layoutPositionBgColor = 0
    var layoutPositionBgSize = 0
    lateinit var rootLayout: BackgroundsControlsBinding
    private lateinit var arrayListBottomControls: ArrayList<ModelViewControl>
    /**
     * All drawing is delegated here. While it is null every action is skipped silently, because
     * each call uses the safe-call operator.
     */
    var callBack: GradientCallBack? = null
    /**
     * Starts as colorLayout, set in inflateRootLayout. prevView is saved just before the picker or
     * dropper becomes current, so the done handlers can hand tracking back.
     */
    var currentView: View? = null
    var prevView: View? = null
    var paletteBitmap: Bitmap? = null
    /**
     * Defaults used until a swatch or a picked colour replaces them. directionIndex 7 matches 315°
     * in the seek bar mapping below.
     */
    var startColorCode = Color.parseColor("#004596")
    var endColorCode = Color.parseColor("#FF4A4A")
    var directionIndex = 7
    var editActivityUtils: ActivityHelper?

    init {
        this.editActivityUtils = ActivityHelper(context)

        // Order matters: the callbacks, lists and listeners below all dereference rootLayout.
        inflateRootLayout()
        bindCallbacks()
        setupBottomControls(context)
        setupGradientList(context)
        setupPaletteList()
        setupClickListeners()
    }

    /**
     * A palette colour of 0, which is also Color.TRANSPARENT, acts as the remove swatch. Any other
     * colour is applied with the fixed arguments 2 and 15 instead of the stored layout positions.
     */
    fun setupPaletteList() {
        val gradientHelper = GradientHelper(context)
        rootLayout.colorRecycler.setHasFixedSize(true)
        val paletteAdapter = ColorPaletteAdapter()
        rootLayout.colorRecycler.adapter = paletteAdapter
        paletteAdapter.setListener(object : ColorPaletteAdapter.ColorPaletteListener {
            override fun onColorSelected(color: Int) {
                if (color == 0) {
                    callBack?.removeBackground()
                } else {
                    callBack?.applyBackgroundColor(color, 2, 15)
                }
            }
            override fun onDropperClicked() {
                // The editing view is snapshotted before the dropper is shown, so the dropper
                // samples the current poster.
                capturePaletteBitmap()
                Util.setColorPickerSource(3)
                bgColorFlags = true
                endColorFlag = false
                startColorFlag = false
                // The panel that was current is kept so onDropperDone can restore it. The panel is
                // not hidden, and the dropper appears over it.
                prevView = currentView
                rootLayout.colorDropperView.setVisibility(VISIBLE)
                currentView = rootLayout.colorDropperView

                layoutPositionBgSize = gradientHelper.bgSizePosition
                layoutPositionBgColor = 15
            }

            override fun onCustomColorClicked() {
                Util.setColorPickerSource(3)
                bgColorFlags = true
                endColorFlag = false
                startColorFlag = false
                prevView = currentView
                rootLayout.colorPickerView.setVisibility(VISIBLE)
                // Only this path refreshes the picker before it opens. The gradient colour views
                // below open it without a refresh.
                rootLayout.colorPickerView.refresh()
                currentView = rootLayout.colorPickerView

                layoutPositionBgSize = gradientHelper.bgSizePosition
                layoutPositionBgColor = 15
            }

        })
    }

    fun setupGradientList(context: Context) {
        rootLayout.gradientRecycler.setHasFixedSize(true)
        val gradientAdapter = GradientAdapter(context)
        rootLayout.gradientRecycler.adapter = gradientAdapter
        gradientAdapter.setListener(object : GradientAdapter.GradientSwatchListener {
            override fun onCustomGradientClicked() {
                // Swaps the preset list for the custom start/end editor. The gradient back button
                // reverses this.
                rootLayout.customGradientLayout.setVisibility(VISIBLE)
                rootLayout.gradientListLayout.setVisibility(GONE)
            }

            override fun onRemoveSelected() {
                callBack?.removeBackground()
            }

            override fun onGradientSelected(startColor: Int, endColor: Int, direction: Int) {
                callBack?.applyGradient(startColor, endColor, direction)

                // The chosen pair and its direction are stored so that later angle changes and
                // swaps redraw this gradient rather than the defaults.
                startColorCode = startColor
                endColorCode = endColor
                directionIndex = direction

            }
        })
        // Opens the shared picker in start-colour mode. The returned colour then lands in
        // startColorCode through onColorPicked.
        rootLayout.startColorView.setOnClickListener { view ->
            Util.setColorPickerSource(4)
            endColorFlag = false
            startColorFlag = true
            bgColorFlags = false
            prevView = currentView
            rootLayout.colorPickerView.setVisibility(VISIBLE)
            currentView = rootLayout.colorPickerView
        }

        // Opens the shared picker in end-colour mode, the mirror of the start view above.
        rootLayout.endColorView.setOnClickListener { view ->
            Util.setColorPickerSource(4)
            endColorFlag = true
            startColorFlag = false
            bgColorFlags = false
            prevView = currentView
            rootLayout.colorPickerView.setVisibility(VISIBLE)
            currentView = rootLayout.colorPickerView

        }
        rootLayout.swapColorsButton.setOnClickListener { view ->

            Log.e("gradient", "$startColorCode=$endColorCode")
            // Swap start and end colours, then redraw the gradient
            val tempEnd = startColorCode
            // Example: start red, end blue becomes start blue, end red, redrawn at the current
            // directionIndex. The start/end colour views keep their old backgrounds.
            val tempStart = endColorCode
            startColorCode = tempStart
            endColorCode = tempEnd
            callBack?.applyGradient(tempStart, tempEnd, directionIndex)


        }

        rootLayout.angleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Each seek bar step is a 45° turn of the gradient
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress p sends direction index p and shows p × 45°, e.g. progress 3 sends 3
                // and shows 135°. directionIndex stores the index, not degrees.
                when (progress.plus(1)) {
                    1 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 0)
                        rootLayout.angleText.text = "0" + '\u00B0'
                        directionIndex = 0
                    }

                    2 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 1)
                        rootLayout.angleText.text = "45" + '\u00B0'
                        directionIndex = 1
                    }

                    3 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 2)
                        rootLayout.angleText.text = "90" + '\u00B0'
                        directionIndex = 2
                    }

                    4 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 3)
                        rootLayout.angleText.text = "135" + '\u00B0'
                        directionIndex = 3
                    }

                    5 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 4)
                        rootLayout.angleText.text = "180" + '\u00B0'
                        directionIndex = 4
                    }

                    6 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 5)
                        rootLayout.angleText.text = "225" + '\u00B0'
                        directionIndex = 5
                    }

                    7 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 6)
                        rootLayout.angleText.text = "270" + '\u00B0'
                        directionIndex = 6
                    }

                    8 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 7)
                        rootLayout.angleText.text = "315" + '\u00B0'
                        directionIndex = 7
                    }

                    9 -> {
                        callBack?.applyGradient(startColorCode, endColorCode, 8)
                        rootLayout.angleText.text = "360" + '\u00B0'
                        directionIndex = 8
                    }

                    else -> {
                        // Progress beyond 8 falls back to index 7. For example, progress 9 gives
                        // when-value 10, so 315° is shown and 7 is sent.
                        callBack?.applyGradient(startColorCode, endColorCode, 7)
                        directionIndex = 7
                        rootLayout.angleText.text = "315" + '\u00B0'
                    }

                }
            }

            // Both tracking hooks are empty. Every redraw happens in onProgressChanged, once per
            // progress change.
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * The order in which entries are added sets the positions used in onItemSelected: 0 image, 1
     * colour, 2 gradient.
     */
    fun setupBottomControls(context: Context) {
        arrayListBottomControls = ArrayList<ModelViewControl>()
        arrayListColor = ArrayList<Int>()
        val bottomAdapter: BottomControlAdapter

        arrayListBottomControls.add(
            ModelViewControl(
                context.getString(R.string.image),
                R.drawable.bottom_image_selector,
                rootLayout.imageLayout
            )
        )
        arrayListBottomControls.add(
            ModelViewControl(
                context.getString(R.string.color),
                R.drawable.bottom_color_selector,
                rootLayout.colorLayout
            )
        )
        arrayListBottomControls.add(
            ModelViewControl(
                context.getString(R.string.gradient),
                R.drawable.bottom_gradiant_selector,
                rootLayout.gradientLayout
            )
        )
        bottomAdapter = BottomControlAdapter(context, arrayListBottomControls)
        rootLayout.bottomControlsRecycler.setAdapter(bottomAdapter)
        rootLayout.bottomControlsRecycler.setLayoutManager(SliderLayoutManager(context).apply {
            setOnItemSelectedListener(object : SliderLayoutManager.SliderListener {
                override fun onItemSelected(position: Int) {
                    // showCurrentView may leave the panel unchanged while the picker is open. The
                    // selection highlight is still moved.
                    showCurrentView(arrayListBottomControls[position].view)
                    bottomAdapter.setSelectedPosition(position)
                    bottomAdapter.notifyDataSetChanged()
                    // Forces the colour panel visible even when showCurrentView declined to
                    // switch.
                    if (position == 1) {
                        rootLayout.colorLayout.visibility = VISIBLE
                    }
                    // Reopening the gradient tab always returns to the preset list, discarding the
                    // custom-editor view state.
                    if (position == 2) {
                        rootLayout.gradientListLayout.visibility = VISIBLE
                        rootLayout.customGradientLayout.visibility = GONE

                    }



                }
            })
        })
        bottomAdapter.setOnItemClickListener(object : BottomControlAdapter.BottomControlListener {
            override fun onItemClick(view: View) {
                // A tap scrolls the tapped item into place. The panel switch itself happens only
                // through onItemSelected.
                rootLayout.bottomControlsRecycler.smoothScrollToPosition(rootLayout.bottomControlsRecycler.getChildLayoutPosition(view))
            }
        })


        rootLayout.bottomControlsRecycler.setAdapter(bottomAdapter)
        // Side padding lets the first and last items reach the screen centre
        val padding =
            Util.getScreenWidth(getContext()) / 2 - bottomAdapter.itemWidth / 2
        // Example: on a 1080 px wide screen with 200 px items, each side gets 540 − 100 = 440 px.
        rootLayout.bottomControlsRecycler.setPadding(padding, 0, padding, 0)
    }

    fun bindCallbacks() {
        // The picker and the dropper both report back through this view's onColorPicked,
        // onDoneClicked and onDropperDone.
        rootLayout.colorPickerView.setCallBacks(this)
        rootLayout.colorDropperView.setCallBacks(this)
    }

    override fun onColorPicked(color: Int) {
        // The flags are checked in the order end, start, background. If none is set, the colour is
        // ignored.
        if (endColorFlag) {
            rootLayout.endColorView.setBackgroundColor(color)
            endColorCode = color
            callBack?.applyGradient(startColorCode, endColorCode, directionIndex)
        } else if (startColorFlag) {
            startColorCode = color
            callBack?.applyGradient(startColorCode, endColorCode, directionIndex)
            rootLayout.startColorView.setBackgroundColor(color)

        } else if (bgColorFlags) {
            callBack?.applyBackgroundColor(color, layoutPositionBgColor, layoutPositionBgSize)
        }

    }

    fun inflateRootLayout() {
        rootLayout =
            BackgroundsControlsBinding.inflate(LayoutInflater.from(context), this, true)
        currentView = rootLayout.colorLayout
    }

    fun setupClickListeners() {
        // Back works in two levels: from the custom editor it returns to the preset list, and from
        // the list it closes the whole background controls.
        rootLayout.gradientBackButton.setOnClickListener { view ->
            if (rootLayout.customGradientLayout.getVisibility() == VISIBLE) {
                rootLayout.customGradientLayout.setVisibility(GONE)
                rootLayout.gradientListLayout.setVisibility(VISIBLE)
            } else {
                callBack?.closeBackgroundControls()
            }
        }
        rootLayout.colorBackButton.setOnClickListener { view -> callBack?.closeBackgroundControls() }
        rootLayout.imageBackButton.setOnClickListener { view -> callBack?.closeBackgroundControls() }
        rootLayout.removeButton.setOnClickListener { view -> callBack?.removeBackground() }
        rootLayout.doneButton.setOnClickListener { view -> callBack?.confirmBackground() }
    }

    fun capturePaletteBitmap() {
        // androidx drawToBitmap throws IllegalStateException if the editing view has not been laid
        // out yet.
        paletteBitmap = (context as EditingActivity).editingBinding.mainEditingView.drawToBitmap(
            Bitmap.Config.ARGB_8888
        )
        if (paletteBitmap != null) {
            rootLayout.colorDropperView.setBitmap(paletteBitmap!!)
        }
    }

    /**
     * Selecting the panel that is already current is a no-op. While the picker is current nothing
     * is hidden or shown, and currentView stays on the picker.
     */
    fun showCurrentView(view: View?) {
        if (currentView == view) {
            return
        }
        // While the colour picker is open the visible panel is not switched
        if (currentView != rootLayout.colorPickerView) {
            if (currentView != null) {
                currentView!!.setVisibility(GONE)
            }
            currentView = view
            view?.setVisibility(VISIBLE)
        }

    }

    /**
     * This and the other parameter-only hooks below have empty bodies, so calling them changes
     * nothing.
     */
    fun onShadeSelected(i: Int) {
    }

    fun onPaletteSelected(i: Int) {
    }

    fun onTintSelected(i: Int) {
    }

    fun onPaletteScrolled(i: Int) {
    }

    /**
     * Hides the picker and points currentView back to the saved panel, which stayed visible
     * underneath. The flags are left as they were.
     */
    override fun onDoneClicked() {
        (context as EditingActivity).refreshEditingView()
        rootLayout.colorPickerView.visibility = GONE
        currentView = prevView
    }

    /**
     * Same hand-back as onDoneClicked, for the dropper.
     */
    override fun onDropperDone() {
        (context as EditingActivity).refreshEditingView()
        rootLayout.colorDropperView.visibility = GONE
        currentView = prevView
    }

    fun onLayoutTabSelected(i: Int) {
    }

    fun onGradientSwatchSelected(i: Int) {
    }

    override fun onBackgroundColorSelected(color: Int) {
        // Uses the stored layout positions, so it passes 0, 0 until a palette dropper or
        // custom-colour tap has set them.
        callBack?.applyBackgroundColor(color, layoutPositionBgColor, layoutPositionBgSize)
    }

    internal lateinit var root: File

    fun isColorDropperVisible(): Boolean {
        // Reads only view visibility and does not consult the mode flags.
        return rootLayout.colorDropperView.getVisibility() == VISIBLE
    }

    fun isColorPickerVisible(): Boolean {
        return rootLayout.colorPickerView.getVisibility() == VISIBLE
    }

    fun scrollToStart() {
        // Scrolls back to position 0, the image entry.
        rootLayout.bottomControlsRecycler.smoothScrollToPosition(0)
    }
}
