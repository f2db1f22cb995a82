/*
 * Checks toIdentity on a FloatArray. It rewrites a 16-element array into the 4x4 identity and
 * returns that same array, and it throws for any other length.
 */
package app.matrix

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixUtilsTest {
    @Test
    fun turnsTheMatrixIntoTheIdentityInPlace() {
        // The values run from 2 to 17, so every slot starts wrong, the diagonal included.
        val matrix = FloatArray(16) { it + 2f }
        assertSame(matrix, matrix.toIdentity())
        assertArrayEquals(floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f), matrix, 0f)
    }

    @Test
    fun refusesAnArrayThatIsNoFourByFourMatrix() {
        assertThrows(RuntimeException::class.java) { FloatArray(9).toIdentity() }
        assertThrows(RuntimeException::class.java) { FloatArray(20).toIdentity() }
    }
}
