package listeners

/**
 * What CustomPaletteView reports: a colour picked for the current source (text, neon, background
 * or gradient), one for a sticker, one for a text shadow, and Done. A panel overrides the ones its
 * sources use.
 */
interface ToolListener {
    fun onColorPicked(color: Int) {}

    fun onStickerColorChanged(color: Int) {}

    fun onShadowColorChanged(color: Int) {}

    fun onDoneClicked()
}
