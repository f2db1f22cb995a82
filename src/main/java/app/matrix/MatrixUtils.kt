/*
 * Resets a 16-float array to identity in place and returns the same array; any other size throws
 * RuntimeException.
 */
package app.matrix

import app.egl.setIdentity

fun FloatArray.toIdentity(): FloatArray {
    checkMatrixSize(this)
    setIdentity(this)
    return this
}

private fun checkMatrixSize(matrix: FloatArray) {
    if (matrix.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}
