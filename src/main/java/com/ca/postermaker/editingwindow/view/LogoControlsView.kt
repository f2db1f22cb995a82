/*
 * Provides the bottom control panel for a selected logo or clip art in the editing screen. A
 * horizontal slider strip picks one of five panels (controls, size, color, opacity, rotation), and
 * selecting an item shows its panel and hides the previous one. Edits made in a panel become calls
 * on callBack or on the hosting EditingActivity, so the context must be an EditingActivity or the
 * casts throw. Arrow buttons nudge once per click and repeatedly while held, through a Handler
 * loop that stops once the touch listener sees the finger lift. The color picker and dropper open
 * over the panels, and prevView holds the panel to restore when either reports done.
 */
package com.ca.postermaker.editingwindow.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import databinding.LogoControlsBinding
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.editingwindow.ModelViewControl
import com.ca.postermaker.editingwindow.SliderLayoutManager
import com.ca.postermaker.editingwindow.adapter.BottomControlAdapter
import com.ca.postermaker.editingwindow.adapter.ColorPaletteAdapter
import com.ca.postermaker.templates.ClipArtTemplate
import com.ca.postermaker.utils.Util
import com.poster.maker.flyer.designer.R
import listeners.DoneListener
import listeners.DoneListener2
import me.khrystal.library.widget.CircleRecyclerView

@SuppressLint("ClickableViewAccessibility")
class LogoControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DoneListener2, DoneListener,
    BackgroundControlListener, CustomColorDropperView.ColorDropperCallBack {

    /**
     * Set by a long press on an arrow and cleared on ACTION_UP or ACTION_CANCEL; RepeatRunnable
     * checks it on every tick to decide whether to keep looping.
     */
    private var incrementing = false
    private var decrementing = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so repeat
     * ticks run on that thread.
     */
    private val handler = Handler()
    /**
     * The panel that was current when the picker or dropper opened; the done callbacks put it back
     * into currentView.
     */
    var prevView: View? = null
    /**
     * The panel now shown; switchToView hides it before showing another.
     */
    var currentView: View? = null
    lateinit var rootLayout: LogoControlsBinding
    private lateinit var arrayList: ArrayList<ModelViewControl>
    lateinit var arrayListColor: ArrayList<Int>
    var callBack: LogoCallBack? = null
    /**
     * Counts repeat ticks only; the nudge itself is driven by arrowDirection, not by this value.
     */
    var mValue = 0
    private var activeView: View? = null
    private var circleRecyclerView: CircleRecyclerView? = null
    var paletteBitmap: Bitmap? = null

    internal var arrowDirection = 0 // 1=up,2=left,3=down,4=right

    init {
        // Must run first, because every later step reads the lateinit rootLayout.
        inflateRootLayout()
        initControls(context)
        bindColorCallbacks()
        rootLayout.colorPickerView.setCallBacks(this)
        rootLayout.colorDropperView.setCallBacks(this)
        // Starts at up, so the direction has a defined value before any arrow is pressed.
        arrowDirection=1
    }


    /**
     * Hides the old panel before showing the new one. For example, going from controlsLayout to
     * sizeLayout hides controls and shows size. Choosing the panel already current returns early
     * so it stays visible, and a null target hides the current panel and leaves none shown.
     */
    private fun switchToView(target: View?) {

        if (currentView == target) return

        currentView?.visibility = View.GONE
        currentView = target

        target?.visibility = View.VISIBLE
    }


    private fun initControls(c: Context) {

        // The order of additions fixes the adapter positions that onItemSelected switches on: 0
        // controls, 1 size, 2 color, 3 opacity, 4 rotation.
        arrayList = ArrayList()
        arrayListColor = ArrayList()

        arrayList.add(ModelViewControl(c.getString(R.string.controlls), R.drawable.bottom_control_selector, rootLayout.controlsLayout))

        arrayList.add(ModelViewControl(c.getString(R.string.size), R.drawable.text_size_icon_states, rootLayout.sizeLayout))

        arrayList.add(ModelViewControl(c.getString(R.string.color), R.drawable.bottom_color_selector, rootLayout.colorLayout))

        arrayList.add(ModelViewControl(c.getString(R.string.opacity), R.drawable.text_opacity_icon_states, rootLayout.opacityLayout))

        arrayList.add(ModelViewControl(c.getString(R.string.rotation), R.drawable.text_rotation_icon_states, rootLayout.rotationLayout))


        rootLayout.rulerView.callBacks = this

        val controlsAdapter = BottomControlAdapter(c, arrayList)
        // Matches position 0, the panel shown before any selection.
        currentView = rootLayout.controlsLayout

        circleRecyclerView = findViewById(R.id.circle_rv)

        rootLayout.controlsRecyclerView.layoutManager = SliderLayoutManager(c).apply {

            setOnItemSelectedListener(object : SliderLayoutManager.SliderListener {

                override fun onItemSelected(position: Int) {

                    switchToView(arrayList[position].view)

                    controlsAdapter.setSelectedPosition(position)
                    controlsAdapter.notifyDataSetChanged()

                    // Positions 1 and 4 only switch panels; their values arrive later through the
                    // ruler and BackgroundControlListener callbacks.
                    when (position) {

                        0 -> setupArrowControls()

                        2 -> showSolidColors()

                        3 -> setupSeekBar(c)
                    }
                }
            })
        }

        controlsAdapter.setOnItemClickListener(object : BottomControlAdapter.BottomControlListener {

            override fun onItemClick(v: View) {
                // A tap only scrolls the strip; the layout manager's selection callback then
                // switches the panel.
                rootLayout.controlsRecyclerView.smoothScrollToPosition(rootLayout.controlsRecyclerView.getChildLayoutPosition(v))
            }
        })

        rootLayout.controlsRecyclerView.adapter = controlsAdapter

        // Half the screen minus half an item, so the first and last items can scroll to the
        // center. With a 1080 px screen and 200 px items the padding is 440 px on each side.
        val padding = (Util.getScreenWidth(context) / 2) - (controlsAdapter.getItemWidth() / 2)

        rootLayout.controlsRecyclerView.setPadding(padding, 0, padding, 0)


        rootLayout.primaryButton.setOnClickListener { onFlipHorizontalClick(it) }
        rootLayout.secondaryButton.setOnClickListener { onFlipVerticalClick(it) }

        rootLayout.duplicateButton.setOnClickListener { onDuplicateClick(c, it) }
        rootLayout.deleteButton.setOnClickListener { onDeleteClick(c, it) }

        rootLayout.replacePhotoButton.setOnClickListener { onReplacePhotoClick(c, it) }

        // Binds the arrow listeners at start because panel 0 is shown first; binding again later
        // replaces the listeners rather than stacking them.
        setupArrowControls()
    }
    fun setupArrowControls(){

        Log.e("logo","nudge")
        // Hides the color panel so it does not stay on screen under the arrows.
        rootLayout.colorLayout.visibility = View.GONE

        bindArrowClick(rootLayout.arrowControlUp, 1)
        bindArrowClick(rootLayout.arrowControlLeft, 2)
        bindArrowClick(rootLayout.arrowControlDown, 3)
        bindArrowClick(rootLayout.arrowControlRight, 4)

        bindArrowLongClick(rootLayout.arrowControlUp, 1)
        bindArrowLongClick(rootLayout.arrowControlLeft, 2)
        bindArrowLongClick(rootLayout.arrowControlDown, 3)
        bindArrowLongClick(rootLayout.arrowControlRight, 4)

        bindArrowTouch(rootLayout.arrowControlUp, 1)
        bindArrowTouch(rootLayout.arrowControlLeft, 2)
        bindArrowTouch(rootLayout.arrowControlDown, 3)
        bindArrowTouch(rootLayout.arrowControlRight, 4)
    }
    private fun resetRecyclerView() {

        rootLayout.controlsRecyclerView.smoothScrollToPosition(0)

        rootLayout.controlsRecyclerView.adapter?.notifyDataSetChanged()
    }
    private fun clearSelection() {
    }
    /**
     * Renders the editing canvas into an ARGB_8888 bitmap and hands it to the dropper to sample
     * colors from. drawToBitmap needs the view to be laid out, and this has to run before the
     * dropper is shown.
     */
    private fun captureBitmap() {
        paletteBitmap =
            (context as EditingActivity).binding.mainEditingView.drawToBitmap(Bitmap.Config.ARGB_8888)
        paletteBitmap?.let { rootLayout.colorDropperView.setBitmap(it) }
    }
    private fun showSolidColors() {

        Log.e("logo","solidColors")
        arrayListColor.clear()
        rootLayout.solidColorsRecyclerView.setHasFixedSize(true)

        // A new adapter and listener are created each time the color panel is selected, replacing
        // the previous ones.
        val mAdapter = ColorPaletteAdapter()
        rootLayout.solidColorsRecyclerView.adapter = mAdapter

        mAdapter.setListener(object : ColorPaletteAdapter.ColorPaletteListener {

            override fun onCustomColorClicked() {

                Util.setColorPickerSource(2)

                // Saved before currentView is replaced, so onDoneClicked can return to the panel
                // the picker was opened from.
                prevView = currentView

                rootLayout.colorPickerView.visibility = View.VISIBLE
                rootLayout.colorPickerView.refresh()

                currentView = rootLayout.colorPickerView
            }

            override fun onDropperClicked() {

                captureBitmap()

                Util.setColorPickerSource(2)

                // Same save step as for the custom picker, here for the dropper.
                prevView = currentView

                rootLayout.colorDropperView.visibility = View.VISIBLE

                currentView = rootLayout.colorDropperView
            }

            override fun onColorSelected(color: Int) {

                // A color of 0 means clearing: the filter is removed only when the selected view
                // is a ClipArtTemplate. Any other selection gets no change, and every nonzero
                // color goes to applyColor.
                if (color == 0) {

                    if ((context as EditingActivity).getSelectedView() is ClipArtTemplate)

                        (context as EditingActivity).getSelectedClipArt().clearColorFilter()

                } else {
                    (context as EditingActivity).applyColor(color)
                }
            }
        })
    }
    /**
     * The listener is set again each time the opacity panel is chosen; only the latest one stays.
     */
    private fun setupSeekBar(context: Context) {

        rootLayout.opacitySeekBar.setOnSeekBarChangeListener(

            object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only values from 10 to 255 are forwarded. A progress of 5 does nothing,
                    // while 128 goes to onLogoOpacityChanged. The selected view is looked up again
                    // on every change, so a selection change made meanwhile is honored.
                    if (progress in 10..<256) {

                        activeView = (context as EditingActivity).getSelectedView()

                        if (activeView is ClipArtTemplate) {
                            callBack?.onLogoOpacityChanged(progress)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
    }


    /**
     * A single tap gives one nudge and records its direction for any later repeat.
     */
    private fun onArrowClick(type: Int, v: View) {

        arrowDirection = type

        callBack?.onLogoNudged(type)
    }

    /**
     * Starts the repeat loop. Returning false leaves the long press unconsumed, so the framework
     * can still deliver a click on release.
     */
    private fun onArrowLongClick(type: Int, v: View): Boolean {

        arrowDirection = type

        incrementing = true

        // The first tick runs at once; each tick schedules the next one 50 ms later.
        handler.post(RepeatRunnable())

        return false
    }

    /**
     * Stops the loop only by clearing the flag; a tick already queued then finds the flag false
     * and posts nothing. Returning false lets the click and long-click handling still see the
     * event.
     */
    private fun onArrowTouch(type: Int, v: View, event: MotionEvent): Boolean {

        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && incrementing) {

            arrowDirection = type

            incrementing = false
        }

        return false
    }

    /**
     * Hides both the picker and the dropper, whichever one is open, brings the control strip back
     * and makes the panel they were opened from the current one again.
     */
    override fun onDoneClicked() {

        Log.e("ondoneclicked","LogoControlsView")
        (context as EditingActivity).onColorPickerClosed()
        rootLayout.colorPickerView.visibility = View.GONE
        rootLayout.colorDropperView.visibility = View.GONE
        rootLayout.controlsRecyclerView.visibility = View.VISIBLE
        currentView = prevView
    }

    /**
     * Runs the same close steps as onDoneClicked, for the dropper's done event.
     */
    override fun onDropperDone() {
        Log.e("hii","ye")
        Log.e("ondoneclicked","logocontrolview")

        clearSelection()
        (context as EditingActivity).onColorPickerClosed()
        rootLayout.colorPickerView.visibility = View.GONE
        rootLayout.colorDropperView.visibility = View.GONE
        rootLayout.controlsRecyclerView.visibility = View.VISIBLE
        currentView = prevView
    }

    /**
     * Colors streamed from the picker are applied as they change, not only when done is pressed.
     */
    override fun onStickerColorChanged(color: Int) {
        Log.e("hii","nye")
        (context as EditingActivity).applyColor(color)
    }

    private fun bindArrowClick(v: View, type: Int) {
        v.setOnClickListener { onArrowClick(type, it) }
    }

    private fun bindArrowLongClick(v: View, type: Int) {
        v.setOnLongClickListener { onArrowLongClick(type, it) }
    }

    private fun bindArrowTouch(v: View, type: Int) {
        v.setOnTouchListener { view, event -> onArrowTouch(type, view, event) }
    }

    /**
     * One repeat tick: counts it and nudges in the last recorded direction.
     */
    fun incrementValue() {
        mValue++


        callBack?.onLogoNudged(arrowDirection)
    }

    fun decrementValue() {
        mValue--
    }

    // Repeats the nudge every 50 ms while an arrow is held down
    inner class RepeatRunnable : Runnable {
        /**
         * Each tick posts a fresh runnable. Holding an arrow for one second gives about 20 nudges,
         * and the chain ends on the first tick after both flags are false.
         */
        override fun run() {
            if (incrementing) {
                incrementValue()
                handler.postDelayed(RepeatRunnable(), 50)
            } else if (decrementing) {
                decrementValue()
                handler.postDelayed(RepeatRunnable(), 50)
            }
        }
    }

    private fun onFlipHorizontalClick(view: View) {
        callBack?.onLogoFlipped(2)
    }

    private fun onFlipVerticalClick(view: View) {
        callBack?.onLogoFlipped(1)
    }

    private fun isColorDropperVisible(): Boolean {
        return rootLayout.colorDropperView.visibility == View.VISIBLE
    }

    private fun isColorPickerVisible(): Boolean {
        return rootLayout.colorPickerView.visibility == View.VISIBLE
    }

    private fun onDuplicateClick(context: Context, view: View) {
        (context as EditingActivity).duplicateSelectedView()
    }

    private fun onDeleteClick(context: Context, view: View) {
        (context as EditingActivity).deleteSelectedView()
    }

    private fun onReplacePhotoClick(context: Context, view: View) {
        (context as EditingActivity).openImagePicker("replacePhoto")
    }

    /**
     * Of the ruler hooks, only onValueSelected acts; the touch, drag and highlight hooks do
     * nothing.
     */
    fun onTouchStart(validAngle: Int) {}
    fun onTouchEnd(finalAngle: Int) {}
    fun onDragStart(validAngle: Int) {}
    fun onDragEnd(finalAngle: Int) {}
    fun onHighlight(value: Int) {}
    fun onValueSelected(value: Int) {
        onValueChanged(value)
    }

    /**
     * Sizes of 350 and above are dropped: 349 is forwarded, 350 is not.
     */
    private fun onValueChanged(value: Int) {

        if (value < 350) callBack?.onLogoSizeChanged(value)
    }

    /**
     * Sizes from BackgroundControlListener pass through the same 350 cap as ruler values.
     */
    override fun onSizeChanged(progress: Int) {
        onValueChanged(progress)
    }

    override fun onRotationChanged(progress: Int) {
        callBack?.onLogoRotationChanged(progress)
    }

    private fun bindColorCallbacks() {
        rootLayout.colorsView.callBacks = this
    }

    override fun onStickerColorSelected(newColor: Int) {
        (context as EditingActivity).applyColor(newColor)
    }

    /**
     * Attaches the inflated layout directly to this ConstraintLayout, so the binding's views are
     * children of this view.
     */
    private fun inflateRootLayout() {
        rootLayout = LogoControlsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
