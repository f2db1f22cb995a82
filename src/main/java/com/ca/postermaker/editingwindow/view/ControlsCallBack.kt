package com.ca.postermaker.editingwindow.view

import com.ca.postermaker.NeonFonts.CustomNeonView

/** What the neon panel (NeonControlsView) asks of its host for the selected neon text. */
interface ControlsCallBack {
    /** Moves the neon a step: 1 up, 2 left, 3 down, 4 right. */
    fun onArrowPressed(direction: Int)

    fun onColorSelected(color: Int)

    fun onEditTextNeon(neon: CustomNeonView)

    fun onTranslateNeonText(neon: CustomNeonView)

    fun onDeleteRequest(neon: CustomNeonView, confirmed: Boolean)

    fun onFlipHorizontal()

    fun onFlipVertical()

    fun onDuplicate()

    fun onRotationChanged(angle: Int, neon: CustomNeonView)

    fun onSizeChanged(size: Int)

    /** The neon's opacity, 0..1. */
    fun onOpacityChanged(value: Float, neon: CustomNeonView)
}
