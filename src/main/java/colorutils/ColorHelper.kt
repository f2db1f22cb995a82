package colorutils

/** Colour arithmetic of the editor's layers. */
object ColorHelper {
    /** The colour with its alpha byte replaced by alpha (kept within 0..255). */
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)
}
