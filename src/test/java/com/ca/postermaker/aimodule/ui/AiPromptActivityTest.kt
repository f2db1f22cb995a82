/*
 * Drives AiPromptActivity end to end against AiImageServer, whose address goes into
 * AiAPIClient.baseUrl, so generation makes real HTTP calls off the main thread. Replies arrive on
 * other threads, so waitFor alternates idling the main looper with short sleeps until a condition
 * holds or 20 s pass. Unpaid users meet a gate dialog before each generation, and generate() taps
 * its watch-video choice unless GoogleBilling reports a purchase. credits() reads the subscription
 * count or the free count, chosen by the stored subscription_key flag. NATIVE graphics mode gives
 * real bitmap decoding and real pixels, which the editor test compares.
 */
package com.ca.postermaker.aimodule.ui

import com.ca.postermaker.resetGlideStatics
import com.ca.postermaker.setPaid
import aiimage.AiImageServer
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.ca.postermaker.aimodule.network.AiAPIClient
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.utils.Util
import com.sun.net.httpserver.HttpServer
import com.poster.maker.flyer.designer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import remoteconfig.RemoteConfig
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiPromptActivityTest {
    private lateinit var server: AiImageServer
    /**
     * Set by open(); every helper below reads it, so open() must run first.
     */
    private lateinit var screen: AiPromptActivity

    @Before
    fun startServer() {
        // The remote settings' defaults, as the splash brings them: ads allowed before AI actions.
        RemoteConfig.getInstance().setDefaultsAsync(context(), R.xml.remote_config_defaults)
        server = AiImageServer.start(0)
        // Every request AiAPIClient makes in the test goes to this local server.
        AiAPIClient.baseUrl = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
        AiAPIClient.baseUrl = null
        // The edit test sets this shared field to 1:1, so it is put back to the string "null".
        Constants.ratioAspect = "null"
        setPaid(false)
        resetGlideStatics()
    }

    @Test
    fun aPresetFillsThePromptAndGenerateWaitsForText() {
        open()
        val b = screen.binding
        assertFalse(b.btnGenerate.isEnabled)
        // The first preset chip; clicking it puts its full description in the prompt field.
        val chip = b.presetPromptsRv.getChildAt(0)
        chip.performClick()
        val description = "A calm beach at sunset with soft orange and pink clouds over the sea"
        assertEquals(description, b.edtPrompt.text.toString())
        // The counter shows the length out of 500; this description has 68 characters, giving "68
        // / 500".
        assertEquals("${description.length} / 500", b.tvCharacterCount.text.toString())
        assertTrue(b.btnGenerate.isEnabled)

        // Spaces alone count as empty, so Generate stays disabled.
        b.edtPrompt.setText("   ")
        assertFalse(b.btnGenerate.isEnabled)
        // 600 characters are cut to 500, so the field caps input at the counter's limit.
        b.edtPrompt.setText("x".repeat(600))
        assertEquals(500, b.edtPrompt.text.length)
        b.tvClearText.performClick()
        assertFalse(b.btnGenerate.isEnabled)
    }

    @Test
    fun generatingShowsTheImageAndSpendsOneCredit() {
        open()
        // Read before generating; one generation takes one credit from whichever pool credits()
        // reads.
        val credits = credits()
        generate("a blue and orange sky")
        val b = screen.binding
        assertEquals(View.VISIBLE, b.containerImageGenerated.visibility)
        assertEquals(View.GONE, b.aiPromptContainer.visibility)
        assertEquals(View.VISIBLE, b.btnShare.visibility)
        // The result view shows before the picture has loaded, so the test waits for the drawable
        // before checking the watermark.
        waitFor { b.promptGeneratedImage.drawable != null }
        assertEquals(View.VISIBLE, b.waterMark.visibility)
        assertEquals(credits - 1, credits())

        // No watch-ad click is made here, yet the count drops to two below the start, so a second
        // credit is spent.
        b.containerRegenerate.performClick()
        waitFor { credits() == credits - 2 }
    }

    @Test
    fun watchingAnAdRemovesTheWatermark() {
        open()
        generate("a cream wall")
        // Tapping the watermark opens a dialog titled with the remove-watermark text, and
        // watchAd() taps its watch-video button.
        screen.binding.waterMark.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.ai_remove_watermark), dialog.findViewById<TextView>(R.id.ivMain)!!.text.toString())
        watchAd()
        assertEquals(View.GONE, screen.binding.waterMark.visibility)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withNoCreditsLeftGenerateOpensTheProScreen() {
        // With both pools at zero, credits() would read 0 whichever flag is stored.
        Util.setFreeAiCredits(context(), 0)
        Util.setSubscriptionAiCredits(context(), 0)
        open()
        screen.binding.edtPrompt.setText("a green field")
        screen.binding.btnGenerate.performClick()
        // Generate goes straight to the pro screen, and no dialog with a watch-video button is
        // left showing.
        assertEquals(AIProScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btnWatchVideo) != null })
    }

    @Test
    fun aPaidUserGeneratesWithoutCreditsAndWithoutWatermark() {
        Util.setFreeAiCredits(context(), 0)
        Util.setSubscriptionAiCredits(context(), 0)
        // Paid after the credits are zeroed and before open(), so the screen starts as a
        // purchaser: it generates with no credits and adds no watermark.
        setPaid(true)
        open()
        screen.binding.edtPrompt.setText("a purple galaxy")
        screen.binding.btnGenerate.performClick()
        waitFor { screen.binding.containerImageGenerated.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.waterMark.visibility)
    }

    @Test
    fun anUnreachableServiceSaysSoAndSpendsNothing() {
        open()
        val credits = credits()
        // Stopped after open(), so the screen is up but its request cannot connect.
        server.stop()
        screen.binding.edtPrompt.setText("a red wall")
        screen.binding.btnGenerate.performClick()
        // The gate still comes before the call, so the ad choice is made before the failure shows.
        watchAd()
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went_wrong) }
        assertEquals(View.GONE, screen.binding.containerImageGenerated.visibility)
        // A failed call spends no credit.
        assertEquals(credits, credits())
    }

    @Test
    fun theImageIsSavedToThePicturesFolder() {
        open()
        generate("a yellow room")
        screen.binding.containerDownload.performClick()
        // Saving runs asynchronously; the toast names the folder checked below.
        waitFor { ShadowToast.getTextOfLatestToast() == "Image Saved at DCIM/Poster Maker" }
        // single() requires exactly one MediaStore insert recorded by the content resolver's
        // shadow.
        val saved = shadowOf(screen.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("DCIM/Poster Maker", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun theImageIsSharedAsAFile() {
        open()
        generate("a pink wave")
        screen.binding.btnShare.performClick()
        var chooser: Intent? = null
        // The chooser starts only after the image is written out, so the test waits for the first
        // started activity.
        waitFor { shadowOf(screen).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        // The shared stream URI must open through the content resolver, so a file really stands
        // behind it.
        assertNotNull(screen.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!))
    }

    @Test
    fun editOpensTheImageAsTheBackgroundOfASquarePoster() {
        open()
        generate("a teal and gold background")
        screen.binding.containerEdit.performClick()
        var editor: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivity?.also { editor = it } != null }
        assertEquals(EditingActivity::class.java.name, editor!!.component!!.className)
        // The editor gets a from-scratch poster with no category and a 1:1 ratio, and the shared
        // ratioAspect is set to match.
        assertEquals("yes", editor!!.getStringExtra("fromscratch"))
        assertEquals("", editor!!.getStringExtra("cat_name"))
        assertEquals("1:1", editor!!.getStringExtra("ratio"))
        assertEquals("1:1", Constants.ratioAspect)

        val file = BitmapFactory.decodeFile(editor!!.getStringExtra("bgPath"))
        // The service draws from the prompt and size it received, so the expected picture is drawn
        // from the full prompt the app sends, with the user's words wrapped in fixed wording, at
        // 1080 × 1080.
        val expected = AiImageServer.render(
            "Generate a background for the following description, a teal and gold background ((for a background)),",
            1080, 1080)
        assertEquals(1080, file.width)
        assertEquals(1080, file.height)
        // Four sample pixels: two opposite corners, the centre and one point off the diagonal.
        for ((x, y) in listOf(0 to 0, 540 to 540, 1079 to 1079, 200 to 900)) {
            assertEquals(expected.getRGB(x, y), file.getPixel(x, y))
        }

        // Opening the editor with the same intent shows the saved file as its background; the
        // centre pixel matches.
        val poster = Robolectric.buildActivity(EditingActivity::class.java, editor).setup().get()
        val background = (poster.binding.bgImage.drawable as BitmapDrawable).bitmap
        assertEquals(expected.getRGB(540, 540), background.getPixel(540, 540))
    }

    @Test
    fun anImageThatFailsToDecodeLeavesNoLoaderUpAfterEditSaveOrShare() {
        // Port 0 lets the system pick a free port, which is read back through service.address for
        // the base URL.
        val service = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every /generate call gets status 200 and a fixed JSON body whose image, as the test name
        // says, fails to decode.
        service.createContext("/generate") { exchange ->
            val body = """{"message":"ok","image":"AAAA"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        service.start()
        AiAPIClient.baseUrl = "http://127.0.0.1:${service.address.port}/"
        try {
            open()
            generate("a grey sky")
            val b = screen.binding
            // Each button is tried in turn; after each one every shown dialog must close, so a
            // failed decode leaves no loader up.
            for (button in listOf(b.containerEdit, b.containerDownload, b.btnShare)) {
                button.performClick()
                ShadowLooper.idleMainLooper()
                waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
            }
        } finally {
            // In finally so the server stops even when an assert fails; stop(0) waits no time for
            // open exchanges.
            service.stop(0)
        }
    }

    @Test
    fun backOnTheResultAsksFirst() {
        open()
        generate("a brown desk")
        // Back on a result asks first; keep-editing goes back to the prompt view and hides the
        // result.
        screen.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnKeepEditing)!!.performClick()
        assertEquals(View.VISIBLE, screen.binding.aiPromptContainer.visibility)
        assertEquals(View.GONE, screen.binding.containerImageGenerated.visibility)

        // On the second result, exit finishes the screen.
        generate("a brown desk")
        screen.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    private fun open() {
        screen = Robolectric.buildActivity(AiPromptActivity::class.java).setup().get()
        // Idled so that work posted during start has run before the test touches the views.
        ShadowLooper.idleMainLooper()
    }

    /** Types the prompt, taps Generate and, behind the gate, the watch-ad choice (no ad loads). */
    private fun generate(prompt: String) {
        screen.binding.edtPrompt.setText(prompt)
        screen.binding.btnGenerate.performClick()
        // Only unpaid users see the gate dialog.
        if (!GoogleBilling.isPurchased()) watchAd()
        waitFor { screen.binding.containerImageGenerated.visibility == View.VISIBLE }
    }

    private fun watchAd() {
        val dialog = ShadowDialog.getLatestDialog()
        // Fails early if the gate dialog did not appear, before looking for its button.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnWatchVideo)!!.performClick()
    }

    /**
     * The stored subscription_key flag decides which of the two credit pools generation draws
     * from.
     */
    private fun credits() =
        if (Util.getBoolean(context(), "subscription_key")) Util.getSubscriptionAiCredits(context())
        else Util.getFreeAiCredits(context())

    private fun context() = RuntimeEnvironment.getApplication()

    /**
     * Polls with a 20 s wall-clock limit; each pass idles the main looper to run what background
     * threads posted, then sleeps 20 ms to let those threads go on.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

}
