/*
 * Turns GL error codes into readable or hex text, copies a matrix array, and resets a matrix to
 * identity in place.
 */
package app.egl

import android.opengl.GLU
import android.opengl.Matrix

internal fun Int.errorString(): String {
    return GLU.gluErrorString(this)
}

internal fun Int.hexString(): String {
    return Integer.toHexString(this)
}

internal fun copyMatrix(matrix: FloatArray): FloatArray {
    return matrix.clone()
}

internal fun setIdentity(matrix: FloatArray) {
    // Writes 16 floats starting at index 0.
    Matrix.setIdentityM(matrix, 0)
}
