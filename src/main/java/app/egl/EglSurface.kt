/*
 * Wraps a possibly null EGLSurface so that two wrappers are equal, and hash alike, exactly when
 * their native surfaces are equal.
 */
package app.egl

import android.opengl.EGLSurface

class EglSurface(val nativeSurface: EGLSurface?) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is EglSurface -> false
            // Two wrappers that both hold null compare equal.
            nativeSurface != other.nativeSurface -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which keeps null wrappers consistent with equals.
        return nativeSurface?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglSurface(native=${nativeSurface.toString()})"
    }
}
