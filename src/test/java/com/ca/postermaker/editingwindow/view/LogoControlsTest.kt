/*
 * Exercises the logo controls. A sticker is fetched over HTTP from a local TemplateStoreServer and
 * added to the poster. Imported ClipArtTemplates are then tinted, faded, resized, rotated, nudged,
 * duplicated, replaced and deleted. Images are imported by clicking a button and answering the
 * recorded startActivityForResult with a one-colour 20×20 PNG through pick. NATIVE graphics mode
 * gives real bitmap pixels, so colours can be read back. reset clears the ratio and picker source
 * and calls resetGlideStatics.
 */
package com.ca.postermaker.editingwindow.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ca.postermaker.common.Constants
import com.ca.postermaker.resetGlideStatics
import com.ca.postermaker.utils.S3Utils
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.templates.ClipArtTemplate
import com.ca.postermaker.utils.Util
import com.google.android.material.tabs.TabLayout
import com.poster.maker.flyer.designer.R
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Paths
import templatestore.TemplateStoreServer
import java.util.concurrent.TimeUnit

/**
 * NATIVE graphics mode makes getPixel on decoded bitmaps return the drawn colours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoControlsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var editor: EditingActivity
    private val panel get() = editor.binding.logoControlsView.rootLayout

    @After
    fun reset() {
        Constants.ratioAspect = "null"
        Util.setColorPickerSource(0)
        resetGlideStatics()
    }

    @Test
    fun aStickerTappedInTheSheetIsAddedToThePoster() {
        // The server listens on loopback port 0, so the system picks a free port. It serves files
        // from the given directory, and storeUrl is pointed at it before the editor opens.
        val store = TemplateStoreServer(Paths.get("stubs/server/templatestore/files"), InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        S3Utils.storeUrl = store.url()
        open()
        // The shape sheet has two tabs and the logo sheet three. The shape sheet is dismissed so
        // that getLatestDialog then returns the logo sheet.
        editor.binding.bottomControlsView.rootLayout.shapeView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, ShadowDialog.getLatestDialog().findViewById<TabLayout>(R.id.stickerBottomSheetTabLayout)!!.tabCount)
        ShadowDialog.getLatestDialog().dismiss()

        editor.binding.bottomControlsView.rootLayout.logoLayout.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog()
        val pager = sheet.findViewById<ViewPager2>(R.id.stickerBottomSheetViewPager)!!
        assertEquals(3, sheet.findViewById<TabLayout>(R.id.stickerBottomSheetTabLayout)!!.tabCount)
        val grid = pager.findViewById<RecyclerView>(R.id.sticker_recycler)!!
        val image = grid.findViewHolderForAdapterPosition(0)!!.itemView as ImageView
        // The image loads on another thread, so real time has to pass between idles. The loop
        // allows up to 200 tries of 25 ms, about five seconds.
        for (i in 0 until 200) {
            if (image.drawable is android.graphics.drawable.BitmapDrawable) break
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
        image.performClick()
        ShadowLooper.idleMainLooper()
        // The server records request paths, which shows that the first grid item was fetched from
        // /stickers/Love/1.png.
        store.stop()
        assertTrue(store.requests.contains("/stickers/Love/1.png"))
        val clip = editor.editingLayout.getChildAt(editor.editingLayout.childCount - 1) as ClipArtTemplate
        val sticker = clip.getDrawableBitmap()!!
        // Reading the centre pixel of the clip's bitmap checks that the served image itself
        // reached the poster.
        assertEquals(Color.rgb(233, 30, 99), sticker.getPixel(sticker.width / 2, sticker.height / 2))
        // A new sticker becomes the selection and shows the logo panel.
        assertSame(clip, editor.getCurrentView())
        assertEquals(View.VISIBLE, editor.binding.logoControlsView.visibility)
    }

    @Test
    fun thePanelTintsAndFadesTheSelectionAndAFadeIsUndone() {
        val clip = import(Color.WHITE)
        // On tab 2, swatch 1 tags the clip's image with "#B9B5B5" under imageColorCode, and swatch
        // 0 removes the tag.
        tab(2)
        assertEquals(View.VISIBLE, panel.colorLayout.visibility)
        tap(panel.solidColorsRecyclerView, 1)
        assertEquals("#B9B5B5", clip.clipartView.getTag(R.id.imageColorCode))
        tap(panel.solidColorsRecyclerView, 0)
        assertNull(clip.clipartView.getTag(R.id.imageColorCode))

        // Swatch 4 opens the custom wheel. A picked colour is tagged as upper-case hex, so green
        // becomes "#00FF00".
        tap(panel.solidColorsRecyclerView, 4)
        assertEquals(View.VISIBLE, panel.colorPickerView.visibility)
        val wheel = panel.colorPickerView.findViewById<ColorPickerView>(R.id.customColorPickerView)!!
        wheel.pureColor = Color.GREEN
        wheel.fireColorListener(Color.GREEN, true)
        assertEquals("#00FF00", clip.clipartView.getTag(R.id.imageColorCode))
        panel.colorPickerView.findViewById<View>(R.id.colorPicked)!!.performClick()
        assertEquals(View.GONE, panel.colorPickerView.visibility)

        // On tab 3, the opacity progress is applied to imageAlpha as it stands: 100 gives 100.
        // After the 200 ms idle, undo brings back 255.
        tab(3)
        assertEquals(View.VISIBLE, panel.opacityLayout.visibility)
        assertEquals(View.GONE, panel.colorLayout.visibility)
        panel.opacitySeekBar.progress = 100
        assertEquals(100, clip.clipartView.imageAlpha)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        editor.binding.undoButton.performClick()
        assertEquals(255, clip.clipartView.imageAlpha)
    }

    @Test
    fun itsRulersSizeAndTurnTheSelectionAndAResizeIsUndone() {
        val clip = import(Color.RED)
        // On tab 1, scrolling the ruler 1500 px gives about 150%, within 5. The label must match
        // scalePercent, and undo returns to 100.
        tab(1)
        panel.rulerView.findViewById<RecyclerView>(R.id.rulerViewRecyclerView)!!.scrollBy(1500, 0)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val shown = panel.rulerView.findViewById<TextView>(R.id.sizePercentage)!!.text.toString()
        assertEquals(shown, "${clip.scalePercent}%")
        assertEquals(150f, clip.scalePercent.toFloat(), 5f)
        editor.binding.undoButton.performClick()
        assertEquals(100, clip.scalePercent)

        tab(3)
        tab(4)
        // Scrolling the circular ruler 330 px gives about 30°, within 5. The label shows the
        // rotation's whole-number part.
        panel.colorsView.findViewById<RecyclerView>(R.id.circle_rv)!!.scrollBy(330, 0)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val angle = panel.colorsView.findViewById<TextView>(R.id.sizeDegree)!!.text.toString()
        assertEquals(angle, "${clip.rotation.toInt()}°")
        assertEquals(30f, clip.rotation, 5f)
    }

    @Test
    fun itsButtonsNudgeCopyReplaceAndDeleteTheSelection() {
        val clip = import(Color.RED)
        val x = clip.x
        val y = clip.y
        // Each arrow moves the clip 5 px, and up lowers y.
        panel.arrowControlRight.performClick()
        panel.arrowControlUp.performClick()
        assertEquals(x + 5, clip.x, 0.1f)
        assertEquals(y - 5, clip.y, 0.1f)

        // The copy carries over the width and the colour tag, and it becomes the selection.
        clip.setColor(Color.YELLOW)
        panel.duplicateButton.performClick()
        ShadowLooper.idleMainLooper()
        val copy = editor.getCurrentView() as ClipArtTemplate
        assertNotSame(clip, copy)
        assertEquals(2, editor.editingLayout.childCount)
        assertEquals(clip.logoWidth, copy.logoWidth)
        assertEquals("#FFFF00", copy.clipartView.getTag(R.id.imageColorCode))

        // Replace acts only on the selection, which is the copy. Its pixel turns blue while the
        // original stays red.
        pick(panel.replacePhotoButton, Color.BLUE)
        assertEquals(Color.BLUE, copy.getDrawableBitmap()!!.getPixel(2, 2))
        assertEquals(Color.RED, clip.getDrawableBitmap()!!.getPixel(2, 2))

        // Confirming with "Yes" leaves one clip.
        panel.deleteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertEquals(1, editor.editingLayout.childCount)
    }

    private fun open() {
        Constants.ratioAspect = "1:1"
        val intent = Intent(app, EditingActivity::class.java).putExtra("fromscratch", "yes")
        editor = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each import opens a new editor first.
     */
    private fun import(color: Int): ClipArtTemplate {
        open()
        pick(editor.binding.bottomControlsView.rootLayout.btnImport, color)
        return editor.getCurrentView() as ClipArtTemplate
    }

    /** Taps a button that opens the gallery and picks an image of one colour there. */
    private fun pick(button: View, color: Int) {
        button.performClick()
        // nextStartedActivityForResult holds the gallery request the click made. receiveResult
        // answers it with RESULT_OK and the file's URI as data.
        val request = shadowOf(editor).nextStartedActivityForResult
        // The file name includes the colour, so each colour gets its own file.
        val file = File(app.cacheDir, "picked$color.png")
        png(file, color)
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
    }

    private fun png(file: File, color: Int) {
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tab(position: Int) {
        panel.controlsRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Two seconds of idle lets the tab slider come to rest.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    private fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }
}
