/*
 * Checks that the EglContext, EglDisplay and EglSurface wrappers are equal exactly when their
 * platform objects carry the same native handle. Two wrappers of null are equal to each other, and
 * a wrapper of null differs from one of a real handle.
 */
package app.egl

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EglWrappersTest {
    /** A platform EGL object for a native handle, as EGL14 hands them out. */
    private fun <T> handle(type: Class<T>, native: Long): T =
        type.getDeclaredConstructor(Long::class.javaPrimitiveType).apply { isAccessible = true }.newInstance(native)

    @Test
    fun wrappersMatchByTheirNativeHandle() {
        // Two separately built wrappers of handle 7 must agree in equals and in hashCode; handle 8
        // and null must not match.
        val context = EglContext(handle(EGLContext::class.java, 7))
        assertEquals(context, EglContext(handle(EGLContext::class.java, 7)))
        assertEquals(context.hashCode(), EglContext(handle(EGLContext::class.java, 7)).hashCode())
        assertNotEquals(context, EglContext(handle(EGLContext::class.java, 8)))
        assertNotEquals(context, EglContext(null))
        assertEquals(EglContext(null), EglContext(null))

        // The display and surface wrappers follow the same rule.
        assertEquals(EglDisplay(handle(EGLDisplay::class.java, 3)), EglDisplay(handle(EGLDisplay::class.java, 3)))
        assertNotEquals(EglDisplay(handle(EGLDisplay::class.java, 3)), EglDisplay(handle(EGLDisplay::class.java, 4)))
        assertEquals(EglSurface(handle(EGLSurface::class.java, 5)), EglSurface(handle(EGLSurface::class.java, 5)))
        assertNotEquals(EglSurface(handle(EGLSurface::class.java, 5)), EglSurface(null))
    }
}
