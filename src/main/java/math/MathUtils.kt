/*
 * Rounds a float to the nearest Int, ties upward: 2.5 gives 3.
 */
package math

import kotlin.math.roundToInt

object MathUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
