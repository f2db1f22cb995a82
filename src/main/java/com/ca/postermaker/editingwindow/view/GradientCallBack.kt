package com.ca.postermaker.editingwindow.view

/**
 * What the background panel asks of the editor. Directions are indices 0..8 in 45° steps
 * (0 = left to right, 2 = bottom to top).
 */
interface GradientCallBack {
    fun applyBackgroundColor(color: Int, colorPos: Int, sizePos: Int)
    fun applyGradient(start: Int, end: Int, directionIndex: Int)
    fun removeBackground()
    fun closeBackgroundControls()
    fun confirmBackground()
}
