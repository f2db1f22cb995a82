/*
 * Shows the editor's bottom toolbar and turns taps on its tool buttons into calls on a
 * BottomControlsListener plus an analytics event through ActivityHelper. The init block inflates
 * the binding first, then disables every icon and label, then wires the click handlers, so
 * rootLayout must be set before the other two run. The enabled state of one icon and label pair at
 * a time marks the chosen tool: setEnable moves it and disableSelection clears it, both through
 * enabledIcon and enabledLabel. Only the sticker and background taps move that selection.
 */
package com.ca.postermaker.editingwindow.view

import com.ca.postermaker.utils.ActivityHelper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewBottomControlsBinding
import com.ca.postermaker.editingwindow.EditingActivity

class BottomControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var rootLayout: ViewBottomControlsBinding
    /**
     * Null until the host assigns it; taps then still log their events but reach no listener.
     */
    var callBack: BottomControlsListener? = null
    /**
     * enabledIcon and enabledLabel hold the pair that setEnable last enabled. Both stay null until
     * the first setEnable call.
     */
    var enabledIcon: View? = null
    var enabledLabel: View? = null
    lateinit var editActivityUtils: ActivityHelper

    init {
        inflateLayout(context)
        editActivityUtils = ActivityHelper(context)

        // Initially disable all views
        disableAllViews()

        // Setup click listeners
        setupClickListeners(context)
    }

    private fun inflateLayout(context: Context) {
        rootLayout = ViewBottomControlsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only icon and label views are disabled here; the clickable containers wired in
     * setupClickListeners stay active.
     */
    private fun disableAllViews() {
        rootLayout.ivImport.isEnabled = false
        rootLayout.tvImport.isEnabled = false
        rootLayout.ivStickerLayout.isEnabled = false
        rootLayout.tvStickerLayout.isEnabled = false
        rootLayout.ivShapeLayout.isEnabled = false
        rootLayout.tvShapeLayout.isEnabled = false
        rootLayout.ivTextLayout.isEnabled = false
        rootLayout.tvTextLayout.isEnabled = false
        rootLayout.ivBackgroundLayout.isEnabled = false
        rootLayout.tvBackgroundLayout.isEnabled = false
        rootLayout.tvNeonLayout.isEnabled = false
        rootLayout.ivNeonLayout.isEnabled = false
    }

    private fun setupClickListeners(context: Context) {
        rootLayout.btnImport.setOnClickListener { onImportClick(context, it) }
        rootLayout.logoLayout.setOnClickListener { onAddStickerClick(context, it) }
        rootLayout.shapeView.setOnClickListener { onShapesClick(context, it) }

        rootLayout.textLayout.setOnClickListener { onTextClick(context, it) }
        rootLayout.neonLayout.setOnClickListener { onTextToggleClick(it) }
        rootLayout.backgroundLayout.setOnClickListener { onBackgroundClick(context, it) }
    }

    private fun onImportClick(context: Context, view: View) {
        callBack?.importSticker()
        editActivityUtils.logEvent(context, "btn_importsticker", "")
    }

    private fun onAddStickerClick(context: Context, view: View) {
        callBack?.showStickers()
        setEnable(rootLayout.ivStickerLayout, rootLayout.tvStickerLayout)
        editActivityUtils.logEvent(context, "add_Sticker_btn", "")
    }

    private fun onShapesClick(context: Context, view: View) {
        callBack?.showShapes()
        editActivityUtils.logEvent(context, "add_Shapes_btn", "")
    }

    private fun onTextClick(context: Context, view: View) {
        callBack?.setTextEditing(false)
        editActivityUtils.logEvent(context, "add_text_btn", "")
    }

    /**
     * The host context must be an EditingActivity, or the cast throws ClassCastException; the
     * listener call has already run by then.
     */
    private fun onBackgroundClick(context: Context, view: View) {
        callBack?.showBackground()
        (context as EditingActivity).setBackgroundEditing(false)
        setEnable(rootLayout.ivBackgroundLayout, rootLayout.tvBackgroundLayout)
        editActivityUtils.logEvent(context, "add_background_btn", "")
    }

    /**
     * Leaves enabledIcon and enabledLabel pointing at the old pair, so the next setEnable disables
     * that pair again before enabling the new one.
     */
    fun disableSelection() {
        if (enabledIcon != null) {
            enabledIcon!!.isEnabled = false
        }
        if (enabledLabel != null) {
            enabledLabel!!.isEnabled = false
        }
    }

    /**
     * Keeps at most one icon and one label enabled: the previous pair is disabled before the new
     * pair is stored and enabled. Passing the same pair again ends with it enabled.
     */
    fun setEnable(icon: View, label: View) {
        if (enabledIcon != null) {
            enabledIcon!!.isEnabled = false
        }
        enabledIcon = icon
        enabledIcon!!.isEnabled = true

        if (enabledLabel != null) {
            enabledLabel!!.isEnabled = false
        }
        enabledLabel = label
        enabledLabel!!.isEnabled = true
    }

    interface BottomControlsListener {
        fun showStickers()
        fun importSticker()
        fun showShapes()
        fun setTextEditing(isOn: Boolean)
        fun showBackground()
    }

    /**
     * The neon container asks for text editing with true, while the text container passes false.
     */
    private fun onTextToggleClick(view: View) {
        if (callBack != null) {
            callBack!!.setTextEditing(true)
        }
    }
}
