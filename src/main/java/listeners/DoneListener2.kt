package listeners

/**
 * Reports a ruler's or a slider's value as it changes. The size ruler reports through
 * onSizeChanged; the others are there for the panels that show the text's other values.
 */
interface DoneListener2 {
    fun onSizeChanged(textSize: Int)

    fun onStyleChanged(id: Int) {}

    fun onSpacingChanged(value: Int) {}

    fun onOpacityChanged(opacity: Int) {}
}
