/*
 * Looks up the name in a fixed preset table once, in init, and copies that preset's size, aspect
 * text and icon into read-only fields. getValue throws for names outside the ten keys, so a name
 * must match a key exactly, such as "BUSSINESS_CARD".
 */
package com.ca.postermaker.Model

import com.poster.maker.flyer.designer.R

/**
 * A poster size preset, by name: its size in pixels, its aspect as text, its icon and the
 * background of the preview frame. An unknown name throws NoSuchElementException.
 */
class RatioModel(val name: String) {
    val width: Int
    val height: Int
    val ratio: String
    val iconId: Int
    /**
     * Every preset shares this same preview background.
     */
    val notSelectedBackgroundId: Int = R.drawable.ratio_preview_bg

    init {
        val preset = presets.getValue(name)
        width = preset.width
        height = preset.height
        ratio = preset.ratio
        iconId = preset.iconId
    }

    private class Preset(val width: Int, val height: Int, val ratio: String, val iconId: Int)

    companion object {
        /**
         * Width and height are in pixels, and the aspect text is them reduced: 1275 × 1650 divided
         * by 75 gives 17:22.
         */
        private val presets = mapOf(
            "YOUTUBE_THUMBNAIL" to Preset(1280, 720, "16:9", R.drawable.ic_ratio_youtube),
            "BUSSINESS_CARD" to Preset(1050, 600, "7:4", R.drawable.ic_ratio_card),
            "LANDSCAPE" to Preset(1600, 1200, "4:3", R.drawable.ic_ratio_landscape),
            "LOGO" to Preset(500, 500, "1:1", R.drawable.ic_ratio_logo),
            "SQUARE" to Preset(1080, 1080, "1:1", R.drawable.ic_ratio_square),
            "INSTAGRAM_POST" to Preset(1080, 1350, "4:5", R.drawable.ic_ratio_post),
            "FLYER" to Preset(1275, 1650, "17:22", R.drawable.ic_ratio_flyer),
            "PORTRAIT" to Preset(1200, 1600, "3:4", R.drawable.ic_ratio_portrait),
            "INVITATION" to Preset(1500, 2100, "5:7", R.drawable.ic_ratio_invitation),
            "INSTAGRAM_STORY" to Preset(1080, 1920, "9:16", R.drawable.ic_ratio_story)
        )
    }
}
