/*
 * Wraps a possibly null EGLContext so that two wrappers are equal, and hash alike, exactly when
 * their native contexts are equal.
 */
package app.egl

import android.opengl.EGLContext

class EglContext(val nativeContext: EGLContext?) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is EglContext -> false
            // Two wrappers that both hold null compare equal.
            nativeContext != other.nativeContext -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which keeps null wrappers consistent with equals.
        return nativeContext?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglContext(native=${nativeContext.toString()})"
    }
}
