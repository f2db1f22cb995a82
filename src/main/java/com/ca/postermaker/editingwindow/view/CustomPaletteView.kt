/*
 * Shows a ColorPickerView with a brightness slider and sends the user's picks to a ToolListener,
 * choosing the callback from flags in Constants. The done button calls onDoneClicked, and refresh
 * re-places the slider's selector once the slider has been laid out. setCallBacks must run before
 * picks or taps reach anyone.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.binding.CustomPaletteViewBinding
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import listeners.ToolListener

class CustomPaletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var callBacks: ToolListener?=null
    private lateinit var colorPickerView: ColorPickerView
    private lateinit var binding: CustomPaletteViewBinding
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = CustomPaletteViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Initialize ColorPickerView
        colorPickerView = binding.customColorPickerView
        // The !! throws NullPointerException if the inflated layout has no view with this id.
        val brightnessSlideBar: BrightnessSlideBar = findViewById(R.id.brightnessSlideBar)!!


        // Attach the brightness slide bar to the color picker view
        colorPickerView.attachBrightnessSlider(brightnessSlideBar)
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            onColorPicked(
                envelope,
                fromUser
            )
        })
        binding.colorPicked.setOnClickListener { onDoneClick(it) }

    }

    private fun onColorPicked(
        envelope: ColorEnvelope,
        fromUser: Boolean
    ) {
        // Programmatic color changes are dropped; only touches are forwarded.
        if (fromUser) {

            // Neon, text, background and gradient colors all go to onColorPicked. Only sticker
            // and the fallback shadow case have their own callback.
            if (Constants.from_neon_pallet) {
                callBacks?.onColorPicked(envelope.color)
            } else if (Constants.from_text_color) {
                callBacks?.onColorPicked(envelope.color)
            } else if (Constants.from_sticker_colorpallet) {
                callBacks?.onStickerColorChanged(envelope.color)
            } else if (Constants.from_background_color) {
                callBacks?.onColorPicked(envelope.color)
            }else if (Constants.from_background_gradient_color) {
                callBacks?.onColorPicked(envelope.color)
            } else {
                // Reached when none of the five flags above is true.
                callBacks?.onShadowColorChanged(envelope.color)
               Log.e("huu",envelope.color.toString() )
            }
        }
    }

    fun setCallBacks(listener: ToolListener) {
        callBacks = listener
    }

    private fun onDoneClick(view: View?) {
        callBacks?.onDoneClicked()
    }


    /**
     * Can be called before layout: post queues setBrightnessWidth behind the slider's pending
     * layout pass.
     */
    fun refresh() {
        binding.brightnessSlideBar.post {
            setBrightnessWidth()
        }
    }

    private fun setBrightnessWidth() {
        // Assume brightness slider width can be measured after layout
        val brightnessWidth = binding.brightnessSlideBar.measuredWidth
        // Puts the selector at the slider's full measured width, its right end.
        binding.brightnessSlideBar.updateSelectorX(brightnessWidth)
    }

}
