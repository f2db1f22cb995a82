/*
 * Holds the settings of one text item as mutable properties with defaults. It has no logic, so
 * every rule about valid values lives in the code that reads it.
 */
package app.text

class TextStyle {

    var text: String = ""
    var alpha: Float = 1.0f
    var fontPath: String = ""
    var textColor: Int = 0
    var alignment: Int = 0
    var width: Float = 100F
    var height: Float = 100F
    var shadowColor: Int = 0
    var fontName: String = ""
    var label: String = ""
    var shadowOffset: Int = 0
    var strokeWidth: Int = 0
    var bold: Boolean = false
    var italic: Boolean = false
    var cornerRadius: Int = 0
    var scaleX: Float = 0F
    var scaleY: Float = 0F
    var rotation : Float = 0.0f
    var opacity: Int = 255
    var locked: Boolean = false
    var lineHeight: Int = 0
    /**
     * Unlike the other fields, this defaults to null, so readers must handle its absence.
     */
    var gradientColors: IntArray? = null
    var backgroundColor: Int = 0
    var blendMode = 0
    var visible: Boolean = false
    var sortOrder = 0
    var fontStyle = 0
}
