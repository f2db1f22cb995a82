/*
 * Robolectric tests, with native graphics, of an imported clip art in EditingActivity. They cover
 * moving, resizing by handle and by pinch, turning with two fingers, flipping, deleting, selection
 * between two clips, the size ruler, and undo and redo. import() builds the editor, answers its
 * gallery request with a freshly written PNG and returns the editing layout's last child. Every
 * test calls it first because it sets the editor field. touch() builds one MotionEvent per call on
 * a clock that advances 20 ms and idles the looper 200 ms; dragScaleHandle() turns a target
 * distance from the clip's centre into such events on the scale button.
 */
package com.ca.postermaker.templates

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.poster.maker.flyer.designer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipArtTemplateTest {
    /**
     * Set only by import(), so it stays uninitialised until a test imports an image.
     */
    private lateinit var editor: EditingActivity
    /**
     * Event time shared by all touch() calls; it only grows, so later events always carry later
     * times.
     */
    private var time = 0L

    @After
    fun reset() {
        // import() sets this global aspect, and it is reset here so it does not carry into other
        // tests.
        Constants.ratioAspect = "null"
    }

    @Test
    fun aPickedImageIsAddedSelectedAndMovedWithUndo() {
        val clip = import(Color.RED, 60, 30)
        // Only pixel (0, 0) was painted black, so (5, 5) keeps the picked colour.
        assertEquals(Color.RED, clip.getDrawableBitmap()!!.getPixel(5, 5))
        // A 60 × 30 image keeps its 2:1 shape, within 0.05.
        assertEquals(2f, clip.logoWidth.toFloat() / clip.logoHeight, 0.05f)
        assertEquals(View.VISIBLE, editor.binding.logoControlsView.visibility)

        val x = clip.x
        // The finger goes from (20, 20) to (60, 50), which is 40 px right and 30 px down, so x
        // should rise by 40.
        touch(clip, MotionEvent.ACTION_DOWN, 20f to 20f)
        touch(clip, MotionEvent.ACTION_MOVE, 60f to 50f)
        touch(clip, MotionEvent.ACTION_UP, 60f to 50f)
        assertEquals(x + 40, clip.x, 0.5f)
        // Undo takes the move back and redo repeats it, each checked to within half a pixel.
        editor.binding.undoButton.performClick()
        assertEquals(x, clip.x, 0.5f)
        editor.binding.redoButton.performClick()
        assertEquals(x + 40, clip.x, 0.5f)
    }

    @Test
    fun theHandleAndAPinchResizeItAndUndoPutsEachSizeBack() {
        val clip = import(Color.BLUE, 40, 40)
        val width = clip.width
        // The handle starts 100 px from the centre and ends 150 px from it. 150 / 100 gives 150 %
        // and a width 1.5 times the original, within 5 %.
        dragScaleHandle(clip, 150f)
        val handled = clip.scalePercent
        assertEquals(150f, handled.toFloat(), 1f)
        assertEquals(width * 3 / 2f, clip.width.toFloat(), width * 0.05f)

        // Two fingers, the second beyond the image, move apart: the pinch grows it further.
        touch(clip, MotionEvent.ACTION_DOWN, 60f to 90f)
        // Pointer index 1 is packed into the action bits. The fingers start 200 px apart and move
        // to 260 px apart, a ratio of 1.3.
        touch(clip, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 90f, 260f to 90f)
        touch(clip, MotionEvent.ACTION_MOVE, 60f to 90f, 320f to 90f)
        touch(clip, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 90f, 320f to 90f)
        touch(clip, MotionEvent.ACTION_UP, 60f to 90f)
        val pinched = clip.scalePercent
        assertTrue("pinched to $pinched", pinched > handled)

        // Each undo takes back one resize: the first restores the handle's size, the second the
        // original 100 % and layout width.
        editor.binding.undoButton.performClick()
        assertEquals(handled, clip.scalePercent)
        editor.binding.undoButton.performClick()
        assertEquals(100, clip.scalePercent)
        assertEquals(width, clip.layoutParams.width)
    }

    @Test
    fun afterATouchItKeepsItsHandlesAndTheSizeRulerShowsItsSize() {
        val clip = import(Color.BLUE, 40, 40)
        // The view's pivot serves as the touch point, in the clip's own coordinates.
        val middle = (clip as View).pivotX to (clip as View).pivotY
        dragScaleHandle(clip, 120f)
        touch(clip, MotionEvent.ACTION_DOWN, middle)
        touch(clip, MotionEvent.ACTION_UP, middle)
        // A plain tap after a resize must leave the border, the delete button and the scale button
        // all showing.
        for (handle in listOf(clip.borderView, clip.deleteButton, clip.scaleButton)) assertEquals(View.VISIBLE, handle.visibility)

        val panel = editor.binding.logoControlsView.rootLayout
        // Item 1 of the controls list opens the size panel, whose ruler should then show the
        // current size, for example "120%".
        panel.controlsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Two seconds of looper time let the work posted by the panel run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val size = clip.scalePercent
        assertEquals(120f, size.toFloat(), 1f)
        assertEquals("$size%", panel.rulerView.findViewById<TextView>(R.id.sizePercentage)!!.text.toString())
        panel.rulerView.findViewById<View>(R.id.increment)!!.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The increment button must grow the clip past the size the ruler showed.
        assertTrue("grown to ${clip.scalePercent}", clip.scalePercent > size)
    }

    @Test
    fun afterAnUndoOpeningTheSizeTabLeavesItsSize() {
        val clip = import(Color.BLUE, 40, 40)
        dragScaleHandle(clip, 128f)
        editor.binding.undoButton.performClick()
        // With the resize undone to 100 %, opening the size item must not put 128 % back.
        editor.binding.logoControlsView.rootLayout.controlsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(100, clip.scalePercent)
    }

    @Test
    fun twoFingersTurnItAndItsButtonsFlipAndDeleteIt() {
        val clip = import(Color.GREEN, 40, 40)
        touch(clip, MotionEvent.ACTION_DOWN, 60f to 90f)
        // The second finger starts 100 px right of the first and then moves to 100 px below it,
        // which turns the line between them by 90 degrees.
        touch(clip, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 90f, 160f to 90f)
        touch(clip, MotionEvent.ACTION_MOVE, 60f to 90f, 60f to 190f)
        touch(clip, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 90f, 60f to 190f)
        touch(clip, MotionEvent.ACTION_UP, 60f to 90f)
        val turned = clip.rotation
        assertNotEquals(0f, turned, 0.5f)
        editor.binding.undoButton.performClick()
        // Undo returns the rotation to 0, within half a degree.
        assertEquals(0f, clip.rotation, 0.5f)

        clip.flipButton.performClick()
        // A flip mirrors the shown view through scaleX. The mirrored image sends the black pixel
        // from (0, 0) to (39, 0), so (0, 0) now reads green.
        assertEquals(-1f, clip.clipartView.scaleX)
        assertEquals(Color.GREEN, clip.imageBitmap.getPixel(0, 0))
        // Flipped back, the image kept for saving is unmirrored again, as shown.
        clip.flipButton.performClick()
        assertEquals(1f, clip.clipartView.scaleX)
        // Pixel (0, 0) is again the black one that import() painted.
        assertEquals(Color.BLACK, clip.getExactBitmap().getPixel(0, 0))

        clip.deleteButton.performClick()
        // Deleting asks for confirmation, and its yes button removes the clip from the layout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertFalse(clip.parent != null)
    }

    @Test
    fun aClipArtOfTheDefaultSizePinchesLetsItsNeighbourBeSelectedAndDeletes() {
        val clip = import(Color.BLUE, 40, 40)
        // Built directly rather than through import(), with a touch-end listener that does nothing
        // and a blank 40 × 40 bitmap.
        val plain = ClipArtTemplate(editor).apply { touchEndListener = ClipArtTemplate.TouchEndListener {} }
        plain.clipartView.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        // Added at the imported clip's index, which puts it below that clip in drawing order.
        editor.editingLayout.addView(plain, editor.editingLayout.indexOfChild(clip))
        touch(plain, MotionEvent.ACTION_DOWN, 60f to 90f)
        touch(plain, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 90f, 260f to 90f)
        // The finger distance goes 200, 260 and then 320 px, two steps of growth.
        touch(plain, MotionEvent.ACTION_MOVE, 60f to 90f, 320f to 90f)
        touch(plain, MotionEvent.ACTION_MOVE, 60f to 90f, 380f to 90f)
        touch(plain, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 90f, 380f to 90f)
        touch(plain, MotionEvent.ACTION_UP, 60f to 90f)
        assertTrue("pinched to ${plain.scalePercent}", plain.scalePercent > 100)

        // A touch on the other clip art hides this one's handles and shows its own.
        touch(clip, MotionEvent.ACTION_DOWN, 60f to 90f)
        touch(clip, MotionEvent.ACTION_UP, 60f to 90f)
        // Only the clip touched last shows its border.
        assertEquals(View.VISIBLE, clip.borderView.visibility)
        assertEquals(View.GONE, plain.borderView.visibility)

        touch(plain, MotionEvent.ACTION_DOWN, 60f to 90f)
        touch(plain, MotionEvent.ACTION_UP, 60f to 90f)
        // Selected again so that its own delete button can be used.
        plain.deleteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertFalse(plain.parent != null)
    }

    /**
     * Opens the editor and imports an image of one colour, its top-left pixel black, as the user
     * does: toolbar, gallery, pick.
     */
    private fun import(color: Int, width: Int, height: Int): ClipArtTemplate {
        // Set before the editor is built; reset() clears it after the test.
        Constants.ratioAspect = "1:1"
        val intent = Intent(RuntimeEnvironment.getApplication(), EditingActivity::class.java).putExtra("fromscratch", "yes")
        editor = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        editor.binding.bottomControlsView.rootLayout.btnImport.performClick()
        // The import button must start a GET_CONTENT request for a result; its intent is reused to
        // match the reply.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // The whole image takes the given colour except pixel (0, 0), which the flip and colour
        // checks look for.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color); setPixel(0, 0, Color.BLACK) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Replies with RESULT_OK and the file's Uri as the picked data.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
        // The imported clip is expected to be the last child of the editing layout.
        return editor.editingLayout.getChildAt(editor.editingLayout.childCount - 1) as ClipArtTemplate
    }

    /** Drags the scale handle from 100 px right of the clip's middle on screen to [to] px right of it. */
    private fun dragScaleHandle(clip: ClipArtTemplate, to: Float) {
        val parent = IntArray(2).also { (clip.parent as View).getLocationOnScreen(it) }
        // The clip's centre on screen: the parent's screen origin plus the clip's offset and its
        // pivot.
        val (x, y) = parent[0] + clip.x + (clip as View).pivotX to parent[1] + clip.y + (clip as View).pivotY
        // The drag starts 100 px right of that centre; with to = 150 it ends 150 px right of it.
        touch(clip.scaleButton, MotionEvent.ACTION_DOWN, x + 100 to y)
        touch(clip.scaleButton, MotionEvent.ACTION_MOVE, x + to to y)
        touch(clip.scaleButton, MotionEvent.ACTION_MOVE, x + to to y)
        touch(clip.scaleButton, MotionEvent.ACTION_UP, x + to to y)
    }

    private fun touch(view: View, action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids are 0, 1 and so on, in the order the points are given, which matches the
        // index packed into pointer actions.
        val properties = points.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = points.map { (x, y) -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f } }
        time += 20
        // The down time is 0 and the meta state, button state, device, edge flags, source and
        // flags are all 0, with precision 1. The coordinates go into the event unchanged.
        val event = MotionEvent.obtain(0, time, action, points.size, properties.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        // The test keeps no reference to the event, so it is recycled once dispatched.
        event.recycle()
        // 200 ms of looper time let callbacks posted by the touch run before the next event.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }
}
