package colors

object ColorUtils {
    /** The colour with its alpha replaced, the alpha held within 0..255. */
    fun applyAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)
}
