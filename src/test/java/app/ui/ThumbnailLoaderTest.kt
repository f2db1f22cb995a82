/*
 * Loads an image file into a 40x40 ImageView through the loadThumbnail extension and waits for the
 * LoadCallback. A real PNG must end up as the view's drawable with no error. A missing file must
 * report a GlideException and no drawable. Glide is torn down after each test.
 */
package app.ui

import com.ca.postermaker.resetGlideStatics
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ThumbnailLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private var result: Drawable? = null
    private var error: GlideException? = null
    private var told = false

    /** Glide's statics outlive the test's application: let the next App set its tag id again. */
    @After
    fun resetGlide() = resetGlideStatics()

    private fun load(path: String): ImageView {
        // The view starts GONE, so the check below shows that loadThumbnail makes it visible
        // before any result arrives.
        val view = ImageView(app).apply {
            layoutParams = ViewGroup.LayoutParams(40, 40)
            visibility = ImageView.GONE
        }
        view.loadThumbnail(path, object : LoadCallback<Drawable> {
            override fun onResult(result: Drawable?, error: GlideException?) {
                this@ThumbnailLoaderTest.result = result
                this@ThumbnailLoaderTest.error = error
                told = true
            }
        })
        assertEquals(ImageView.VISIBLE, view.visibility)
        // Glide decodes on its own threads and reports on the main thread.
        for (i in 0 until 200) {
            // The wait gives up after about five seconds (200 rounds of 25 ms), so the test then
            // fails on its asserts instead of hanging.
            if (told) break
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
        return view
    }

    @Test
    fun aThumbnailIsLoadedIntoTheViewAndReported() {
        val file = File(app.cacheDir, "thumb.png")
        // A black 20x30 RGB PNG written into the cache, a file Glide can decode.
        ImageIO.write(BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        val view = load(file.path)
        assertNotNull(result)
        assertNull(error)
        assertSame(result, view.drawable)
    }

    @Test
    fun aThumbnailThatCannotBeLoadedReportsTheFailure() {
        load(File(app.cacheDir, "missing.png").path)
        // told proves the callback ran, so a null result here is a reported failure, not a
        // timeout.
        assertEquals(true, told)
        assertNull(result)
        assertNotNull(error)
    }
}
