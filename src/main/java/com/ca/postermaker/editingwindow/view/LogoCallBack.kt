package com.ca.postermaker.editingwindow.view

/** What the logo panel asks of the editor for the selected clip art. */
interface LogoCallBack {
    /** Opacity, 10..255. */
    fun onLogoOpacityChanged(opacity: Int)

    /** A nudge: 1 up, 2 left, 3 down, 4 right. */
    fun onLogoNudged(direction: Int)

    /** 2 flips left to right, 1 top to bottom. */
    fun onLogoFlipped(mode: Int)

    /** The size ruler's value, in percent. */
    fun onLogoSizeChanged(percent: Int)

    /** The rotation ruler's angle, in degrees. */
    fun onLogoRotationChanged(degrees: Int)
}
