/*
 * Wraps a possibly null EGLDisplay so that two wrappers are equal, and hash alike, exactly when
 * their native displays are equal.
 */
package app.egl

import android.opengl.EGLDisplay

class EglDisplay(val nativeDisplay: EGLDisplay?) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is EglDisplay -> false
            // Two wrappers that both hold null compare equal.
            nativeDisplay != other.nativeDisplay -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which keeps null wrappers consistent with equals.
        return nativeDisplay?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglDisplay(native=${nativeDisplay.toString()})"
    }
}
