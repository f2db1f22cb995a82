package listeners

import android.widget.EditText

/** What the text panel asks of the editor for the selected text. */
interface EditingCallbacks {
    fun onColorSelected(color: Int)

    /** The size ruler's value, the text size in pixels. */
    fun onTextSizeChanged(size: Int)

    fun applyShadowToSelected(dx: Float, dy: Float, radius: Float, color: Int)

    /** The circular ruler's angle, in degrees. */
    fun onRotationChanged(value: Int)

    /** A nudge: 1 up, 2 left, 3 down, 4 right. */
    fun onArrowMoved(direction: Int)

    /** 0 bold, 1 underline, 2 italic, 3 lower case, 4 upper case. */
    fun applyTextStyle(style: Int, editText: EditText)

    /** The alignment: 1 left, 2 centre, 3 right. */
    fun onTabSelected(tab: Int)

    /** The opacity, 0..1. */
    fun onTextOpacityChanged(value: Float)

    /** The letter spacing, in ems. */
    fun onTextSpacingChanged(value: Float)

    /** The turn about the vertical axis, in degrees. */
    fun onTextRotationYChanged(value: Float)

    /** The turn about the horizontal axis, in degrees. */
    fun onTextRotationXChanged(value: Float)

    /** The font list came to rest on this font. */
    fun onFontSelected(position: Int)
}
