package com.ca.postermaker.editingwindow.view

/** What the logo panel asks of the editor for the selected clip art. */
interface LogoCallBack {
    /** Opacity, 10..255. */
    fun onSeekProgress(progress: Int)

    /** A nudge: 1 up, 2 left, 3 down, 4 right. */
    fun onOptionChanged(direction: Int)

    /** 2 flips left to right, 1 top to bottom. */
    fun onModeSelected(mode: Int)

    /** The size ruler's value, in percent. */
    fun onValueUpdated(value: Int)

    /** The rotation ruler's angle, in degrees. */
    fun onProgressUpdated(progress: Int)
}
