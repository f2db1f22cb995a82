package com.ca.postermaker.NeonFonts

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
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
    private var server: HttpServer? = null

    @After
    fun reset() {
        Constants.ratioAspect = "null"
        TranslateClient.baseUrl = null
        server?.stop(0)
    }

    @Test
    fun theNeonButtonAddsANeonWhoseMoveUndoes() {
        val editor = open()
        val neon = addNeon(editor)
        assertSame(neon, editor.currentNeonView)
        assertEquals("Type Here !!", neon.getText())
        assertEquals(View.VISIBLE, editor.binding.neonControlsView.visibility)
        assertTrue(editor.binding.bottomControlsView.rootLayout.ivNeonLayout.isEnabled)
        val startX = neon.x
        val startY = neon.y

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

        // A touch on the empty poster deselects it and takes its border away.
        editor.binding.editingWindow.performClick()
        assertNull(editor.currentNeonView)
        assertEquals(View.GONE, editor.binding.neonControlsView.visibility)
    }

    @Test
    fun sizeAndOpacityBurstsAreOneUndoStepEach() {
        val editor = open()
        val neon = addNeon(editor)
        val size = neon.getTextSizeFloat()
        editor.onSizeChanged(100)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        editor.onSizeChanged(120)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(120f, neon.getTextSizeFloat(), 0.5f)
        editor.onOpacityChanged(0.5f, neon)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(50f, neon.getTextAlpha(), 0.5f)

        editor.binding.undoButton.performClick()
        assertEquals(100f, neon.getTextAlpha(), 0.5f)
        editor.binding.undoButton.performClick()
        assertEquals(size, neon.getTextSizeFloat(), 0.5f)
        editor.binding.redoButton.performClick()
        assertEquals(120f, neon.getTextSizeFloat(), 0.5f)
    }

    @Test
    fun flipDuplicateAndDelete() {
        val editor = open()
        val neon = addNeon(editor)
        editor.onColorSelected(0xFF00FF00.toInt())
        editor.onFlipHorizontal()
        assertEquals(-1f, neon.scaleX)
        editor.onFlipVertical()
        assertEquals(-1f, neon.scaleY)

        editor.onDuplicate()
        val copy = editor.currentNeonView!!
        assertNotSame(neon, copy)
        assertEquals(2, editor.editingLayout.childCount)
        assertEquals(neon.getText(), copy.getText())
        assertEquals(0xFF00FF00.toInt(), copy.getSolidColorGradient())
        assertEquals(-1f, copy.scaleX)

        editor.onDeleteRequest(copy, false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertNull(copy.parent)
        assertSame(editor.editingLayout, neon.parent)
    }

    @Test
    fun theTextIsEditedInEditTextActivity() {
        val editor = open()
        val neon = addNeon(editor)
        editor.onEditTextneon(neon)
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditTextActivity::class.java.name, request.intent.component!!.className)

        val screen = Robolectric.buildActivity(EditTextActivity::class.java, request.intent).setup().get()
        assertEquals("", screen.binding.edTxtMsg.text.toString())
        assertEquals("Type Here !!", screen.binding.edTxtMsg.hint.toString())
        screen.binding.edTxtMsg.setText("   ")
        screen.findViewById<View>(R.id.doneEditText)!!.performClick()
        assertEquals("Text Cannot be Empty", screen.binding.edTxtMsg.error.toString())
        assertFalse(screen.isFinishing)

        screen.binding.edTxtMsg.setText("Open late")
        screen.findViewById<View>(R.id.doneEditText)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals("Open late", neon.getText())
        assertEquals("Open late", neon.findViewById<TextView>(R.id.neon_value)!!.text.toString())
    }

    @Test
    fun cancelLeavesTheTextAsItWas() {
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
        server = TranslateStandInServer.start(0)
        TranslateClient.baseUrl = "http://127.0.0.1:${server!!.address.port}/"
        val editor = open()
        val neon = addNeon(editor)
        editor.onTranslateNeonText(neon)
        waitFor { neon.getText() != "Type Here !!" }
        assertEquals("[en] Type Here !!", neon.getText())
    }

    @Test
    fun aTranslationThatFailsLeavesTheText() {
        server = TranslateStandInServer.start(0)
        TranslateClient.baseUrl = "http://127.0.0.1:${server!!.address.port}/"
        server!!.stop(0)
        val editor = open()
        val neon = addNeon(editor)
        editor.onTranslateNeonText(neon)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(editor.getString(R.string.neon_translate_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("Type Here !!", neon.getText())
    }

    private fun open(): EditingActivity {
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

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Lets the main looper run until the answer of a network call has arrived. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
