package com.ca.postermaker.editingwindow

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.TextTouchListener
import app.ui.binding.ActivityEditingBinding
import app.ui.binding.AddTextBottomSheetLayoutBinding
import app.ui.binding.DeleteViewDialogBinding
import app.ui.binding.ExitEditingDialogBinding
import colors.ColorUtils
import com.ca.postermaker.BaseActivity
import com.ca.postermaker.NeonFonts.CustomNeonView
import com.ca.postermaker.NeonFonts.EditTextActivity
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.view.BottomControlsView
import com.ca.postermaker.editingwindow.view.GradientCallBack
import com.ca.postermaker.editingwindow.view.LogoCallBack
import com.ca.postermaker.templates.ClipArtTemplate
import com.ca.postermaker.editingwindow.adapter.StickerPagerAdapter
import app.model.Category
import app.ui.binding.StickerBottomSheetBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ca.postermaker.editingwindow.view.ControlsCallBack
import com.ca.postermaker.templates.NewAdFreeSubScreen
import com.ca.postermaker.templates.TemplatesMainActivity
import com.ca.postermaker.utils.FileDownloader
import com.ca.postermaker.utils.S3Utils
import com.ca.postermaker.utils.Util
import com.ca.postermaker.utils.shareImage
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.poster.maker.flyer.designer.R
import listeners.EditingCallbacks
import prefs.PrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import translate.TranslateClient
import translate.TranslateRequest
import translate.TranslateResponse
import undo.UndoManager
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The poster editor: a canvas at the chosen ratio whose layers are selected, moved and changed with
 * undo and redo, a bottom toolbar that opens the panels, and the save screen.
 */
class EditingActivity : BaseActivity(), BottomControlsView.BottomControlsListener,
    TextTouchListener.TextControlsListener, ControlsCallBack,
    GradientCallBack, EditingCallbacks, LogoCallBack {

    lateinit var binding: ActivityEditingBinding

    /** The canvas that holds every layer. */
    lateinit var editingLayout: RelativeLayout
    lateinit var undoManager: UndoManager
    lateinit var prefManager: PrefManager
    lateinit var layersAdapter: LayersAdapter

    /** The text layer last added or selected. */
    var textEditor: EditText? = null

    /** Set by a touch that moved the selection to another layer. */
    @JvmField
    var currentViewChanged = false

    /**
     * The undo baselines of the value timers: the value a burst of changes started from
     * (baselineInt for whole numbers, baselineFloat for fractions, baselineTypeface and
     * baselineFontName for a font); burstState is 1 while a burst runs, and the timer that ends it
     * sets it back to 0.
     */
    var baselineInt = 0
    var baselineFloat = 0f
    var baselineTypeface: Typeface = Typeface.DEFAULT
    var baselineFontName: String? = null
    private var burstState = 0
    private var valueTimer: CountDownTimer? = null
    private var burstKey: Pair<String, View>? = null

    private var currentView: View? = null
    private var editingMode = false
    private var backgroundEditing = false
    private var savedFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editingLayout = binding.editingWindow
        undoManager = UndoManager(this)
        prefManager = PrefManager(this)
        layersAdapter = LayersAdapter(this)
        binding.recyclerViewLayers.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewLayers.adapter = layersAdapter
        setUpPoster()
        setUpBars()
        setUpSaveScreen()
        GoogleBilling.observeBillingState(this, IntegerObserver())
    }

    override fun onResume() {
        super.onResume()
        // A purchase made on the paywall takes the watermark away when the user comes back.
        val watermark = if (GoogleBilling.isPurchased()) View.GONE else View.VISIBLE
        binding.waterMarkGif.visibility = watermark
        binding.saveLayout.waterMarkLayout.visibility = watermark
    }

    /** Sizes the canvas to the poster's ratio and puts the background image in, if one is given. */
    private fun setUpPoster() {
        val params = binding.mainEditingView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = posterRatio()
        binding.mainEditingView.layoutParams = params
        intent.getStringExtra("bgPath")?.let { path ->
            BitmapFactory.decodeFile(path)?.let { binding.bgImage.setImageBitmap(it) }
        }
        binding.editingWindow.setOnClickListener { deselectAll() }
    }

    /**
     * "W:H" from the "ratio" extra, else Constants.ratioAspect, else Constants.ratioDimension
     * ("WxH"), else a square.
     */
    private fun posterRatio(): String {
        val ratio = Regex("""\d+(\.\d+)?:\d+(\.\d+)?""")
        return listOfNotNull(
            intent.getStringExtra("ratio"), Constants.ratioAspect, Constants.ratioDimension.replace('x', ':')
        ).firstOrNull { ratio.matches(it) } ?: "1:1"
    }

    private fun setUpBars() {
        binding.bottomControlsView.callBack = this
        binding.textControlsView.callBack = this
        binding.backButtonTopBar.setOnClickListener { onBackPressed() }
        binding.undoButton.setOnClickListener { undoManager.undo(); syncControls() }
        binding.undoButtonTickCross.setOnClickListener { undoManager.undo(); syncControls() }
        binding.redoButton.setOnClickListener { undoManager.redo(); syncControls() }
        binding.redoButtonTickCross.setOnClickListener { undoManager.redo(); syncControls() }
        binding.doneEditingTick.setOnClickListener { deselectAll() }
        binding.doneText.setOnClickListener { deselectAll() }
        binding.btnLayers.setOnClickListener { toggleLayers() }
        binding.importButtonTopBar.setOnClickListener { savePoster() }
        undoManager.onStacksChanged = { updateUndoButtons() }
        updateUndoButtons()
    }

    /** After an undo or redo, the panels' rulers are set again from the selected layer. */
    private fun syncControls() {
        refreshControls()
        updateControls()
        syncClipArtControls()
    }

    private fun updateUndoButtons() {
        binding.undoButton.isEnabled = undoManager.canUndo()
        binding.undoButtonTickCross.isEnabled = undoManager.canUndo()
        binding.redoButton.isEnabled = undoManager.canRedo()
        binding.redoButtonTickCross.isEnabled = undoManager.canRedo()
    }

    // ---------------- Panels ----------------

    private val panels: List<View>
        get() = listOf(
            binding.textControlsView, binding.logoControlsView, binding.neonControlsView,
            binding.newBackgroundControlsView
        )

    /** Shows one panel (or none) over the toolbar, with the tick bar while one is open. */
    fun showPanel(panel: View?) {
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        binding.tickCrossLayout.visibility = if (panel == null) View.GONE else View.VISIBLE
        if (panel == null) binding.bottomControlsView.disableSelection()
    }

    fun hidePanels() = showPanel(null)

    /** Shows the controls panel of the current layer's type. */
    override fun showControls() {
        if (currentView is EditText) showTextControls()
        if (currentView is CustomNeonView) showNeonControls()
        if (currentView is ClipArtTemplate) showClipArtOptions()
    }

    fun showTextControls() {
        refreshControls()
        showPanel(binding.textControlsView)
        binding.bottomControlsView.setEnable(
            binding.bottomControlsView.rootLayout.ivTextLayout, binding.bottomControlsView.rootLayout.tvTextLayout
        )
    }

    /** The text button (false) adds a text; the neon button (true) adds a neon text. */
    override fun setTextEditing(isOn: Boolean) {
        if (!isOn) {
            showAddTextSheet()
        } else {
            addNeon()
        }
    }

    override fun showStickers() = showStickerSheet(Constants.stickerCategories)

    override fun showShapes() = showStickerSheet(Constants.shapesCategories)

    override fun importSticker() = openImagePicker("import")

    override fun showBackground() = openBackgroundControls()

    fun setBackgroundEditing(editing: Boolean) {
        backgroundEditing = editing
    }

    /** Panels other than the text one close when a text is touched. */
    fun resetPanels() {
        if (binding.textControlsView.visibility != View.VISIBLE) hidePanels()
    }

    /**
     * The text panel's rulers follow the current text: they report what they show once laid out,
     * so they are set to its size and rotation first.
     */
    fun refreshControls() {
        val text = currentView as? EditText ?: return
        binding.textControlsView.rootLayout.textRulerView.setProgress(text.textSize.roundToInt())
        binding.textControlsView.rootLayout.textCircularRulerView.setProgress(text.rotation.roundToInt())
    }

    fun isFontPanelVisible(): Boolean? = binding.textControlsView.rootLayout.fontsRecycler.isShown

    fun getFontAdapter() = binding.textControlsView.textFontsAdapter!!

    fun getCurrentFont(): String? = currentView?.getTag(R.id.fontName) as String?

    // ---------------- Layers and selection ----------------

    fun getCurrentView(): View? = currentView

    fun setCurrentView(view: View?) {
        currentView = view
        if (view is EditText) textEditor = view
        layersAdapter.setSelectedPosition(layersAdapter.positionOf(view))
    }

    /** Selects a text layer: its border, its panel, and it becomes the text being edited. */
    fun selectEditText(editText: EditText) {
        textEditor = editText
        setCurrentView(editText)
        disableAllOthers()
        editText.setBackgroundResource(R.drawable.shape_black_border)
        editingMode = true
        showTextControls()
    }

    fun onTextViewSelected(editText: EditText) {
        textEditor = editText
        updateSelectionState()
    }

    /** Takes the border off every layer but the current one. */
    fun disableAllOthers() {
        for (i in 0 until editingLayout.childCount) {
            val layer = editingLayout.getChildAt(i)
            if (layer !== currentView && layer is EditText) {
                layer.background = null
                layer.clearFocus()
            }
            if (layer !== currentView && layer is CustomNeonView) layer.setControlItemsHidden(true)
            if (layer !== currentView && layer is ClipArtTemplate) layer.hideControls()
        }
    }

    /** A touch on the empty poster: nothing is selected and the panels close. */
    fun deselectAll() {
        currentView = null
        disableAllOthers()
        editingMode = false
        hidePanels()
        layersAdapter.setSelectedPosition(layersAdapter.positionOf(null))
    }

    fun updateSelectionState() {
        layersAdapter.setSelectedPosition(layersAdapter.positionOf(currentView))
    }

    fun selectLayer(layer: View) {
        currentViewChanged = layer !== currentView
        setCurrentView(layer)
        if (layer is EditText) selectEditText(layer) else showControls()
    }

    private fun refreshLayers() {
        val layers = (editingLayout.childCount - 1 downTo 0).map { editingLayout.getChildAt(it) }
        layersAdapter.setLayers(layers, currentView)
    }

    private fun toggleLayers() {
        val shown = binding.layersRecyclerView.visibility == View.VISIBLE
        if (!shown) refreshLayers()
        binding.layersRecyclerView.visibility = if (shown) View.GONE else View.VISIBLE
    }

    fun isInteractionBlocked(): Boolean = binding.savingWindow.visibility == View.VISIBLE

    fun isEditingMode(): Boolean = editingMode

    fun enableEditing() {
        editingMode = true
    }

    // ---------------- Touches on the layers ----------------

    /** Any touch on a text takes the keyboard away. */
    fun onEditorTouched() {
        currentFocus?.let {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /** A one-finger touch on a text closes the layers list. */
    fun onSingleTouchDown() {
        binding.layersRecyclerView.visibility = View.GONE
    }

    /** While a layer is dragged the centre guide lines show. */
    fun onViewDragged() {
        binding.centerHorizontalLine.visibility = View.VISIBLE
        binding.centerVerticalLine.visibility = View.VISIBLE
    }

    fun onTouchReleased() {
        binding.centerHorizontalLine.visibility = View.GONE
        binding.centerVerticalLine.visibility = View.GONE
    }

    // ---------------- Texts ----------------

    /** The add-text sheet; given a text layer, it opens on its wording and Done rewords that layer. */
    private fun showAddTextSheet(target: EditText? = null) {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = AddTextBottomSheetLayoutBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        target?.let { sheetBinding.textInput.setText(it.text) }
        sheetBinding.cross.setOnClickListener { sheet.dismiss() }
        sheetBinding.done.setOnClickListener {
            val text = sheetBinding.textInput.text.toString()
            when {
                text.isBlank() -> {}
                target == null -> addText(text)
                else -> target.setText(text).also { refreshLayers() }
            }
            sheet.dismiss()
        }
        sheet.show()
    }

    /** Puts a new text layer on the poster; EditTextSetupListener selects it once laid out. */
    fun addText(text: String) {
        val editText = Ref.ObjectRef<EditText>()
        editText.element = EditText(this).apply {
            id = View.generateViewId()
            setText(text)
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            background = null
            x = editingLayout.width / 4f
            y = editingLayout.height / 3f
        }
        textEditor = editText.element
        editingLayout.addView(editText.element)
        editText.element.viewTreeObserver.addOnGlobalLayoutListener(EditTextSetupListener(editText, this))
        refreshLayers()
    }

    /** Asks, then removes the selected layer. */
    fun deleteCurrentView() {
        val layer = currentView ?: return
        val dialog = Dialog(this)
        val dialogBinding = DeleteViewDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            editingLayout.removeView(layer)
            if (textEditor === layer) textEditor = null
            deselectAll()
            refreshLayers()
            dialog.dismiss()
        }
        dialog.show()
    }

    // ---------------- Value changes with undo ----------------

    /**
     * Starts a burst of changes of one value of one layer, capturing its undo baseline, unless that
     * burst runs already. A running burst of another value (a pinch that also turns the text) is
     * recorded first, as the one baseline serves one burst at a time.
     */
    private inline fun beginBurst(value: String, layer: View, captureBaseline: () -> Unit) {
        val key = value to layer
        if (burstState != 0 && key != burstKey) {
            valueTimer?.cancel()
            valueTimer?.onFinish()
        }
        if (burstState == 0) {
            captureBaseline()
            burstState = 1
            burstKey = key
        }
    }

    /** The timer of the latest change replaces the running one; it records the burst once it ends. */
    private fun restartTimer(timer: CountDownTimer) {
        valueTimer?.cancel()
        valueTimer = timer.start()
    }

    fun setBurstState(value: Int) {
        burstState = value
    }

    /** A pinch on a text: its size in pixels. */
    fun updateTextSize(size: Int) {
        (currentView as? EditText)?.let { changeTextSize(size, it) }
    }

    fun changeTextSize(size: Int, editText: EditText) {
        beginBurst("size", editText) { baselineInt = editText.textSize.roundToInt() }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        restartTimer(FontSizeTimer(size, this, editText))
    }

    fun undoFontSize(size: Int, editText: EditText) {
        val current = editText.textSize.roundToInt()
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        undoManager.addAction { undoFontSize(current, editText) }
    }

    /**
     * The rotate gesture reports the angle a layer has (in degrees) just before it turns it; the
     * timer takes the angle the turn leaves.
     */
    fun onRotationChanged(value: Int, entityView: View) {
        beginBurst("rotation", entityView) { baselineInt = value }
        entityView.post { restartTimer(ViewRotationTimer(entityView.rotation.roundToInt(), this, entityView)) }
    }

    fun undoRotation(degrees: Int, view: View) {
        val current = view.rotation.roundToInt()
        view.rotation = degrees.toFloat()
        undoManager.addAction { undoRotation(current, view) }
    }

    /** A text's opacity, 0..1. */
    fun changeTextOpacity(alpha: Float, editText: EditText) {
        beginBurst("opacity", editText) { baselineFloat = editText.alpha }
        editText.alpha = alpha
        restartTimer(TextOpacityTimer(alpha, this, editText))
    }

    fun undoTextOpacity(alpha: Float, editText: EditText) {
        val current = editText.alpha
        editText.alpha = alpha
        undoManager.addAction { undoTextOpacity(current, editText) }
    }

    /** A text's letter spacing, in ems. */
    fun changeTextSpacing(spacing: Float, editText: EditText) {
        beginBurst("spacing", editText) { baselineFloat = editText.letterSpacing }
        editText.letterSpacing = spacing
        restartTimer(TextSpacingTimer(spacing, this, editText))
    }

    fun undoTextSpacing(spacing: Float, editText: EditText) {
        val current = editText.letterSpacing
        editText.letterSpacing = spacing
        undoManager.addAction { undoTextSpacing(current, editText) }
    }

    /** A text turned about its vertical axis, in degrees. */
    fun changeHorizontalRotation(degrees: Float, editText: EditText) {
        beginBurst("rotationY", editText) { baselineFloat = editText.rotationY }
        editText.rotationY = degrees
        restartTimer(TextRotationTimer(degrees, this, editText))
    }

    fun undoHorizontalRotation(degrees: Float, editText: EditText) {
        val current = editText.rotationY
        editText.rotationY = degrees
        undoManager.addAction { undoHorizontalRotation(current, editText) }
    }

    /** A text turned about its horizontal axis, in degrees. */
    fun changeVerticalRotation(degrees: Float, editText: EditText) {
        beginBurst("rotationX", editText) { baselineFloat = editText.rotationX }
        editText.rotationX = degrees
        restartTimer(TextVerticalRotationTimer(degrees, this, editText))
    }

    fun undoVerticalRotation(degrees: Float, editText: EditText) {
        val current = editText.rotationX
        editText.rotationX = degrees
        undoManager.addAction { undoVerticalRotation(current, editText) }
    }

    /** A text's font, with the font's name kept on the text. */
    fun changeTypeface(font: Typeface, fontName: String?, editText: EditText) {
        beginBurst("font", editText) {
            baselineTypeface = editText.typeface ?: Typeface.DEFAULT
            baselineFontName = editText.getTag(R.id.fontName) as String?
        }
        editText.typeface = font
        editText.setTag(R.id.fontName, fontName)
        restartTimer(TypefaceTimer(font, this, editText))
    }

    fun undoTypeface(editText: EditText, font: Typeface, fontName: String?) {
        val current = editText.typeface ?: Typeface.DEFAULT
        val currentName = editText.getTag(R.id.fontName) as String?
        editText.typeface = font
        editText.setTag(R.id.fontName, fontName)
        undoManager.addAction { undoTypeface(editText, current, currentName) }
    }

    // ---------------- Background ----------------

    /** The poster's background while the background panel is open, put back if it is closed. */
    private var backgroundBefore: Drawable? = null

    val editingBinding: ActivityEditingBinding get() = binding

    /** Opens the background panel on its colour tab. */
    fun openBackgroundControls() {
        backgroundBefore = binding.bgImage.drawable
        binding.newBackgroundControlsView.callBack = this
        showPanel(binding.newBackgroundControlsView)
        val tabs = binding.newBackgroundControlsView.rootLayout.bottomControlsRecycler
        tabs.doOnLayout { tabs.smoothScrollToPosition(1) }
    }

    fun refreshEditingView() = binding.mainEditingView.invalidate()

    override fun applyBackgroundColor(color: Int, colorPos: Int, sizePos: Int) {
        binding.bgImage.setImageDrawable(ColorDrawable(color))
    }

    /** Direction index i draws the gradient at i × 45°, 0 running left to right. */
    override fun applyGradient(start: Int, end: Int, directionIndex: Int) {
        val byAngle = listOf(
            Orientation.LEFT_RIGHT, Orientation.BL_TR, Orientation.BOTTOM_TOP, Orientation.BR_TL,
            Orientation.RIGHT_LEFT, Orientation.TR_BL, Orientation.TOP_BOTTOM, Orientation.TL_BR
        )
        binding.bgImage.setImageDrawable(GradientDrawable(byAngle[directionIndex % 8], intArrayOf(start, end)))
    }

    override fun removeBackground() = binding.bgImage.setImageDrawable(null)

    override fun closeBackgroundControls() {
        binding.bgImage.setImageDrawable(backgroundBefore)
        hidePanels()
    }

    override fun confirmBackground() = hidePanels()
    // ---------------- Text controls ----------------

    /** The text the text panel works on: the selected layer, when it is a text. */
    private fun selectedText(): EditText? = currentView as? EditText

    /**
     * A swatch's colour for the selected layer: a text takes it, a neon too (see the neon block);
     * the "none" swatch (0) gives a text its first colour, black, back.
     */
    override fun onColorSelected(color: Int) {
        selectedText()?.let { changeTextColor(if (color == 0) Color.BLACK else color, it) }
        currentNeonView?.let { setNeonSwatchColor(it, color) }
    }

    /** A text's colour, undone through ViewValueTimer. */
    fun changeTextColor(color: Int, editText: EditText) {
        beginBurst("color", editText) { baselineInt = editText.currentTextColor }
        editText.setTextColor(color)
        restartTimer(ViewValueTimer(color, this, editText))
    }

    fun undoViewValue(value: Int, view: View) {
        val text = view as? TextView ?: return
        val current = text.currentTextColor
        text.setTextColor(value)
        undoManager.addAction { undoViewValue(current, view) }
    }

    override fun onTextSizeChanged(size: Int) {
        selectedText()?.let { changeTextSize(size, it) }
    }

    override fun applyShadowToSelected(dx: Float, dy: Float, radius: Float, color: Int) {
        selectedText()?.setShadowLayer(radius, dx, dy, color)
    }

    /** The circular ruler's angle: the text turns to it, one undo step a burst. */
    override fun onRotationChanged(value: Int) {
        val text = selectedText() ?: return
        beginBurst("rotation", text) { baselineInt = text.rotation.roundToInt() }
        text.rotation = value.toFloat()
        restartTimer(ViewRotationTimer(value, this, text))
    }

    /** Moves the text a step: 1 up, 2 left, 3 down, 4 right. */
    override fun onArrowMoved(direction: Int) {
        val text = selectedText() ?: return
        val step = 2 * resources.displayMetrics.density
        when (direction) {
            1 -> text.y -= step
            2 -> text.x -= step
            3 -> text.y += step
            4 -> text.x += step
        }
    }

    /** 0 bold and 2 italic turn on or off, 1 underline turns on or off, 3 lower case, 4 upper case. */
    override fun applyTextStyle(style: Int, editText: EditText) {
        val current = editText.typeface?.style ?: Typeface.NORMAL
        when (style) {
            0 -> editText.typeface = Typeface.create(editText.typeface, current xor Typeface.BOLD)
            2 -> editText.typeface = Typeface.create(editText.typeface, current xor Typeface.ITALIC)
            1 -> editText.paintFlags = editText.paintFlags xor Paint.UNDERLINE_TEXT_FLAG
            3 -> editText.setText(editText.text.toString().lowercase())
            4 -> editText.setText(editText.text.toString().uppercase())
        }
    }

    /** The alignment of the text's lines: 1 left, 2 centre, 3 right. */
    override fun onTabSelected(tab: Int) {
        selectedText()?.gravity = when (tab) {
            1 -> Gravity.START or Gravity.CENTER_VERTICAL
            3 -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
    }

    override fun onTextOpacityChanged(value: Float) {
        selectedText()?.let { changeTextOpacity(value, it) }
    }

    override fun onTextSpacingChanged(value: Float) {
        selectedText()?.let { changeTextSpacing(value, it) }
    }

    override fun onTextRotationYChanged(value: Float) {
        selectedText()?.let { changeHorizontalRotation(value, it) }
    }

    override fun onTextRotationXChanged(value: Float) {
        selectedText()?.let { changeVerticalRotation(value, it) }
    }

    /** The font list came to rest on a font: the text takes it. */
    override fun onFontSelected(position: Int) {
        val fonts = binding.textControlsView.textFontsAdapter ?: return
        val text = selectedText() ?: return
        if (position !in 0 until fonts.itemCount) return
        changeTypeface(fonts.typefaceAt(position), fonts.getFontName(position), text)
    }

    /** The 3D tab opens: the text's turns are brought within a turn and its sliders show them. */
    fun normalizeTextRotation(editText: EditText) {
        editText.rotationY %= 360f
        editText.rotationX %= 360f
        binding.textControlsView.rootLayout.seekbarRotationText.setProgress(editText.rotationY.toDouble())
        binding.textControlsView.rootLayout.seekbarRotationTextVertical.setProgress(editText.rotationX.toDouble())
    }

    /** The panel's flip button: the text mirrored left to right. */
    fun flipSelectedTextHorizontally() {
        selectedText()?.let { it.scaleX = -it.scaleX }
    }

    /** The panel's vertical flip button: the text mirrored top to bottom. */
    fun flipSelectedTextVertically() {
        selectedText()?.let { it.scaleY = -it.scaleY }
    }

    /** The panel's Edit button: the add-text sheet on the selected text's wording. */
    fun editSelectedText() {
        selectedText()?.let { showAddTextSheet(it) }
    }

    fun deleteSelectedText() {
        if (selectedText() != null) deleteCurrentView()
    }

    /** A copy of the selected text, a little below and to the right, which becomes the selection. */
    fun duplicateSelectedText() {
        val source = selectedText() ?: return
        addText(source.text.toString())
        val copy = textEditor ?: return
        copy.setTextSize(TypedValue.COMPLEX_UNIT_PX, source.textSize)
        copy.setTextColor(source.currentTextColor)
        copy.typeface = source.typeface
        copy.setTag(R.id.fontName, source.getTag(R.id.fontName))
        copy.paintFlags = source.paintFlags
        copy.alpha = source.alpha
        copy.letterSpacing = source.letterSpacing
        copy.gravity = source.gravity
        copy.setShadowLayer(source.shadowRadius, source.shadowDx, source.shadowDy, source.shadowColor)
        copy.rotation = source.rotation
        copy.rotationX = source.rotationX
        copy.rotationY = source.rotationY
        copy.scaleX = source.scaleX
        copy.scaleY = source.scaleY
        val offset = 16 * resources.displayMetrics.density
        copy.x = source.x + offset
        copy.y = source.y + offset
    }

    /** After the colour picker: the poster is drawn again, unless the save screen is up. */
    fun refreshEditorIfIdle() {
        if (!isInteractionBlocked()) binding.mainEditingView.invalidate()
    }

    fun setEditingActive(active: Boolean) {
        editingMode = active
    }

    /** The colour picker closed: the text panel's tab it was opened from is the one shown again. */
    fun showPreviousControl() {
        val panel = binding.textControlsView
        val previous = panel.prevView ?: return
        panel.currentView = previous
        previous.visibility = View.VISIBLE
    }

    /** Run once the shadow opacity slider is let go: the text's shadow takes the final alpha. */
    class ShadowAlphaTask(private val editText: EditText, private val alpha: Int, private val context: Context) {
        fun execute() {
            editText.setShadowLayer(
                editText.shadowRadius, editText.shadowDx, editText.shadowDy,
                ColorUtils.applyAlpha(editText.shadowColor, alpha)
            )
        }
    }

    // ---------------- Clip art ----------------

    private val imagePickerRequest = 71

    /** "replacePhoto" puts the next picked image into the selected clip art; else it is added. */
    private var imagePickerMode: String? = null

    /**
     * A size from the logo panel's ruler rather than a gesture. rulerReportCount counts the
     * ruler's changes; it starts at 1, as the ruler starts on the selected clip art's size
     * (syncClipArtControls), so each of its changes, the first too, queues an undo step.
     */
    private var sizeFromRuler = false
    private var rulerReports = 1

    val rulerReportCount: Int get() = rulerReports

    fun setRulerReportCount(index: Int) {
        rulerReports = index
    }

    fun isSizeFromRuler() = sizeFromRuler

    /** Puts an image on the poster as a clip art, at most 175 dp on its longer side, in the middle. */
    fun addClipArt(bitmap: Bitmap): ClipArtTemplate {
        val side = ClipArtTemplate.dpToPx(175f, this).toFloat()
        val scale = side / maxOf(bitmap.width, bitmap.height)
        val clip = ClipArtTemplate(this, (bitmap.width * scale).roundToInt(), (bitmap.height * scale).roundToInt())
        clip.clipartView.setImageBitmap(bitmap)
        clip.setImageBitmap(bitmap)
        clip.touchEndListener = ClipArtTemplate.TouchEndListener { syncClipArtControls() }
        editingLayout.addView(clip)
        clip.x = (editingLayout.width - clip.logoWidth) / 2f
        clip.y = (editingLayout.height - clip.logoHeight) / 2f
        clip.select(this)
        syncClipArtControls()
        refreshLayers()
        return clip
    }

    fun getSelectedClipArt(): ClipArtTemplate = currentView as ClipArtTemplate

    /** The logo panel, its rulers on the selected clip art's size and angle. */
    fun showClipArtOptions() {
        binding.logoControlsView.callBack = this
        showPanel(binding.logoControlsView)
        binding.bottomControlsView.setEnable(
            binding.bottomControlsView.rootLayout.ivStickerLayout, binding.bottomControlsView.rootLayout.tvStickerLayout
        )
        syncClipArtControls()
    }

    /** The selected clip art's handles show again, and the logo panel's rulers follow its size and angle. */
    private fun syncClipArtControls() {
        val clip = currentView as? ClipArtTemplate ?: return
        clip.showControls()
        binding.logoControlsView.rootLayout.rulerView.setProgress(clip.scalePercent)
        binding.logoControlsView.rootLayout.colorsView.setProgress(clip.rotation.roundToInt())
    }

    fun isOptionsPanelOpen() = binding.logoControlsView.visibility == View.VISIBLE

    fun isSelectionLocked() = isInteractionBlocked()

    fun isLayersPanelVisible() = binding.layersRecyclerView.visibility == View.VISIBLE

    fun getCurrentViewIndex() = layersAdapter.positionOf(currentView)

    fun onClipArtRestored() {}

    fun onClipArtInflated() {}

    fun onClipArtAdded() {}

    /** A touch on a clip art takes the keyboard away and closes the layers list. */
    fun onClipArtTouched(clip: ClipArtTemplate) {
        onEditorTouched()
        onSingleTouchDown()
    }

    fun onClipArtSelected(clip: ClipArtTemplate) = updateSelectionState()

    fun disableTextViews() = disableAllOthers()

    fun disableImageViews() = disableAllOthers()

    fun disableOtherViews() = disableAllOthers()

    /** Panels of other layer types close when a clip art is touched. */
    fun hideTextOptions() {
        if (!isOptionsPanelOpen()) hidePanels()
    }

    fun hideEditOptions() {}

    fun hideOtherPanels() = hideTextOptions()

    fun onViewTouchEnd() = onTouchReleased()

    fun refreshEditor() {
        if (isOptionsPanelOpen()) syncClipArtControls() else showClipArtOptions()
    }

    /** A clip art's angle from a gesture, just before it turns. */
    fun updateRotationValue(degrees: Int, clip: ClipArtTemplate) = onRotationChanged(degrees, clip)

    /** A clip art's size in percent from a pinch or its resize handle. */
    fun updateSizeValue(percent: Int) {
        sizeFromRuler = false
        resizeClipArt(percent)
    }

    override fun onLogoSizeChanged(percent: Int) {
        sizeFromRuler = true
        resizeClipArt(percent)
    }

    private fun resizeClipArt(percent: Int) {
        val clip = currentView as? ClipArtTemplate ?: return
        beginBurst("size", clip) { baselineInt = clip.scalePercent }
        clip.setWidthHeightLogoByPercentage(percent)
        restartTimer(ClipArtValueTimer(percent, this, clip))
    }

    fun changeLogoSize(percent: Int, clip: ClipArtTemplate) {
        val current = clip.scalePercent
        clip.setWidthHeightLogoByPercentage(percent)
        undoManager.addAction { changeLogoSize(current, clip) }
    }

    override fun onLogoOpacityChanged(opacity: Int) {
        val clip = currentView as? ClipArtTemplate ?: return
        beginBurst("opacity", clip) { baselineInt = clip.clipartView.imageAlpha }
        clip.setOpacity(opacity)
        restartTimer(ClipArtOpacityTimer(opacity, this, clip))
    }

    fun undoClipArtOpacity(opacity: Int, clip: ClipArtTemplate) {
        val current = clip.clipartView.imageAlpha
        clip.setOpacity(opacity)
        undoManager.addAction { undoClipArtOpacity(current, clip) }
    }

    /** The rotation ruler turns the selected clip art to its angle. */
    override fun onLogoRotationChanged(degrees: Int) {
        val clip = currentView as? ClipArtTemplate ?: return
        onRotationChanged(clip.rotation.roundToInt(), clip)
        clip.rotation = degrees.toFloat()
    }

    /** A nudge of 5 px, undone like a drag. */
    override fun onLogoNudged(direction: Int) {
        val clip = currentView as? ClipArtTemplate ?: return
        val step = 5f
        val dx = when (direction) { 2 -> -step; 4 -> step; else -> 0f }
        val dy = when (direction) { 1 -> -step; 3 -> step; else -> 0f }
        clip.setImageStickerXY(clip.x + dx, clip.y + dy, clip.x, clip.y, this, clip)
    }

    override fun onLogoFlipped(mode: Int) {
        val clip = currentView as? ClipArtTemplate ?: return
        if (mode == 2) clip.flipHorizontal() else clip.flipVertical()
    }

    /** Tints the selected clip art. */
    fun applyColor(color: Int) {
        (currentView as? ClipArtTemplate)?.setColor(color)
    }

    fun onColorPickerClosed() = Util.setColorPickerSource(0)

    /** A copy of the selected clip art, a little below and to the right of it, becomes the selection. */
    fun duplicateSelectedView() {
        val clip = currentView as? ClipArtTemplate ?: return
        val bitmap = clip.getDrawableBitmap() ?: return
        val copy = addClipArt(bitmap)
        copy.applyLayoutSize(clip.logoWidth, clip.logoHeight, 100, true)
        copy.originalWidth = clip.logoWidth
        copy.originalHeight = clip.logoHeight
        copy.x = clip.x + 30
        copy.y = clip.y + 30
        copy.rotation = clip.rotation
        copy.setOpacity(clip.clipartView.imageAlpha)
        (clip.clipartView.getTag(R.id.imageColorCode) as String?)?.let { copy.setColor(Color.parseColor(it)) }
        if (clip.isFlippedH) copy.flipHorizontal()
        if (clip.isFlippedV) copy.flipVertical()
        syncClipArtControls()
    }

    fun deleteSelectedView() = deleteCurrentView()

    /**
     * The sticker (or shape) sheet: a tab per category of the bundled list, its images from the
     * store (stickers/<category>/<n>.png, shapes/... for shapes), and the import button.
     */
    fun showStickerSheet(categories: ArrayList<Category>) {
        loadStickerCategories()
        val kind = if (categories === Constants.shapesCategories) "shapes" else "stickers"
        val sheet = BottomSheetDialog(this)
        val sheetBinding = StickerBottomSheetBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.stickerBottomSheetTitle.setText(if (kind == "shapes") R.string.editor_shapes else R.string.editor_sticker)
        sheetBinding.stickerBottomSheetViewPager.adapter = StickerPagerAdapter(categories, { category, n ->
            "${S3Utils.storeUrl}$kind/$category/$n.png"
        }) { bitmap ->
            sheet.dismiss()
            addClipArt(bitmap)
        }
        TabLayoutMediator(sheetBinding.stickerBottomSheetTabLayout, sheetBinding.stickerBottomSheetViewPager) { tab, i ->
            tab.text = categories[i].getDisplayName()
        }.attach()
        sheetBinding.stickerBottomSheetImportButton.setOnClickListener {
            sheet.dismiss()
            openImagePicker("import")
        }
        sheetBinding.stickerBottomSheetCloserLine.setOnClickListener { sheet.dismiss() }
        sheetBinding.crossAdSticker.setOnClickListener { openSubscriptionScreen() }
        if (GoogleBilling.isPurchased()) sheetBinding.adsLayoutSticker.visibility = View.GONE
        sheet.show()
    }

    /** Constants.stickerCategories and shapesCategories, from the list bundled with the app. */
    private fun loadStickerCategories() {
        if (Constants.stickerCategories.isNotEmpty() || Constants.shapesCategories.isNotEmpty()) return
        val gson = Gson()
        val lists = resources.openRawResource(R.raw.sticker_categories).reader().use { gson.fromJson(it, JsonObject::class.java) }
        Constants.stickerCategories.addAll(gson.fromJson(lists["stickers"], Array<Category>::class.java))
        Constants.shapesCategories.addAll(gson.fromJson(lists["shapes"], Array<Category>::class.java))
    }

    /** The device's gallery, for an image to add ("import") or to put into the selection ("replacePhoto"). */
    fun openImagePicker(mode: String) {
        imagePickerMode = mode
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(pick, imagePickerRequest)
    }

    private fun onImagePicked(resultCode: Int, uri: Uri?) {
        if (resultCode != RESULT_OK || uri == null) return
        val bitmap = decodeImage(uri) ?: return
        val clip = currentView as? ClipArtTemplate
        if (imagePickerMode == "replacePhoto" && clip != null) {
            clip.clipartView.setImageBitmap(bitmap)
            clip.setImageBitmap(bitmap)
            clip.setExactBitmap(null)
            (clip.clipartView.getTag(R.id.imageColorCode) as String?)?.let { clip.setColor(Color.parseColor(it)) }
        } else {
            addClipArt(bitmap)
        }
    }

    /** The picked image, read at most about 1024 px on its longer side. */
    private fun decodeImage(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1024) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    // ---------------- Saving ----------------

    /** Draws the poster without borders and guide lines into a PNG file and shows the save screen. */
    fun savePoster() {
        val poster = binding.mainEditingView
        if (poster.width == 0 || poster.height == 0) return
        deselectAll()
        binding.layoutToHideWhenSaving.visibility = View.INVISIBLE
        val bitmap = Bitmap.createBitmap(poster.width, poster.height, Bitmap.Config.ARGB_8888)
        poster.draw(Canvas(bitmap))
        binding.layoutToHideWhenSaving.visibility = View.VISIBLE
        savedFile = FileDownloader.saveBitmapToFile(this, bitmap)
        binding.saveLayout.saveImage.setImageBitmap(bitmap)
        binding.savingWindow.visibility = View.VISIBLE
        loadSaveScreenAd()
    }

    private fun setUpSaveScreen() {
        val save = binding.saveLayout
        save.btnBackSave.setOnClickListener { binding.savingWindow.visibility = View.GONE }
        save.btnHome.setOnClickListener {
            startActivity(Intent(this, TemplatesMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        listOf(save.btnWhatsapp, save.btnInstagram, save.btnfacebook, save.btnEmail, save.btnMore).forEach { button ->
            button.setOnClickListener { savedFile?.shareImage(this) }
        }
        save.crossAdSave.setOnClickListener { openSubscriptionScreen() }
        save.btnAdsRemove.setOnClickListener { openSubscriptionScreen() }
    }

    /** The save screen's native ad, for a user who has not paid. */
    private fun loadSaveScreenAd() {
        val adArea = binding.saveLayout.adsLayoutSave
        if (GoogleBilling.isPurchased()) {
            adArea.visibility = View.GONE
            return
        }
        AdLoader.Builder(this, getString(R.string.nativeid_1))
            .forNativeAd { ad ->
                val adView = View.inflate(this, R.layout.ad_unified, null) as NativeAdView
                adView.nativeAd = ad
                binding.saveLayout.adLayout.removeAllViews()
                binding.saveLayout.adLayout.addView(adView)
            }
            .withAdListener(EditingAdLoggingListener())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** The paywall: the subscription screen or the ad-free offer, as the remote settings choose. */
    fun openSubscriptionScreen() {
        if (!GoogleBilling.isPurchased()) {
            if (Util.getBoolean(this, "subscription_key")) {
                startActivity(Intent(this, SubscriptionActivity::class.java))
            } else if (Util.getBoolean(this, "free_key")) {
                startActivity(Intent(this, NewAdFreeSubScreen::class.java))
            }
        }
    }

    // ---------------- Leaving ----------------

    @Deprecated("The editor steps back from its overlays before it asks to leave.")
    override fun onBackPressed() {
        when {
            binding.savingWindow.visibility == View.VISIBLE -> binding.savingWindow.visibility = View.GONE
            binding.tickCrossLayout.visibility == View.VISIBLE -> deselectAll()
            binding.layersRecyclerView.visibility == View.VISIBLE -> binding.layersRecyclerView.visibility = View.GONE
            else -> showExitDialog()
        }
    }

    private fun showExitDialog() {
        val dialog = Dialog(this)
        val dialogBinding = ExitEditingDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Neon

    /** The selected layer, when it is a neon text. */
    val currentNeonView: CustomNeonView?
        get() = currentView as? CustomNeonView

    /** Set by a touch on a neon that was not the selected layer. */
    var isNewSelection = false
    private var firstTouch = true
    private var editedNeon: CustomNeonView? = null
    private val neonTextRequest = 61

    /** The platform's font families that the neon styles take, each in four weights. */
    private val neonFamilies = listOf(
        "sans-serif", "serif", "monospace", "cursive", "casual", "sans-serif-condensed", "sans-serif-light"
    )

    /** While the save screen shows, layers are not selected and show no border. */
    fun isPreviewMode(): Boolean = isInteractionBlocked()

    fun shouldShowBorder(): Boolean = !isPreviewMode()

    /** This editor selects one layer at a time. */
    fun isMultiSelectMode(): Boolean = false

    fun prepareSelection() = onEditorTouched()

    fun getSelectedView(): View? = currentView

    fun setEditMode(editing: Boolean) {
        editingMode = editing
    }

    /** The current layer keeps its border, the others lose theirs. */
    fun refreshSelection() {
        disableAllOthers()
        updateSelectionState()
    }

    fun selectView(view: View) = setCurrentView(view)

    fun setFirstTouch(first: Boolean) {
        firstTouch = first
    }

    /** The neon panel opens on the selected neon, the toolbar's neon button marked. */
    fun showNeonControls() {
        binding.neonControlsView.callBack = this
        refreshSelection()
        currentNeonView?.setControlItemsHidden(false)
        showPanel(binding.neonControlsView)
        binding.bottomControlsView.setEnable(
            binding.bottomControlsView.rootLayout.ivNeonLayout, binding.bottomControlsView.rootLayout.tvNeonLayout
        )
        updateControls()
    }

    /** The neon panel's size, opacity and rotation follow the selected neon. */
    fun updateControls() {
        val neon = currentNeonView ?: return
        binding.neonControlsView.setupRotationRuler()
        binding.neonControlsView.rootLayout.seekbarOpacityNeon.progress = neon.getTextAlpha().roundToInt()
        binding.neonControlsView.rootLayout.neonSizeRuler.setProgress(neon.getTextSizeFloat().roundToInt())
    }

    /** Puts a new neon text on the poster at (x, y) and selects it. */
    fun addNeon(text: String = getString(R.string.neon_default_text), x: Float = editingLayout.width / 4f,
                y: Float = editingLayout.height / 3f): CustomNeonView {
        val neon = CustomNeonView(this)
        neon.id = View.generateViewId()
        neon.setText(text)
        setNeonColor(neon, ContextCompat.getColor(this, R.color.neon_default))
        editingLayout.addView(neon, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val left = Ref.FloatRef()
        left.element = x
        val top = Ref.FloatRef()
        top.element = y
        neon.viewTreeObserver.addOnGlobalLayoutListener(PositionLayoutListener(neon, left, top))
        setCurrentView(neon)
        refreshLayers()
        showNeonControls()
        return neon
    }

    /** The neon's text, outline and glow in one colour. */
    private fun setNeonColor(neon: CustomNeonView, color: Int) {
        neon.setSolidColorGradient(color, true)
        neon.setShadowLayer(true, 255f, color, 25f, 0f, 0f)
    }

    /** A style of the panel's list: its name, and a typeface of the platform's families. */
    fun applyNeonStyle(position: Int, name: String) {
        val neon = currentNeonView ?: return
        neon.neonType = name
        neon.applyTypeface(Typeface.create(neonFamilies[position % neonFamilies.size], position / neonFamilies.size % 4))
    }

    override fun onArrowPressed(direction: Int) {
        val neon = currentNeonView ?: return
        val step = 5 * resources.displayMetrics.density
        val x = neon.x + when (direction) { 2 -> -step; 4 -> step; else -> 0f }
        val y = neon.y + when (direction) { 1 -> -step; 3 -> step; else -> 0f }
        neon.moveViewTouchListener!!.moveView(x, y, neon.x, neon.y, this, neon)
    }

    /** A swatch's colour; the "none" swatch (0) gives the neon its first colour back. */
    private fun setNeonSwatchColor(neon: CustomNeonView, color: Int) {
        setNeonColor(neon, if (color == 0) ContextCompat.getColor(this, R.color.neon_default) else color)
    }

    override fun onEditTextNeon(neon: CustomNeonView) {
        editedNeon = neon
        startActivityForResult(Intent(this, EditTextActivity::class.java).putExtra("TEXT", neon.getText()), neonTextRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imagePickerRequest) onImagePicked(resultCode, data?.data)
        if (requestCode == neonTextRequest && resultCode == RESULT_OK) {
            data?.getStringExtra("TEXT")?.let { editedNeon?.setText(it) }
            refreshLayers()
        }
    }

    /** The neon's text in the device's language, from the translation service. */
    override fun onTranslateNeonText(neon: CustomNeonView) {
        val request = TranslateRequest(listOf(neon.getText()), Locale.getDefault().language, "auto")
        TranslateClient.service(this).translate(request).enqueue(object : Callback<TranslateResponse> {
            override fun onResponse(call: Call<TranslateResponse>, response: Response<TranslateResponse>) {
                val translated = response.body()?.data?.firstOrNull()
                if (translated.isNullOrBlank()) {
                    onFailure(call, IllegalStateException("HTTP ${response.code()}"))
                } else {
                    neon.setText(translated)
                    refreshLayers()
                }
            }

            override fun onFailure(call: Call<TranslateResponse>, t: Throwable) {
                Toast.makeText(this@EditingActivity, R.string.neon_translate_failed, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDeleteRequest(neon: CustomNeonView, confirmed: Boolean) {
        setCurrentView(neon)
        deleteCurrentView()
    }

    override fun onFlipHorizontal() {
        currentNeonView?.let { it.scaleX = -it.scaleX }
    }

    override fun onFlipVertical() {
        currentNeonView?.let { it.scaleY = -it.scaleY }
    }

    /** A copy of the selected neon, a step down and right of it, becomes the selected layer. */
    override fun onDuplicate() {
        val neon = currentNeonView ?: return
        val step = 20 * resources.displayMetrics.density
        val copy = addNeon(neon.getText(), neon.x + step, neon.y + step)
        copy.setTextSize(neon.getTextSizeFloat())
        copy.setSolidColorGradient(neon.getSolidColorGradient(), true)
        copy.setShadowLayer(neon.shadowApplied, neon.getShadowAlpha(), neon.shadow_color_temp,
            neon.shadow_radius_temp, neon.shadow_dx_temp, neon.shadow_dy_temp)
        copy.setTextAlpha(neon.getTextAlpha() / 100)
        neon.neonfont?.typeface?.let { copy.applyTypeface(it) }
        copy.neonType = neon.neonType
        copy.rotation = neon.rotation
        copy.scaleX = neon.scaleX
        copy.scaleY = neon.scaleY
    }

    override fun onRotationChanged(angle: Int, neon: CustomNeonView) {
        beginBurst("rotation", neon) { baselineInt = neon.rotation.roundToInt() }
        neon.rotation = angle.toFloat()
        restartTimer(ViewRotationTimer(angle, this, neon))
    }

    /** The selected neon's text size in pixels (the size ruler, a pinch). */
    override fun onSizeChanged(size: Int) {
        val neon = currentNeonView ?: return
        beginBurst("size", neon) { baselineInt = neon.getTextSizeFloat().roundToInt() }
        neon.setTextSize(size.toFloat())
        restartTimer(NeonViewTimer(size, this, neon, this))
    }

    fun changeFontSize(size: Int, neon: CustomNeonView, context: Context) {
        val current = neon.getTextSizeFloat().roundToInt()
        neon.setTextSize(size.toFloat())
        undoManager.addAction { changeFontSize(current, neon, context) }
    }

    override fun onOpacityChanged(value: Float, neon: CustomNeonView) {
        beginBurst("opacity", neon) { baselineFloat = neon.getTextAlpha() / 100 }
        neon.setTextAlpha(value)
        restartTimer(NeonOpacityTimer(value, this, neon))
    }

    fun undoNeonOpacity(alpha: Float, neon: CustomNeonView) {
        val current = neon.getTextAlpha() / 100
        neon.setTextAlpha(alpha)
        undoManager.addAction { undoNeonOpacity(current, neon) }
    }
}
