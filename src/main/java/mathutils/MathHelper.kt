package mathutils

object MathHelper {
    /** Rounds half up: 127.5 gives 128. */
    fun roundToInt(value: Float): Int = Math.round(value)
}
