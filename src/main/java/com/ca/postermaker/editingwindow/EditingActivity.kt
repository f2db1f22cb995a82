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
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.TextTouchListener
import app.ui.binding.ActivityEditingBinding
import app.ui.binding.AddTextBottomSheetLayoutBinding
import app.ui.binding.DeleteViewDialogBinding
import app.ui.binding.ExitEditingDialogBinding
import colors.ColorUtils
import com.ca.postermaker.BaseActivity
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.view.BottomControlsView
import com.ca.postermaker.templates.NewAdFreeSubScreen
import com.ca.postermaker.templates.TemplatesMainActivity
import com.ca.postermaker.utils.FileDownloader
import com.ca.postermaker.utils.Util
import com.ca.postermaker.utils.shareImage
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.poster.maker.flyer.designer.R
import listeners.EditingCallbacks
import prefs.PrefManager
import undo.UndoManager
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The poster editor: a canvas at the chosen ratio whose layers are selected, moved and changed with
 * undo and redo, a bottom toolbar that opens the panels, and the save screen.
 */
class EditingActivity : BaseActivity(), BottomControlsView.BottomControlsListener,
    TextTouchListener.TextControlsListener, EditingCallbacks {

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
     * The undo baselines of the value timers: the value a burst of changes started from (touchY for
     * whole numbers, scaleX for fractions, typeface and tempString for a font); tempInt is 1 while
     * a burst runs, and the timer that ends it sets it back to 0.
     */
    var touchY = 0
    var scaleX = 0f
    var typeface: Typeface = Typeface.DEFAULT
    var tempString: String? = null
    private var tempInt = 0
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
        binding.undoButton.setOnClickListener { undoManager.undo() }
        binding.undoButtonTickCross.setOnClickListener { undoManager.undo() }
        binding.redoButton.setOnClickListener { undoManager.redo() }
        binding.redoButtonTickCross.setOnClickListener { undoManager.redo() }
        binding.doneEditingTick.setOnClickListener { deselectAll() }
        binding.doneText.setOnClickListener { deselectAll() }
        binding.btnLayers.setOnClickListener { toggleLayers() }
        binding.importButtonTopBar.setOnClickListener { savePoster() }
        undoManager.onStacksChanged = { updateUndoButtons() }
        updateUndoButtons()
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
    }

    fun showTextControls() {
        refreshControls()
        showPanel(binding.textControlsView)
        binding.bottomControlsView.setEnable(
            binding.bottomControlsView.rootLayout.ivTextLayout, binding.bottomControlsView.rootLayout.tvTextLayout
        )
    }

    /** The text button (false) adds a text; the neon button (true) opens the neon panel. */
    override fun setTextEditing(isOn: Boolean) {
        if (!isOn) {
            showAddTextSheet()
        } else {
            showPanel(binding.neonControlsView)
            binding.bottomControlsView.setEnable(
                binding.bottomControlsView.rootLayout.ivNeonLayout, binding.bottomControlsView.rootLayout.tvNeonLayout
            )
        }
    }

    override fun showStickers() = showPanel(binding.logoControlsView)

    override fun showShapes() = showPanel(binding.logoControlsView)

    override fun importSticker() = showPanel(binding.logoControlsView)

    override fun showBackground() = showPanel(binding.newBackgroundControlsView)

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

    private fun showAddTextSheet() {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = AddTextBottomSheetLayoutBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.cross.setOnClickListener { sheet.dismiss() }
        sheetBinding.done.setOnClickListener {
            val text = sheetBinding.textInput.text.toString()
            if (text.isNotBlank()) addText(text)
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
        if (tempInt != 0 && key != burstKey) {
            valueTimer?.cancel()
            valueTimer?.onFinish()
        }
        if (tempInt == 0) {
            captureBaseline()
            tempInt = 1
            burstKey = key
        }
    }

    /** The timer of the latest change replaces the running one; it records the burst once it ends. */
    private fun restartTimer(timer: CountDownTimer) {
        valueTimer?.cancel()
        valueTimer = timer.start()
    }

    fun setTempInt(value: Int) {
        tempInt = value
    }

    /** A pinch on a text: its size in pixels. */
    fun updateTextSize(size: Int) {
        (currentView as? EditText)?.let { changeTextSize(size, it) }
    }

    fun changeTextSize(size: Int, editText: EditText) {
        beginBurst("size", editText) { touchY = editText.textSize.roundToInt() }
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
        beginBurst("rotation", entityView) { touchY = value }
        entityView.post { restartTimer(ViewRotationTimer(entityView.rotation.roundToInt(), this, entityView)) }
    }

    fun undoRotation(degrees: Int, view: View) {
        val current = view.rotation.roundToInt()
        view.rotation = degrees.toFloat()
        undoManager.addAction { undoRotation(current, view) }
    }

    /** A text's opacity, 0..1. */
    fun changeTextOpacity(alpha: Float, editText: EditText) {
        beginBurst("opacity", editText) { scaleX = editText.alpha }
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
        beginBurst("spacing", editText) { scaleX = editText.letterSpacing }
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
        beginBurst("rotationY", editText) { scaleX = editText.rotationY }
        editText.rotationY = degrees
        restartTimer(TextRotationTimer(degrees, this, editText))
    }

    fun undoHorizontalRotation(degrees: Float, editText: EditText) {
        val current = editText.rotationY
        editText.rotationY = degrees
        undoManager.addAction { undoHorizontalRotation(current, editText) }
    }

    /** A text turned about its horizontal axis, in degrees. */
    fun changeTextFloatValue(degrees: Float, editText: EditText) {
        beginBurst("rotationX", editText) { scaleX = editText.rotationX }
        editText.rotationX = degrees
        restartTimer(TextFloatValueTimer(degrees, this, editText))
    }

    fun undoTextFloatValue(degrees: Float, editText: EditText) {
        val current = editText.rotationX
        editText.rotationX = degrees
        undoManager.addAction { undoTextFloatValue(current, editText) }
    }

    /** A text's font, with the font's name kept on the text. */
    fun changeTypeface(font: Typeface, fontName: String?, editText: EditText) {
        beginBurst("font", editText) {
            typeface = editText.typeface ?: Typeface.DEFAULT
            tempString = editText.getTag(R.id.fontName) as String?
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

    // ---------------- Text controls ----------------

    /** The text the text panel works on: the selected layer, when it is a text. */
    private fun selectedText(): EditText? = currentView as? EditText

    override fun onColorSelected(color: Int) {
        selectedText()?.let { changeTextColor(color, it) }
    }

    /** A text's colour, undone through ViewValueTimer. */
    fun changeTextColor(color: Int, editText: EditText) {
        beginBurst("color", editText) { touchY = editText.currentTextColor }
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
        beginBurst("rotation", text) { touchY = text.rotation.roundToInt() }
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

    override fun applyFloatToEditText(value: Float) {
        selectedText()?.let { changeTextOpacity(value, it) }
    }

    override fun onTextSpinChanged(value: Float) {
        selectedText()?.let { changeTextSpacing(value, it) }
    }

    override fun onTextRotationChanged(value: Float) {
        selectedText()?.let { changeHorizontalRotation(value, it) }
    }

    override fun onTextRotationChanged2(value: Float) {
        selectedText()?.let { changeTextFloatValue(value, it) }
    }

    /** The font list came to rest on a font: the text takes it. */
    override fun onSliderChanged(position: Int) {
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
    fun handleSelectedTransform() {
        selectedText()?.let { it.scaleX = -it.scaleX }
    }

    /** The panel's vertical flip button: the text mirrored top to bottom. */
    fun handleSelectedView() {
        selectedText()?.let { it.scaleY = -it.scaleY }
    }

    fun deleteSelectedText() {
        if (selectedText() != null) deleteCurrentView()
    }

    /** A copy of the selected text, a little below and to the right, which becomes the selection. */
    fun showDuplicateTooltip() {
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
    class TemplateAlphaTask(private val editText: EditText, private val alpha: Int, private val context: Context) {
        fun execute() {
            editText.setShadowLayer(
                editText.shadowRadius, editText.shadowDx, editText.shadowDy,
                ColorUtils.applyAlpha(editText.shadowColor, alpha)
            )
        }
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
}
