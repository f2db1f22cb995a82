/*
 * A ConstraintLayout control that inflates its own bound layout and wires its three buttons. The
 * primary and secondary buttons pass taps to an optional callback set by the host. The sticker
 * button opens the editor's sticker import panel.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ca.postermaker.editingwindow.EditingActivity
import databinding.ImportControlLayoutBinding

class ImportControlView : ConstraintLayout {


    lateinit var rootLayout: ImportControlLayoutBinding
    /**
     * Stays null until the host assigns it, and primary or secondary taps do nothing while it is
     * null.
     */
    var callBack: ImportControlCallback? = null

    interface ImportControlCallback {
        fun onPrimaryAction()

        fun onSecondaryAction()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    ) {
        // Must run before the click listeners are set, because they read buttons from the binding
        // assigned here.
        inflateLayout()

        rootLayout.primaryButton.setOnClickListener { view ->
            onFirstButtonClick(this, view)
        }

        rootLayout.stickerButton.setOnClickListener { view ->
            openStickers(context, view)
        }

        rootLayout.secondaryButton.setOnClickListener { view ->
            onSecondButtonClick(this, view)
        }

    }

    private fun inflateLayout() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootLayout = ImportControlLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    companion object {
        private fun onFirstButtonClick(view: ImportControlView, it: View?) {

            view.callBack?.onPrimaryAction()
        }

        /**
         * Casts the context to EditingActivity, so this control must sit inside that activity for
         * the sticker tap to work.
         */
        private fun openStickers(
            context: Context,
            it: View?
        ) {
            (context as EditingActivity).openImportPanel("sticker")
        }

        private fun onSecondButtonClick(view: ImportControlView, it: View?) {
            view.callBack?.onSecondaryAction()
        }
    }
}
