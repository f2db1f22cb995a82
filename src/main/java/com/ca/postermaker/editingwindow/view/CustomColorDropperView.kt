/*
 * Shows a ColorPickerView whose palette is a caller-supplied bitmap and forwards colors the user
 * picks from it to a ColorDropperListener. Which callback receives a color depends on global flags
 * in Constants, read at the moment of each pick, and a separate tap on colorPicked reports
 * onDropperDone. Nothing is delivered until setCallBacks has stored a listener.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.binding.CustomColorDropperBinding
import com.ca.postermaker.common.Constants
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class CustomColorDropperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: CustomColorDropperBinding
    /**
     * setCallBacks replaces it, so only the latest listener receives events.
     */
    private var callBacks: ColorDropperListener? = null
    private lateinit var colorPickerView: ColorPickerView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = CustomColorDropperBinding.inflate(LayoutInflater.from(context), this, true)

        // Initialize the color picker view
        colorPickerView = binding.customColorPickerView

        // Set a listener for color selection
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            onColorPicked(
                envelope,
                fromUser
            )
        })
        binding.colorPicked.setOnClickListener { onSelectClick(it) }
    }


    private fun onColorPicked(
        envelope: ColorEnvelope,
        fromUser: Boolean
    ) {
        // Colors set by code rather than by touch are ignored.
        if (fromUser) {
            // Flags are checked in this fixed order and the first true one wins; with none set the
            // color goes to the shadow callback.
            if (Constants.from_neon_pallet) {
                Log.e("colordropper", "from_neon_pallet");
                callBacks?.onNeonColorSelected(envelope.color)
            } else if (Constants.from_text_color) {
                Log.e("colordropper", "from_text_color");
                callBacks?.onTextColorSelected(envelope.color)
            } else if (Constants.from_sticker_colorpallet) {
                Log.e("colordropper", "from_sticker_colorpallet");
                callBacks?.onStickerColorSelected(envelope.color)
            } else if (Constants.from_background_color) {
                Log.e("colordropper", "from_background_color");
                callBacks?.onBackgroundColorSelected(envelope.color)
            } else {
                Log.e("colordropper", "from_text_shadow");
                callBacks?.onTextShadowColorSelected(envelope.color)
            }
        }
    }

    /**
     * Replaces the picker's palette with the bitmap wrapped in a BitmapDrawable tied to this
     * view's resources.
     */
    fun setPaletteBitmap(bitmap: Bitmap) {
        // Convert the bitmap to BitmapDrawable
        val bitmapDrawable = BitmapDrawable(resources, bitmap)

        // Set the drawable as the palette for the color picker view
        colorPickerView.setPaletteDrawable(bitmapDrawable)
    }

    /**
     * Same as setPaletteBitmap under a second name.
     */
    fun setBitmap(bitmap: Bitmap) = setPaletteBitmap(bitmap)

    fun setCallBacks(listener: ColorDropperListener) {
        callBacks = listener
    }

    private fun onSelectClick(view: View?) {
        callBacks?.onDropperDone()

    }

    /**
     * Only onDropperDone must be implemented; the color methods default to doing nothing, so a
     * listener can skip the flags it does not handle.
     */
    interface ColorDropperListener {
        fun onDropperDone()
        fun onTextColorSelected(color: Int) {}
        fun onTextShadowColorSelected(color: Int) {}
        fun onNeonColorSelected(color: Int) {}
        fun onStickerColorSelected(color: Int) {}
        fun onBackgroundColorSelected(color: Int) {}
    }

    /** The same callbacks under the name the background, logo and neon panels give them. */
    interface ColorDropperCallBack : ColorDropperListener
}
