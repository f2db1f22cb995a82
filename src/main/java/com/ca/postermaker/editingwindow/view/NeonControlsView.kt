/*
 * Builds the neon-text editing panel: a horizontal slider of tabs picks which sub-panel is
 * visible, and each sub-panel sends the user's change to ControlsCallBack, passing the current
 * neon where needed. All wiring runs once in init. The neon being edited is looked up from the
 * hosting EditingActivity on every use, so the view must sit in that activity's context. Choosing
 * a custom color or the dropper swaps the tab slider for a palette or dropper view, and their done
 * callbacks swap it back. Long-pressing an arrow starts a 50 ms Handler loop that resends the
 * stored direction until the finger lifts or the touch is cancelled.
 */
package com.ca.postermaker.editingwindow.view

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
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NeonControlsBinding
import com.poster.maker.flyer.designer.R
import com.ca.postermaker.NeonFonts.CustomNeonView
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.editingwindow.SliderLayoutManager
import com.ca.postermaker.editingwindow.adapter.ColorPaletteAdapter
import com.ca.postermaker.utils.Util
import neon.ControlTabItem
import neon.NeonStylesAdapter
import neon.NeonSpecialModel
import neon.NeonsAdapter

/**
 * Receives palette and dropper results as ColorDropperCallBack, ruler events as
 * BackgroundControlListener, and tab taps from NeonsAdapter as NeonSelectListener, then turns each
 * into a ControlsCallBack call.
 */
class NeonControlsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  CustomColorDropperView.ColorDropperCallBack,
  BackgroundControlListener, NeonsAdapter.NeonSelectListener {
  /**
   * Inflating with attachToParent true adds the layout as this view's child right away. Because
   * this property is declared above init, the binding already exists when the setup methods run.
   */
  var rootLayout = NeonControlsBinding.inflate(LayoutInflater.from(context), this, true)
  var neonsAdapter: NeonsAdapter? = null
  var callBack: ControlsCallBack? = null

  /**
   * Casts the context on every call, so hosting this view in any other context throws
   * ClassCastException. The result is null while no neon is selected.
   */
  fun getCurrentNeon(): CustomNeonView? {
    return (context as EditingActivity).currentNeonView
  }

  var neonColorAdapter = ColorPaletteAdapter()

  /**
   * Set by a long press on an arrow and cleared on touch up or cancel. RepeatUpdater keeps posting
   * only while this is true.
   */
  var mAutoIncrement = false
  var mAutoDecrement = false
    private set
  /**
   * The no-argument Handler binds to the looper of the thread that builds the view, so the repeat
   * ticks run on that thread.
   */
  val repeatUpdateHandler: Handler = Handler()
  var mValue = 0

  // Repeats the arrow action every 50 ms while a long press is held.
  inner class RepeatUpdater : Runnable {
    /**
     * Each tick posts a fresh RepeatUpdater rather than removing callbacks. The loop ends at the
     * first tick that finds both flags false, so at most one pending tick remains after release
     * and it does nothing.
     */
    override fun run() {
      if (mAutoIncrement) {
        incrementRepeat()
        repeatUpdateHandler.postDelayed(RepeatUpdater(), 50)
      } else if (mAutoDecrement) {
        decrementRepeat()
        repeatUpdateHandler.postDelayed(RepeatUpdater(), 50)
      }
    }
  }

  /**
   * Called on every repeat tick. It re-sends the direction stored in arrowDirection by the
   * long press that started the loop, and mValue counts the ticks.
   */
  fun incrementRepeat() {
    mValue++;
    callBack?.onArrowPressed(arrowDirection)

  }

  /**
   * Only lowers the counter. Unlike incrementRepeat it sends nothing to the callback.
   */
  fun decrementRepeat() {
    mValue--
  }

  /**
   * Direction code last set by an arrow, from 1 to 4 in the order setupArrows assigns. It starts
   * at 1, the up arrow.
   */
  var arrowDirection = 1

  fun setupArrows() {
    // Codes start at 1, so up is 1, left is 2, down is 3 and right is 4. Reordering the array
    // changes which code each arrow sends.
    var indx = 1
    for (arrow in arrayOf(
      rootLayout.arrowControlUpNeon,
      rootLayout.arrowControlLeftNeon,
      rootLayout.arrowControlDownNeon,
      rootLayout.arrowControlRightNeon
    )) {
      Log.e("indxxx", (indx - 1).toString())

      // Click, long click and touch listeners share one view and one code. Together they handle a
      // single step, start of repeat, and end of repeat.
      setArrowClick(arrow, indx)
      setArrowLongClick(arrow, indx)
      setArrowTouch(arrow, indx)
      indx++
    }
  }

  init {
    // Skipped in the layout editor, where the context is not an EditingActivity and getCurrentNeon
    // would throw.
    if (!this.isInEditMode) {
      setNeonRecycler()
      setupSizeRuler()
      setupStylesList()
      setupRotationRuler()
      setNeonColor()
      setNeonOpacity()
      setNeoncontrolls()
    }
  }

  fun setNeonColor() {
    rootLayout.apply {
      // This view takes the palette's and dropper's results through onNeonColorSelected,
      // onColorPicked, onDoneClicked and onDropperDone.
      customPaletteNeon.setCallBacks(this@NeonControlsView)
      customDropperNeon.setCallBacks(this@NeonControlsView)
      colorsRecyclerNeon.setHasFixedSize(true)
      colorsRecyclerNeon.adapter = neonColorAdapter
    }

    neonColorAdapter.setListener(object : ColorPaletteAdapter.ColorPaletteListener {
      override fun onColorSelected(color: Int) {
        // A swatch is forwarded only while a neon is selected. The neon's gradient flag is
        // switched off before the color is sent.
        getCurrentNeon()?.let {
          it.setGradient(false)
          callBack?.onColorSelected(color)
        }
      }

      override fun onCustomColorClicked() {
        Util.setColorPickerSource(6)
        rootLayout.apply {
          // The palette takes the tab slider's place. onDoneClicked calls closePalette to restore
          // it.
          neonsRecycler.visibility = View.GONE
          customPaletteNeon.visibility = View.VISIBLE
          customPaletteNeon.setPadding(20, 20, 20, 0)
          customPaletteNeon.refresh()
        }
      }

      override fun onDropperClicked() {


        rootLayout.apply {
          // The canvas snapshot is taken before the dropper is shown. The dropper therefore
          // samples the canvas as it was at the tap, and later edits appear only after reopening
          // it.
          captureDropperBitmap()
          Util.setColorPickerSource(6)
          neonsRecycler.visibility = View.GONE
          customDropperNeon.visibility = View.VISIBLE
          customDropperNeon.setPadding(20, 20, 20, 0)
        }

      }
    })
  }


  fun closeDropper() {
    // Clears the shared from_neon_pallet flag before the tab slider is shown again. closePalette
    // does the same.
    Constants.from_neon_pallet = false
    rootLayout.apply {
      neonsRecycler.visibility = View.VISIBLE
      customDropperNeon.visibility = View.GONE
    }

  }

  fun closePalette() {
    Constants.from_neon_pallet = false
    rootLayout.apply {
      neonsRecycler.visibility = View.VISIBLE
      customPaletteNeon.visibility = View.GONE
    }

  }

  var paletteBitmap: Bitmap? = null
  fun captureDropperBitmap() {
    try {
      (context as EditingActivity).binding.apply {
        // drawToBitmap throws if the canvas has not been laid out. The catch then leaves
        // paletteBitmap and the dropper's bitmap unchanged from the last capture.
        val mBitmap = mainEditingView.drawToBitmap(Bitmap.Config.ARGB_8888)
        paletteBitmap = mBitmap
        rootLayout.customDropperNeon.setBitmap(mBitmap)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  fun setNeonRecycler() {
    rootLayout.apply {
      neonsRecycler.setHasFixedSize(true)

      neonsAdapter = NeonsAdapter(context, this@NeonControlsView, neonsRecycler)
      neonsAdapter?.apply {
        // The keys here must match the strings tested in selectTab. A tab whose key matches none
        // of them changes no panel.
        val tabs = arrayListOf(
          ControlTabItem(
            resources.getString(R.string.controlls),
            resources.getDrawable(R.drawable.bottom_control_selector),
            "controlls", true
          ),
          ControlTabItem(
            resources.getString(R.string.font),
            resources.getDrawable(R.drawable.neontext_selector),
            "fonts", true
          ),
          ControlTabItem(
            resources.getString(R.string.size),
            resources.getDrawable(R.drawable.text_size_icon_states),
            "size", false
          ),
          ControlTabItem(
            resources.getString(R.string.color),
            resources.getDrawable(R.drawable.bottom_color_selector),
            "background", false
          ),
          ControlTabItem(
            resources.getString(R.string.opacity),
            resources.getDrawable(R.drawable.text_opacity_icon_states),
            "opacity", false
          ),
          ControlTabItem(
            resources.getString(R.string.rotation),
            resources.getDrawable(R.drawable.text_rotation_icon_states),
            "rotation", false
          )
        )
        val lm = SliderLayoutManager(context)
        // The slider reports an index, not a key, so the listener looks the key up in tabs. The
        // adapter is then told which item to highlight.
        lm.setOnItemSelectedListener(object : SliderLayoutManager.SliderListener {
          override fun onItemSelected(index: Int) {
            // The slider reports a position, which maps to a key in tabs. The order of tabs
            // therefore decides which panel each tab opens.
            onControlSelected(tabs[index].key)
            Log.e("neonselcted", index.toString())
            neonsAdapter?.setSelected(index)
            neonsAdapter?.notifyDataSetChanged()

          }
        })
        // Items are set before the layout manager and adapter are attached, so the first layout
        // already has all six tabs.
        setItems(tabs)
        neonsRecycler.layoutManager = lm
        val screenSize = Util.getScreenWidth(neonsRecycler.context)
        // Side padding lets the first and last tab reach the centre. For example, with a 1080 px
        // screen and 200 px items the offset is 440, so the first item spans 440 to 640 and is
        // centred on 540.
        val offset = (screenSize / 2) - (neonsAdapter?.getItemWidth()!! / 2)
        neonsRecycler.setPadding(offset, 0, offset, 0)
        neonsRecycler.adapter = neonsAdapter
      }
    }
  }

  /**
   * A tab tapped in the adapter goes through the same selectTab as a slider selection.
   */
  override fun onControlSelected(key: String?) {
    selectTab(key)
  }

  fun setNeoncontrolls() {
    rootLayout.apply {

      // Edit, translate and delete pass the current neon. Flip and duplicate pass nothing, so the
      // receiver picks the target itself.
      editTextNeon.setOnClickListener {
        callBack?.onEditTextNeon(getCurrentNeon()!!)
      }

      translateNeonText.setOnClickListener {
        callBack?.onTranslateNeonText(getCurrentNeon()!!)
      }

      deleteNeon.setOnClickListener {
        Log.e("hhh", "mjj")
        callBack?.onDeleteRequest(getCurrentNeon()!!, false)

      }


      flipNeon.setOnClickListener {
        callBack?.onFlipHorizontal()
      }


      flipVNeon.setOnClickListener {
        callBack?.onFlipVertical()

      }

      duplicateNeon.setOnClickListener {
        callBack?.onDuplicate()
      }

      setupArrows()

    }

  }

  override fun onFontSizeChanging(size: Int) {
  }

  fun setupRotationRuler() {
    // The angle is read once, at construction. Selecting a different neon later does not update
    // this ruler here.
    if (getCurrentNeon() != null) {
      rootLayout.rotationCircleNeon.setProgress(getCurrentNeon()!!.rotation.toInt())
    } else {
      rootLayout.rotationCircleNeon.setProgress(0)
    }

    rootLayout.rotationCircleNeon.callBacks = object : RulerCallBack {
      override fun onRotationChanged(angle: Int) {
        getCurrentNeon()?.let {
          callBack?.onRotationChanged(angle, it)
        }
      }

    }
  }

  fun setupSizeRuler() {
    rootLayout.neonSizeRuler.callBacks = object : SeekCallBack {

      // The raw ruler progress is passed on without the neon. The receiver must find the target
      // itself.
      override fun onSizeChanged(progress: Int) {
        callBack?.onSizeChanged(progress)
      }

    }

  }


  fun setNeonOpacity() {

    rootLayout.seekbarOpacityNeon.setOnSeekBarChangeListener(object :
      SeekBar.OnSeekBarChangeListener {

      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is scaled to a fraction, for example 75 becomes 0.75. fromUser is ignored, so
        // changes made in code are forwarded as well.
        var value = progress.toFloat()
        value = value / 100

        try {
          getCurrentNeon()?.let {
            callBack?.onOpacityChanged(value, it)
          }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
        }

      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
      }
    })

  }

  /**
   * Each branch shows one of the six panels and hides the other five. An unknown key changes
   * nothing, and a null key throws at the !!.
   */
  fun selectTab(key: String?) {
    if (key!!.equals("controlls", true)) {

      Log.e("neonclick", "controlls---")

      rootLayout.nudgeNeon.visibility = View.VISIBLE
      rootLayout.stylesNeon.visibility = View.GONE
      rootLayout.neonSizeArea.visibility = View.GONE
      rootLayout.itemColorText.visibility = View.GONE
      rootLayout.opacityAreaNeon.visibility = View.GONE
      rootLayout.rotationArea.visibility = View.GONE
    } else if (key.equals("fonts", true)) {
      Log.e("neonclick", "font---")
      rootLayout.stylesNeon.visibility = View.VISIBLE
      rootLayout.nudgeNeon.visibility = View.GONE
      rootLayout.neonSizeArea.visibility = View.GONE
      rootLayout.itemColorText.visibility = View.GONE
      rootLayout.opacityAreaNeon.visibility = View.GONE
      rootLayout.rotationArea.visibility = View.GONE

    } else if (key.equals("size", true)) {
      rootLayout.neonSizeArea.visibility = View.VISIBLE

      rootLayout.nudgeNeon.visibility = View.GONE
      rootLayout.stylesNeon.visibility = View.GONE
      rootLayout.itemColorText.visibility = View.GONE
      rootLayout.opacityAreaNeon.visibility = View.GONE
      rootLayout.rotationArea.visibility = View.GONE
    } else if (key.equals("background", true)) {
      rootLayout.itemColorText.visibility = View.VISIBLE
      rootLayout.nudgeNeon.visibility = View.GONE
      rootLayout.neonSizeArea.visibility = View.GONE
      rootLayout.stylesNeon.visibility = View.GONE
      rootLayout.opacityAreaNeon.visibility = View.GONE
      rootLayout.rotationArea.visibility = View.GONE
      // Opening the color panel clears the swatch highlight, so no swatch looks chosen until the
      // user taps one.
      neonColorAdapter.setSelectedPosition(-1)

    } else if (key.equals("opacity", true)) {
      rootLayout.itemColorText.visibility = View.GONE
      rootLayout.nudgeNeon.visibility = View.GONE
      rootLayout.neonSizeArea.visibility = View.GONE
      rootLayout.stylesNeon.visibility = View.GONE
      rootLayout.opacityAreaNeon.visibility = View.VISIBLE
      rootLayout.rotationArea.visibility = View.GONE
    } else if (key.equals("rotation", true)) {
      rootLayout.rotationArea.visibility = View.VISIBLE
      rootLayout.nudgeNeon.visibility = View.GONE
      rootLayout.itemColorText.visibility = View.GONE
      rootLayout.neonSizeArea.visibility = View.GONE
      rootLayout.stylesNeon.visibility = View.GONE
      rootLayout.opacityAreaNeon.visibility = View.GONE
    }
  }

  fun onRotationPreview(angle: Int) {
  }

  fun onSizePreview(seek: Int) {
  }

  fun onOpacityPreview(value: Int) {
  }

  fun onDropperColorPreview(color: Int) {
  }


  /**
   * Dropper colors are forwarded directly. Unlike the swatch path, this neither checks for a
   * selected neon nor clears the gradient flag.
   */
  override fun onColorPicked(color: Int) {
    callBack?.onColorSelected(color)
  }

  fun onPaletteColorPreview(color: Int) {
  }

  override fun onNeonColorSelected(color: Int) {
    callBack?.onColorSelected(color)
  }

  override fun onDoneClicked() {
    closePalette()
  }

  override fun onDropperDone() {
    closeDropper()
  }


  fun setupStylesList() {
    // Each entry pairs the same drawable with a name for NeonStylesAdapter. No selection listener
    // is attached in this method.
    val stylesRecycler: RecyclerView = rootLayout.stylesNeon
    stylesRecycler.setHasFixedSize(true)

    val styleList = arrayListOf(
      NeonSpecialModel(R.drawable.splashicon, "meron"),
      NeonSpecialModel(R.drawable.splashicon, "lowest"),
      NeonSpecialModel(R.drawable.splashicon, "china"),
      NeonSpecialModel(R.drawable.splashicon, "silver"),
      NeonSpecialModel(R.drawable.splashicon, "fairy"),
      NeonSpecialModel(R.drawable.splashicon, "joker"),
      NeonSpecialModel(R.drawable.splashicon, "clouds"),
      NeonSpecialModel(R.drawable.splashicon, "never"),
      NeonSpecialModel(R.drawable.splashicon, "bella"),
      NeonSpecialModel(R.drawable.splashicon, "sweet"),
      NeonSpecialModel(R.drawable.splashicon, "young"),
      NeonSpecialModel(R.drawable.splashicon, "disco"),
      NeonSpecialModel(R.drawable.splashicon, "zibra"),
      NeonSpecialModel(R.drawable.splashicon, "flock"),
      NeonSpecialModel(R.drawable.splashicon, "champ"),
      NeonSpecialModel(R.drawable.splashicon, "juice"),
      NeonSpecialModel(R.drawable.splashicon, "speed"),
      NeonSpecialModel(R.drawable.splashicon, "beauty"),
      NeonSpecialModel(R.drawable.splashicon, "blound"),
      NeonSpecialModel(R.drawable.splashicon, "vintage"),
      NeonSpecialModel(R.drawable.splashicon, "lazy"),
      NeonSpecialModel(R.drawable.splashicon, "yourself"),
      NeonSpecialModel(R.drawable.splashicon, "freak"),
      NeonSpecialModel(R.drawable.splashicon, "lolly"),
      NeonSpecialModel(R.drawable.splashicon, "future"),
      NeonSpecialModel(R.drawable.splashicon, "unicorn")
    )

    val stylesAdapter = NeonStylesAdapter(stylesRecycler.context)
    stylesAdapter.setItems(styleList)
    stylesRecycler.adapter = stylesAdapter

  }

  fun setArrowClick(view: View, direction: Int) {
    view.setOnClickListener {
      // Storing the direction on a plain tap keeps arrowDirection matching the last arrow touched,
      // then one step is sent.
      arrowDirection = direction
      callBack?.onArrowPressed(direction)
    }
  }

  fun setArrowLongClick(view: View, direction: Int) {

    view.setOnLongClickListener {
      arrowDirection = direction
      mAutoIncrement = true
      repeatUpdateHandler.post(RepeatUpdater())
      // Because this returns false, Android still performs the click on release, so one more
      // single step follows the repeated ones.
      false
    }
  }

  fun setArrowTouch(view: View, direction: Int) {

    view.setOnTouchListener { _, event ->
      if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
        arrowDirection = direction

        mAutoIncrement = false
      }
      // Returning false lets the view go on with its normal click and long-click handling for this
      // event.
      false
    }
  }
}
