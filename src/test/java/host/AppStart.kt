package host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: Robolectric as the Android host. It launches the manifest's launcher
 * activity, runs the main looper through the splash delay, follows each activity the app starts
 * (as Android would), prints the one in front and writes its screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var front: Activity? = null
        while (intent != null) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            front = Robolectric.buildActivity(activityClass, intent).setup().get()
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            intent = shadowOf(front).nextStartedActivity
        }
        println("In front: ${front!!.javaClass.name}")
        val root = front.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
