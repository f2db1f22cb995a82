/*
 * Drives the poster editor end to end under Robolectric, acting as a user would. Each test opens
 * EditingActivity through open(), which sets the shared Constants.ratioAspect and marks the intent
 * "fromscratch". The test then acts through the activity's binding, dialogs found with
 * ShadowDialog and synthetic MotionEvents. Texts are added with addText, which goes through the
 * toolbar button and the add-text sheet, so selection, undo and redo, layers, deletion, saving,
 * the paywall and exit are all reached by the same taps a user makes. The main looper is idled
 * after steps because the editor posts work to it.
 */
package com.ca.postermaker.editingwindow

import com.ca.postermaker.setPaid
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import remoteconfig.RemoteConfig
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EditingActivityTest {
    /**
     * Constants.ratioAspect and the paid flag are global, so a value set by one test would carry
     * into the next without this reset.
     */
    @After
    fun reset() {
        Constants.ratioAspect = "null"
        setPaid(false)
    }

    @Test
    fun aPosterFromScratchTakesTheChosenRatio() {
        // 16/9 is about 1.78. The 0.02 tolerance leaves room for the view's sizes being whole
        // pixels.
        val wide = open("16:9").binding.mainEditingView
        assertEquals(16f / 9, wide.width.toFloat() / wide.height, 0.02f)
        val tall = open("9:16").binding.mainEditingView
        assertEquals(9f / 16, tall.width.toFloat() / tall.height, 0.02f)
    }

    @Test
    fun aBackgroundImageOpensAsThePoster() {
        // A 40×30 PNG in the cache dir serves as the chosen background image.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "bg.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The constant says 9:16 while the intent's extra says 1:1. The square check at the end
        // shows that the extra's ratio sizes the poster. Passing null to open() leaves this
        // constant untouched.
        Constants.ratioAspect = "9:16"
        val editor = open(null) { putExtra("bgPath", file.absolutePath).putExtra("cat_name", "").putExtra("ratio", "1:1") }
        // A width of 40 shows the background holds the file's own bitmap, not a rescaled copy.
        val background = (editor.binding.bgImage.drawable as BitmapDrawable).bitmap
        assertEquals(40, background.width)
        assertEquals(editor.binding.mainEditingView.width, editor.binding.mainEditingView.height)
    }

    @Test
    fun aTextTypedInTheSheetIsSelectedUntilTheEmptyPosterIsTouched() {
        val editor = open("1:1")
        val text = addText(editor, "Sale")
        assertEquals("Sale", text.text.toString())
        assertSame(text, editor.getCurrentView())
        assertNotNull(text.background)
        assertEquals(View.VISIBLE, editor.binding.textControlsView.visibility)
        // While a text is selected, only the text tool stays enabled and the shape tool is
        // disabled.
        assertTrue(editor.binding.bottomControlsView.rootLayout.ivTextLayout.isEnabled)
        assertFalse(editor.binding.bottomControlsView.rootLayout.ivShapeLayout.isEnabled)

        // Tapping the empty editing area clears the selection, removes the text's selection
        // background and hides the text panel.
        editor.binding.editingWindow.performClick()
        assertNull(editor.getCurrentView())
        assertNull(text.background)
        assertEquals(View.GONE, editor.binding.textControlsView.visibility)

        // A DOWN and an UP at the same point with no move count as a tap, which selects the text
        // again.
        touch(text, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(text, MotionEvent.ACTION_UP, 10f, 10f)
        assertSame(text, editor.getCurrentView())
        assertEquals(View.VISIBLE, editor.binding.textControlsView.visibility)
    }

    @Test
    fun aMoveIsUndoneAndRedone() {
        val editor = open("1:1")
        val text = addText(editor, "Move me")
        val startX = text.x
        val startY = text.y
        // Moving from (10,10) to (60,40) should shift the text by (50,30). The centre guide line
        // shows only while the finger is down.
        touch(text, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(text, MotionEvent.ACTION_MOVE, 60f, 40f)
        assertEquals(View.VISIBLE, editor.binding.centerVerticalLine.visibility)
        touch(text, MotionEvent.ACTION_UP, 60f, 40f)
        assertEquals(View.GONE, editor.binding.centerVerticalLine.visibility)
        assertEquals(startX + 50, text.x, 0.5f)
        assertEquals(startY + 30, text.y, 0.5f)

        // Undo puts the text back at its start and makes redo available.
        editor.binding.undoButton.performClick()
        assertEquals(startX, text.x, 0.5f)
        assertEquals(startY, text.y, 0.5f)
        assertTrue(editor.binding.redoButton.isEnabled)
        editor.binding.redoButton.performClick()
        assertEquals(startX + 50, text.x, 0.5f)
        // undoButtonTickCross undoes the same step as undoButton.
        editor.binding.undoButtonTickCross.performClick()
        assertEquals(startX, text.x, 0.5f)

        // A new change drops the steps that could be redone.
        touch(text, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(text, MotionEvent.ACTION_MOVE, 10f, 90f)
        touch(text, MotionEvent.ACTION_UP, 10f, 90f)
        assertFalse(editor.binding.redoButton.isEnabled)
    }

    @Test
    fun aPinchBurstIsOneUndoStep() {
        val editor = open("1:1")
        val text = addText(editor, "Big")
        val size = text.textSize
        // The two size changes come 50 ms apart. The single undo below returns to the original
        // size, so both are recorded as one step once the 200 ms idle has passed.
        editor.updateTextSize(120)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        editor.updateTextSize(150)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(150f, text.textSize, 0.5f)

        editor.binding.undoButton.performClick()
        assertEquals(size, text.textSize, 0.5f)
        editor.binding.redoButton.performClick()
        assertEquals(150f, text.textSize, 0.5f)
    }

    @Test
    fun aTwoFingerTurnRotatesTheTextAsOneUndoStep() {
        val editor = open("1:1")
        val text = addText(editor, "Turn")
        touch(text, MotionEvent.ACTION_DOWN, 100f, 100f)
        // ACTION_POINTER_DOWN with index 1 packed into the pointer-index bits means the second
        // finger goes down.
        twoFingers(text, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f)
        // The second finger moves from (200,100) to (200,60) around the first at (100,100). The
        // line between them turns from 0° to atan2(-40,100), about -21.8°, so the rotation should
        // be negative. The test only requires it to be below -1.
        twoFingers(text, MotionEvent.ACTION_MOVE, 60f)
        twoFingers(text, MotionEvent.ACTION_POINTER_UP, 60f)
        // The idle lets the gesture be committed as one undo step before undo is pressed.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val turned = text.rotation
        assertTrue("turned the way the fingers went: $turned", turned < -1f)

        editor.binding.undoButton.performClick()
        assertEquals(0f, text.rotation, 0.5f)
        editor.binding.redoButton.performClick()
        assertEquals(turned, text.rotation, 0.5f)
    }

    @Test
    fun aPinchStartsFromTheTextsSizeAndTheFingerLeftThenDragsIt() {
        val editor = open("1:1")
        val text = addText(editor, "Pinch")
        // The size is set to 150 and given time to commit first, so the pinch has a known starting
        // size.
        editor.updateTextSize(150)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        touch(text, MotionEvent.ACTION_DOWN, 100f, 100f)
        val secondDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // The finger gap grows from about 223.6 (100,200 apart) to 278.6 and then to 335.3.
        // Spreading the fingers must raise the size above 150, which shows the pinch starts from
        // the current size.
        twoFingers(text, secondDown, 300f)
        twoFingers(text, MotionEvent.ACTION_MOVE, 360f)
        twoFingers(text, MotionEvent.ACTION_MOVE, 420f)
        assertTrue("pinched from 150 to ${text.textSize}", text.textSize > 150f)

        // Lifting pointer index 1 leaves the first finger at (100,100). A plain MOVE to (150,100)
        // with no new DOWN must then drag the text 50 px right.
        twoFingers(text, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 420f)
        val x = text.x
        touch(text, MotionEvent.ACTION_MOVE, 150f, 100f)
        assertEquals(x + 50, text.x, 0.5f)
    }

    @Test
    fun theLayersListSelectsALayer() {
        val editor = open("1:1")
        val first = addText(editor, "First")
        addText(editor, "Second")
        // Opening the layers list needs an idle before its rows are bound.
        editor.binding.btnLayers.performClick()
        ShadowLooper.idleMainLooper()
        val rows = editor.binding.recyclerViewLayers
        assertEquals(2, rows.adapter!!.itemCount)
        // Row 1 holds the text added first, so the newest layer is listed at the top.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertSame(first, editor.getCurrentView())
        assertEquals(1, editor.layersAdapter.getSelectedPosition())
    }

    @Test
    fun aLayerIsDeletedOnlyAfterYes() {
        val editor = open("1:1")
        val text = addText(editor, "Gone")
        // Deleting first asks for confirmation. "No" leaves the text in editingLayout, and only
        // "Yes" detaches it and clears the selection.
        editor.deleteCurrentView()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no)!!.performClick()
        assertSame(editor.editingLayout, text.parent)

        editor.deleteCurrentView()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertNull(text.parent)
        assertNull(editor.getCurrentView())
    }

    @Test
    fun savingWritesAPngOfThePosterAndSharesIt() {
        val editor = open("9:16")
        addText(editor, "Hello")
        // With the paid flag off, the watermark is shown on the poster.
        assertEquals(View.VISIBLE, editor.binding.waterMarkGif.visibility)
        // The save button shows the saving window. After an idle, the screen title is laid out to
        // the right of its back button. The selected text has lost its selection background, and
        // the layout hidden while capturing is visible again.
        editor.binding.importButtonTopBar.performClick()
        assertEquals(View.VISIBLE, editor.binding.savingWindow.visibility)
        ShadowLooper.idleMainLooper()
        assertTrue(editor.binding.saveLayout.textView7.left >= editor.binding.saveLayout.btnBackSave.right)
        assertNull(editor.textEditor!!.background)
        assertEquals(View.VISIBLE, editor.binding.layoutToHideWhenSaving.visibility)

        // Sharing starts a chooser that wraps an ACTION_SEND. The last segment of its stream URI
        // names the PNG under Pictures/posters in the app's external files dir, and that PNG keeps
        // the 9:16 shape.
        editor.binding.saveLayout.btnWhatsapp.performClick()
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val file = File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "posters/" + uri.lastPathSegment)
        val png = BitmapFactory.decodeFile(file.path)
        assertEquals(9f / 16, png.width.toFloat() / png.height, 0.02f)

        editor.binding.saveLayout.btnBackSave.performClick()
        assertEquals(View.GONE, editor.binding.savingWindow.visibility)
    }

    @Test
    fun theSaveScreensAdCrossOpensThePaywall() {
        // The remote config defaults are loaded from the app's XML before the editor opens.
        RemoteConfig.getInstance().setDefaultsAsync(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        val editor = open("1:1")
        editor.binding.importButtonTopBar.performClick()
        ShadowLooper.idleMainLooper()
        editor.binding.saveLayout.crossAdSave.performClick()
        // The cross on the save screen starts SubscriptionActivity.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaidUserHasNoWatermark() {
        // The paid flag is set before the editor opens, so both the poster watermark and the save
        // screen watermark start hidden.
        setPaid(true)
        val editor = open("1:1")
        assertEquals(View.GONE, editor.binding.waterMarkGif.visibility)
        assertEquals(View.GONE, editor.binding.saveLayout.waterMarkLayout.visibility)
    }

    @Test
    fun backLeavesOnlyThroughTheExitDialog() {
        val editor = open("1:1")
        // Back opens the exit dialog, and "No" keeps the activity. The top bar's back button opens
        // the same dialog, where "Yes" finishes the activity.
        editor.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no)!!.performClick()
        assertFalse(editor.isFinishing)
        editor.binding.backButtonTopBar.performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertTrue(editor.isFinishing)
    }

    /**
     * A null ratio keeps the current constant. The extras lambda runs after "fromscratch" is put,
     * so a test can add extras or override it. setup() takes the activity through create, start,
     * resume and visible.
     */
    private fun open(ratio: String?, extras: Intent.() -> Unit = {}): EditingActivity {
        ratio?.let { Constants.ratioAspect = it }
        val intent = Intent(RuntimeEnvironment.getApplication(), EditingActivity::class.java)
            .putExtra("fromscratch", "yes").apply(extras)
        val editor = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return editor
    }

    /** Adds a text as a user does: the toolbar's text button, the sheet, its tick. */
    private fun addText(editor: EditingActivity, text: String): EditText {
        editor.binding.bottomControlsView.rootLayout.textLayout.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.addTextBottomDialogTextInput)!!.setText(text)
        sheet.findViewById<View>(R.id.addTextBottomDialogDone)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The newest text is the last child of editingLayout.
        return editor.editingLayout.getChildAt(editor.editingLayout.childCount - 1) as EditText
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // A single pointer at (x,y) with zero times. It is recycled after dispatch, and the 20 ms
        // idle lets posted work run.
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** The first finger stays at (100, 100); the second is at (200, secondY). */
    private fun twoFingers(view: View, action: Int, secondY: Float) {
        // The pointers have ids 0 and 1. The 150 ms idle after each event lets the gesture's
        // posted work run before the next one.
        val properties = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { x = 100f; y = 100f },
            MotionEvent.PointerCoords().apply { x = 200f; y = secondY })
        val event = MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS)
    }

}
