/*
 * Checks that captureBitmap gives a bitmap of the view's laid-out size. It also checks that
 * hideWithAnimation leaves the view visible until its slide ends, and that showWithAnimation makes
 * it visible at once and calls onEnd when the slide finishes.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private fun shownView(): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).apply { setBackgroundColor(Color.RED) }
        // Fixed 40x30 layout params, so the captured size is known.
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(40, 30)) })
        ShadowLooper.idleMainLooper()
        return view
    }

    @Test
    fun capturesTheViewAtItsSize() {
        val bitmap = shownView().captureBitmap()
        assertEquals(40, bitmap.width)
        assertEquals(30, bitmap.height)
    }

    @Test
    fun hidesAfterSlidingDownAndShowsSlidingUp() {
        val view = shownView()
        view.hideWithAnimation()
        assertEquals(View.VISIBLE, view.visibility)
        // Advances the main looper's clock one second, past the slide, so the slide's end runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, view.visibility)

        var ended = false
        view.showWithAnimation { ended = true }
        assertEquals(View.VISIBLE, view.visibility)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue("onEnd runs when the slide ends", ended)
    }
}
