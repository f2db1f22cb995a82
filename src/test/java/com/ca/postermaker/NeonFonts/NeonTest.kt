/*
 * Drives the neon text feature end to end in a Robolectric EditingActivity opened from scratch at
 * 1:1. It covers adding a neon from the toolbar, dragging and pinching it with synthetic
 * MotionEvents, each panel tab, nudges, flips, duplicate and delete. It also covers editing the
 * text in EditTextActivity and translating it through a local HTTP server that TranslateClient is
 * pointed at. Each test opens a fresh editor and adds one neon. touch, pinch and item advance the
 * main looper after acting, so the editor's posted work has run.
 */
package com.ca.postermaker.NeonFonts

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.poster.maker.flyer.designer.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import translate.TranslateClient
import translate.TranslateStandInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NeonTest {
    /**
     * Set only by the translation tests and stopped in reset.
     */
    private var server: HttpServer? = null

    @After
    fun reset() {
        // Constants and TranslateClient.baseUrl are static and outlive the editor, so every test
        // restores them here whether it passed or failed.
        Constants.ratioAspect = "null"
        TranslateClient.baseUrl = null
        Constants.from_neon_pallet = false
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server?.stop(0)
    }

    @Test
    fun theNeonButtonAddsANeonWhoseMoveUndoes() {
        val editor = open()
        val neon = addNeon(editor)
        // A new neon becomes the current one, with the default text and the neon panel shown.
        assertSame(neon, editor.currentNeonView)
        assertEquals("Type Here !!", neon.getText())
        assertEquals(View.VISIBLE, editor.binding.neonControlsView.visibility)
        assertTrue(editor.binding.bottomControlsView.rootLayout.ivNeonLayout.isEnabled)
        val startX = neon.x
        val startY = neon.y

        // A drag from (10,10) to (70,50) must move the neon by exactly the finger's 60 and 40
        // pixels, and one undo puts it back at its start.
        touch(neon, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(neon, MotionEvent.ACTION_MOVE, 70f, 50f)
        touch(neon, MotionEvent.ACTION_UP, 70f, 50f)
        assertEquals(startX + 60, neon.x, 0.5f)
        assertEquals(startY + 40, neon.y, 0.5f)
        editor.binding.undoButton.performClick()
        assertEquals(startX, neon.x, 0.5f)
        assertEquals(startY, neon.y, 0.5f)
        editor.binding.redoButton.performClick()
        assertEquals(startX + 60, neon.x, 0.5f)

        // A touch on the empty poster deselects it; a touch on the neon selects it again.
        editor.binding.editingWindow.performClick()
        assertNull(editor.currentNeonView)
        assertEquals(View.GONE, editor.binding.neonControlsView.visibility)
        // A down and an up at the same point count as a tap, which selects the neon again.
        touch(neon, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(neon, MotionEvent.ACTION_UP, 10f, 10f)
        assertSame(neon, editor.currentNeonView)
        assertEquals(View.VISIBLE, editor.binding.neonControlsView.visibility)
    }

    @Test
    fun aPinchResizesTheNeonInOneUndoStep() {
        val editor = open()
        val neon = addNeon(editor)
        val size = neon.getTextSizeFloat()
        // One finger goes down at x 100 and a second at 200. Five moves then spread the second
        // finger 30 pixels a step to 350, so the gap between the fingers grows from 100 to 250.
        pinch(neon, MotionEvent.ACTION_DOWN, 0, 100f)
        // Pointer index 1, shifted into the action, marks the second finger going down.
        pinch(neon, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 200f)
        for (step in 1..5) pinch(neon, MotionEvent.ACTION_MOVE, 10L + step * 20, 200f + step * 30)
        pinch(neon, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 350f)
        pinch(neon, MotionEvent.ACTION_UP, 220, 100f)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(neon.getTextSizeFloat() > size * 1.3f)

        // The whole pinch is one undo step: a single undo restores the starting size.
        editor.binding.undoButton.performClick()
        assertEquals(size, neon.getTextSizeFloat(), 0.5f)
    }

    @Test
    fun twoFingersMovingTogetherDoNotDragTheNeon() {
        val editor = open()
        val neon = addNeon(editor)
        val x = neon.x
        // Both fingers are down at 100 and 200. The move shifts them to 130 and 230, keeping their
        // gap of 100, and must not drag the neon.
        pinch(neon, MotionEvent.ACTION_DOWN, 0, 200f)
        pinch(neon, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 200f)
        pinch(neon, MotionEvent.ACTION_MOVE, 30, 230f, firstX = 130f)
        assertEquals(x, neon.x, 0.5f)
    }

    @Test
    fun thePanelChangesColourSizeOpacityAndRotationWithUndo() {
        val editor = open()
        val neon = addNeon(editor)
        val panel = editor.binding.neonControlsView.rootLayout
        val size = neon.getTextSizeFloat()

        // Colour item 1 is Constants.colorArray[1], item 0 is the default neon colour, and item 4
        // opens the custom palette and sets from_neon_pallet.
        tab(editor, "Color")
        assertEquals(View.VISIBLE, panel.itemColorText.visibility)
        item(panel.colorsRecyclerNeon, 1).performClick()
        assertEquals(Color.parseColor(Constants.colorArray[1]), neon.getSolidColorGradient())
        item(panel.colorsRecyclerNeon, 0).performClick()
        assertEquals(editor.getColor(R.color.neon_default), neon.getSolidColorGradient())
        // The custom colour opens the palette for the neon; its Done closes it.
        item(panel.colorsRecyclerNeon, 4).performClick()
        assertEquals(View.VISIBLE, panel.customPaletteNeon.visibility)
        assertTrue(Constants.from_neon_pallet)
        // The palette's colorPicked view acts as its Done: it hides the palette and clears
        // from_neon_pallet.
        panel.customPaletteNeon.findViewById<View>(R.id.colorPicked)!!.performClick()
        assertEquals(View.GONE, panel.customPaletteNeon.visibility)
        assertFalse(Constants.from_neon_pallet)

        tab(editor, "Size")
        assertEquals(size, neon.getTextSizeFloat(), 0.5f)
        // Two ruler values arrive 50 ms apart, then a longer wait follows. Only the last value,
        // 120, must stick, and the undo below treats both changes as one step.
        panel.neonSizeRuler.callBacks!!.onSizeChanged(100)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        panel.neonSizeRuler.callBacks!!.onSizeChanged(120)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(120f, neon.getTextSizeFloat(), 0.5f)

        tab(editor, "Opacity")
        // A seekbar progress of 50 must give a text alpha of 50, on the same 0..100 scale as the
        // 100 restored below.
        panel.seekbarOpacityNeon.progress = 50
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(50f, neon.getTextAlpha(), 0.5f)

        tab(editor, "Rotation")
        assertEquals(0f, neon.rotation)
        // The circular ruler's listener is called directly with 30 degrees.
        panel.rotationCircleNeon.callBacks!!.onRotationChanged(30)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(30f, neon.rotation)

        // Undo walks back in reverse order: rotation, then opacity, then size. One redo then
        // restores the 120 size.
        editor.binding.undoButton.performClick()
        assertEquals(0f, neon.rotation)
        editor.binding.undoButton.performClick()
        assertEquals(100f, neon.getTextAlpha(), 0.5f)
        editor.binding.undoButton.performClick()
        assertEquals(size, neon.getTextSizeFloat(), 0.5f)
        editor.binding.redoButton.performClick()
        assertEquals(120f, neon.getTextSizeFloat(), 0.5f)
    }

    @Test
    fun theNudgeArrowsAndStylesActOnTheNeon() {
        val editor = open()
        val neon = addNeon(editor)
        val panel = editor.binding.neonControlsView.rootLayout
        val startX = neon.x
        panel.arrowControlRightNeon.performClick()
        assertTrue(neon.x > startX)
        editor.binding.undoButton.performClick()
        assertEquals(startX, neon.x, 0.5f)

        tab(editor, "Font")
        val typeface = neon.neonfont!!.typeface
        // Style 8 of the font tab is named bella and loads a different, bold typeface.
        item(panel.stylesNeon, 8).performClick()
        assertEquals("bella", neon.neonType)
        assertNotSame(typeface, neon.neonfont!!.typeface)
        assertEquals(Typeface.BOLD, neon.neonfont!!.typeface.style)
    }

    @Test
    fun flipDuplicateAndDeleteFromThePanel() {
        val editor = open()
        val neon = addNeon(editor)
        val panel = editor.binding.neonControlsView.rootLayout
        // A green colour is set first, so the duplicate can be seen to copy it.
        editor.onColorSelected(0xFF00FF00.toInt())
        // A flip shows as a scale of -1, on x for flipNeon and on y for flipVNeon.
        panel.flipNeon.performClick()
        assertEquals(-1f, neon.scaleX)
        panel.flipVNeon.performClick()
        assertEquals(-1f, neon.scaleY)

        // The duplicate becomes the current neon and copies the text, colour and flip; it is the
        // layout's second child.
        panel.duplicateNeon.performClick()
        val copy = editor.currentNeonView!!
        assertNotSame(neon, copy)
        assertEquals(2, editor.editingLayout.childCount)
        assertEquals(neon.getText(), copy.getText())
        assertEquals(0xFF00FF00.toInt(), copy.getSolidColorGradient())
        assertEquals(-1f, copy.scaleX)

        panel.deleteNeon.performClick()
        // Deleting asks for confirmation in a dialog. Its btn_yes removes only the current neon,
        // the copy, and leaves the original in the layout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertNull(copy.parent)
        assertSame(editor.editingLayout, neon.parent)
    }

    @Test
    fun theTextIsEditedInEditTextActivity() {
        val editor = open()
        val neon = addNeon(editor)
        editor.binding.neonControlsView.rootLayout.editTextNeon.performClick()
        // The panel's edit button starts EditTextActivity for a result.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditTextActivity::class.java.name, request.intent.component!!.className)

        // The screen is built from the editor's own intent. It must show an empty field with the
        // default text as its hint.
        val screen = Robolectric.buildActivity(EditTextActivity::class.java, request.intent).setup().get()
        assertEquals("", screen.binding.edTxtMsg.text.toString())
        assertEquals("Type Here !!", screen.binding.edTxtMsg.hint.toString())
        // Blank text is refused: the field shows an error and the screen stays open.
        screen.binding.edTxtMsg.setText("   ")
        screen.findViewById<View>(R.id.doneEditText)!!.performClick()
        assertEquals("Text Cannot be Empty", screen.binding.edTxtMsg.error.toString())
        assertFalse(screen.isFinishing)

        screen.binding.edTxtMsg.setText("Open late")
        screen.findViewById<View>(R.id.doneEditText)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Hands the screen's result to the editor as a return from the screen would. The new text
        // must reach both the neon and its neon_value label.
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals("Open late", neon.getText())
        assertEquals("Open late", neon.findViewById<TextView>(R.id.neon_value)!!.text.toString())
    }

    @Test
    fun cancelLeavesTheTextAsItWas() {
        // A TEXT extra fills the field, and cancel finishes with RESULT_CANCELED whatever was
        // typed.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditTextActivity::class.java).putExtra("TEXT", "Sale")
        val screen = Robolectric.buildActivity(EditTextActivity::class.java, intent).setup().get()
        assertEquals("Sale", screen.binding.edTxtMsg.text.toString())
        screen.binding.edTxtMsg.setText("Other")
        screen.findViewById<View>(R.id.cancelEditText)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun theTextIsTranslatedThroughTheService() {
        // Port 0 lets the system pick a free port, which is read back to build the base URL. The
        // expected reply is the text with an [en] prefix.
        server = TranslateStandInServer.start(0)
        TranslateClient.baseUrl = "http://127.0.0.1:${server!!.address.port}/"
        val editor = open()
        val neon = addNeon(editor)
        editor.binding.neonControlsView.rootLayout.translateNeonText.performClick()
        // TranslateClient delivers answers on the main executor, so waitFor keeps running the
        // looper until the text changes.
        waitFor { neon.getText() != "Type Here !!" }
        assertEquals("[en] Type Here !!", neon.getText())
    }

    @Test
    fun aTranslationThatFailsLeavesTheText() {
        server = TranslateStandInServer.start(0)
        TranslateClient.baseUrl = "http://127.0.0.1:${server!!.address.port}/"
        // The server is stopped before use, so the call cannot connect and the editor must show
        // its failure toast.
        server!!.stop(0)
        val editor = open()
        val neon = addNeon(editor)
        editor.binding.neonControlsView.rootLayout.translateNeonText.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(editor.getString(R.string.neon_translate_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("Type Here !!", neon.getText())
    }

    private fun open(): EditingActivity {
        // A 1:1 ratio and the fromscratch extra give an empty poster, so the first neon added is
        // the layout's only child.
        Constants.ratioAspect = "1:1"
        val intent = Intent(RuntimeEnvironment.getApplication(), EditingActivity::class.java).putExtra("fromscratch", "yes")
        val editor = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return editor
    }

    /** The toolbar's neon button, as a user taps it. */
    private fun addNeon(editor: EditingActivity): CustomNeonView {
        editor.binding.bottomControlsView.rootLayout.neonLayout.performClick()
        ShadowLooper.idleMainLooper()
        return editor.editingLayout.getChildAt(editor.editingLayout.childCount - 1) as CustomNeonView
    }

    /** A tab of the neon panel's strip, by its title. */
    private fun tab(editor: EditingActivity, title: String) {
        val strip = editor.binding.neonControlsView.rootLayout.neonsRecycler
        for (position in 0 until strip.adapter!!.itemCount) {
            val tab = item(strip, position)
            // A tab is found by the title in its text view. A missing title does nothing here, so
            // a renamed tab makes the later asserts fail instead.
            if (tab.findViewById<TextView>(R.id.text)!!.text == title) return tab.performClick().let { ShadowLooper.idleMainLooper() }
        }
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Scrolls first, so the row exists before its view holder is looked up.
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** The first finger is at (firstX, 100); a second one, when down, is at (secondX, 100). */
    private fun pinch(view: View, action: Int, time: Long, secondX: Float, firstX: Float = 100f) {
        // DOWN and UP carry only the first finger, every other action carries both; the pointer
        // ids are 0 and 1.
        val fingers = if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) 1 else 2
        val properties = Array(fingers) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(fingers) { MotionEvent.PointerCoords().apply { x = if (it == 0) firstX else secondX; y = 100f } }
        // downTime is 0 and eventTime is the given time, so the moves are spread over time. The
        // event has no meta or button state and a precision of 1.
        val event = MotionEvent.obtain(0, time, action, fingers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Lets the main looper run until the answer of a network call has arrived. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after ten seconds, and the asserts that follow then fail.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
