package com.ca.postermaker.utils

import android.content.Context
import com.ca.postermaker.common.Constants

/** The app's shared helpers: settings, favourites, credits and small screen actions. */
object Util {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Where the custom palette and the dropper send the next colour: 1 text, 2 sticker or logo,
     * 3 background, 4 gradient end, 5 text shadow (no flag), 6 neon. Sets that one flag only.
     */
    fun setColorPickerSource(source: Int) {
        Constants.from_text_color = source == 1
        Constants.from_sticker_colorpallet = source == 2
        Constants.from_background_color = source == 3
        Constants.from_background_gradient_color = source == 4
        Constants.from_neon_pallet = source == 6
    }
}
