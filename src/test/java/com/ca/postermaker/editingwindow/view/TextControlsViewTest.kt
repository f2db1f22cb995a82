/*
 * Checks TextControlsView, the panel shown for a selected text. Each test opens the editor with
 * one text, "Sale", added through the add-text sheet. It picks a tab of the bottom strip by index
 * (the companion constants, with 0 as the edit tab), drives rulers, swatches, seek bars and
 * buttons, and reads the EditText back. selectIn scrolls the strip next to the tab so its holder
 * is bound, drag sends DOWN, MOVE and UP at one x, and settle idles a second. Undo is checked
 * through the activity's undo button, newest change first.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.poster.maker.flyer.designer.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TextControlsViewTest {
    private lateinit var editor: EditingActivity
    /**
     * Both are set by open() before any test step uses them.
     */
    private lateinit var panel: TextControlsView
    private lateinit var text: EditText

    @After
    fun reset() {
        Constants.ratioAspect = "null"
        // The dropper sets this global flag, so it is cleared for the next test.
        Constants.from_text_color = false
    }

    @Test
    fun theSizeRulerAndASwatchChangeTheTextAndBothAreUndone() {
        open()
        assertEquals(View.VISIBLE, panel.visibility)
        selectTab(SIZE)
        assertEquals(View.VISIBLE, panel.rootLayout.size.visibility)
        assertEquals(View.GONE, panel.rootLayout.nudge.visibility)
        val ruler = panel.rootLayout.textRulerView.rootLayout
        // The ruler starts at "30%" with textSize 30. One increment gives 31.
        assertEquals("30%", ruler.sizePercentage.text.toString())
        ruler.increment.performClick()
        settle()
        assertEquals(31f, text.textSize, 0.01f)

        selectTab(COLOR)
        // Swatch 3 takes its colour from Constants.colorArray.
        tapItem(panel.rootLayout.colorsRecycler, 3)
        assertEquals(Color.parseColor(Constants.colorArray[3]), text.currentTextColor)
        // The "none" swatch gives the text its first colour back.
        tapItem(panel.rootLayout.colorsRecycler, 0)
        assertEquals(Color.BLACK, text.currentTextColor)

        // The three undos reverse the changes newest first: the "none" swatch back to colour 3,
        // colour 3 back to black, then the size back to 30.
        editor.binding.undoButton.performClick()
        assertEquals(Color.parseColor(Constants.colorArray[3]), text.currentTextColor)
        editor.binding.undoButton.performClick()
        assertEquals(Color.BLACK, text.currentTextColor)
        editor.binding.undoButton.performClick()
        assertEquals(30f, text.textSize, 0.01f)
    }

    @Test
    fun aTappedFontBecomesTheTextsTypeface() {
        open()
        selectTab(FONT)
        // Font item 1 tags the text with "DroidSansMono.ttf", selects row 1 in the adapter and
        // replaces the default typeface. Undo removes the tag.
        tapItem(panel.rootLayout.fontsRecycler, 1)
        assertEquals("DroidSansMono.ttf", text.getTag(R.id.fontName))
        assertEquals(1, panel.textFontsAdapter!!.getSelectedPosition())
        assertNotSame(Typeface.DEFAULT, text.typeface)

        editor.binding.undoButton.performClick()
        assertNull(text.getTag(R.id.fontName))
    }

    @Test
    fun theOpacityAndSpacingSlidersSetTheText() {
        open()
        selectTab(OPACITY)
        // Progress 40 gives an alpha of 0.4 and the label "40%".
        panel.rootLayout.seekbarOpacityText.progress = 40
        assertEquals(0.4f, text.alpha, 0.001f)
        assertEquals("40%", panel.rootLayout.opacityPerc.text.toString())

        selectTab(SPACING)
        val spacing = panel.rootLayout.seekbarSpacingText
        // Dragging to the right end sets the largest spacing, 0.2.
        drag(spacing, spacing.width.toFloat())
        assertEquals(0.2f, text.letterSpacing, 0.001f)
        // Within 3 of the middle the bar snaps back to no spacing.
        drag(spacing, spacing.width / 2f + spacing.width / 30f)
        assertEquals(0f, text.letterSpacing, 0.001f)
    }

    @Test
    fun theRotationRulerAndThe3DSlidersTurnTheText() {
        open()
        selectTab(ROTATION)
        // Scrolling by 10 item widths gives 10°, so one tick is one degree.
        val circle = panel.rootLayout.textCircularRulerView.findViewById<RecyclerView>(R.id.circle_rv)!!
        val tick = circle.getChildAt(0).width
        circle.scrollBy(10 * tick, 0)
        settle()
        assertEquals(10f, text.rotation, 0.01f)
        assertEquals("10°", panel.rootLayout.textCircularRulerView.findViewById<android.widget.TextView>(R.id.sizeDegree)!!.text.toString())

        selectTab(TITLE_ROTATION)
        val turnY = panel.rootLayout.seekbarRotationText
        // The right end of the Y bar gives 360 and the left end of the X bar gives -360. Undo
        // reverts only the last change, the X turn.
        drag(turnY, turnY.width.toFloat())
        assertEquals(360f, text.rotationY, 0.01f)
        val turnX = panel.rootLayout.seekbarRotationTextVertical
        drag(turnX, 0f)
        assertEquals(-360f, text.rotationX, 0.01f)

        editor.binding.undoButton.performClick()
        assertEquals(0f, text.rotationX, 0.01f)
    }

    @Test
    fun theShadowTabsSetOffsetColourAndOpacityAndOffTakesItAway() {
        open()
        selectTab(SHADOW)
        assertEquals(View.VISIBLE, panel.rootLayout.shadow.visibility)
        val shadowTabs = panel.rootLayout.recyclerViewShadow
        // Shadow tab 1 shows the angle controls. An X progress of 5 gives shadowDx 5 and also a
        // positive radius, so the shadow appears.
        selectIn(shadowTabs, 1)
        assertEquals(View.VISIBLE, panel.rootLayout.ShadowAngle.visibility)
        panel.rootLayout.seekbarXShadowText.progress = 5
        assertEquals(5f, text.shadowDx, 0.01f)
        assertTrue(text.shadowRadius > 0)

        // Shadow tab 3 picks the shadow colour from Constants.colorArray.
        selectIn(shadowTabs, 3)
        tapItem(panel.rootLayout.recyclerColorShadow, 5)
        assertEquals(Color.parseColor(Constants.colorArray[5]), text.shadowColor)

        selectIn(shadowTabs, 4)
        val opacity = panel.rootLayout.seekBarShadowOpacityText
        // At opacity progress 100, the shadow colour's alpha reads 120.
        opacity.progress = 100
        assertEquals(120, Color.alpha(text.shadowColor))

        // Shadow tab 0 turns the shadow off, setting the radius to 0 and the panel's
        // shadow_Opacity back to 255.
        selectIn(shadowTabs, 0)
        assertEquals(0f, text.shadowRadius, 0.01f)
        assertEquals(255, panel.shadow_Opacity)
    }

    @Test
    fun theStyleAndAlignButtonsStyleTheText() {
        open()
        selectTab(STYLE)
        // Bold, underline and upper case each mark their button as selected. A second bold click
        // returns the typeface to normal.
        panel.rootLayout.boldButton.performClick()
        assertEquals(Typeface.BOLD, text.typeface.style)
        assertTrue(panel.rootLayout.boldButton.isSelected)
        panel.rootLayout.underline.performClick()
        assertTrue(text.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        assertTrue(panel.rootLayout.underline.isSelected)
        panel.rootLayout.upperCaseButton.performClick()
        assertEquals("SALE", text.text.toString())
        assertTrue(panel.rootLayout.upperCaseButton.isSelected)
        panel.rootLayout.boldButton.performClick()
        assertEquals(Typeface.NORMAL, text.typeface.style)

        selectTab(ALIGN)
        // Right alignment sets END in the relative horizontal gravity bits.
        panel.rootLayout.rightAlignBtn.performClick()
        assertEquals(Gravity.END, text.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        assertTrue(panel.rootLayout.rightAlignBtn.isSelected)
    }

    @Test
    fun theControlsNudgeFlipDuplicateAndDelete() {
        open()
        val x = text.x
        // The right arrow increases x, and flip sets scaleX to -1.
        panel.rootLayout.arrowControlRight.performClick()
        assertTrue(text.x > x)
        panel.rootLayout.flip.performClick()
        assertEquals(-1f, text.scaleX, 0.01f)

        val layers = editor.editingLayout.childCount
        // The duplicate adds one layer, becomes the selection and keeps the text and the flip.
        panel.rootLayout.duplicate.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(layers + 1, editor.editingLayout.childCount)
        val copy = editor.getCurrentView() as EditText
        assertNotSame(text, copy)
        assertEquals("Sale", copy.text.toString())
        assertEquals(-1f, copy.scaleX, 0.01f)

        // Delete acts on the selected copy, so confirming returns the layer count to what it was.
        panel.rootLayout.delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        assertEquals(layers, editor.editingLayout.childCount)
    }

    @Test
    fun editRewordsTheSelectedTextInTheAddTextSheet() {
        open()
        // A colour is set before editing so the test can check that rewording keeps it.
        selectTab(COLOR)
        tapItem(panel.rootLayout.colorsRecycler, 3)
        selectTab(0)
        val layers = editor.editingLayout.childCount
        // The sheet opens filled with the current text. "Done" rewrites the same EditText in
        // place, with no new layer.
        panel.rootLayout.editText.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val input = sheet.findViewById<EditText>(R.id.addTextBottomDialogTextInput)!!
        assertEquals("Sale", input.text.toString())
        input.setText("Grand Opening")
        sheet.findViewById<View>(R.id.addTextBottomDialogDone)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Grand Opening", text.text.toString())
        assertSame(text, editor.getCurrentView())
        assertEquals(layers, editor.editingLayout.childCount)
        assertEquals(Color.parseColor(Constants.colorArray[3]), text.currentTextColor)

        // Text that is only blanks is not applied, and the old wording stays.
        panel.rootLayout.editText.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.addTextBottomDialogTextInput)!!.setText("  ")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addTextBottomDialogDone)!!.performClick()
        assertEquals("Grand Opening", text.text.toString())
    }

    @Test
    fun theDropperAndTheCustomPaletteHoldTheTabsUntilDone() {
        open()
        selectTab(COLOR)
        val tabs = panel.rootLayout.bottomControlsText
        // The dropper hides the tab strip and sets from_text_color until colorPicked closes it.
        tapItem(panel.rootLayout.colorsRecycler, 2)
        assertEquals(View.VISIBLE, panel.rootLayout.colorDropperView.visibility)
        assertEquals(View.GONE, tabs.visibility)
        assertTrue(Constants.from_text_color)
        panel.rootLayout.colorDropperView.findViewById<View>(R.id.colorPicked)!!.performClick()
        assertEquals(View.GONE, panel.rootLayout.colorDropperView.visibility)
        assertEquals(View.VISIBLE, tabs.visibility)

        // Closing the custom palette returns to the colour layout. Choosing another tab then hides
        // it.
        tapItem(panel.rootLayout.colorsRecycler, 4)
        assertEquals(View.VISIBLE, panel.rootLayout.colorPickerView.visibility)
        assertEquals(View.GONE, tabs.visibility)
        panel.rootLayout.colorPickerView.findViewById<View>(R.id.colorPicked)!!.performClick()
        assertEquals(View.GONE, panel.rootLayout.colorPickerView.visibility)
        assertEquals(View.VISIBLE, panel.rootLayout.color.visibility)

        selectTab(SIZE)
        assertEquals(View.GONE, panel.rootLayout.color.visibility)
        assertEquals(View.VISIBLE, panel.rootLayout.size.visibility)
    }

    /** The tab strip swiped next to the tab, which is then tapped and comes to rest in the middle. */
    private fun selectTab(index: Int) = selectIn(panel.rootLayout.bottomControlsText, index)

    private fun selectIn(strip: RecyclerView, index: Int) {
        // For index 10 the strip scrolls to 9. For index 0 it scrolls to 1, so the tapped tab is
        // bound on screen.
        strip.scrollToPosition(if (index > 0) index - 1 else 1)
        ShadowLooper.idleMainLooper()
        tapItem(strip, index)
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    private fun drag(view: View, x: Float) {
        // DOWN, MOVE and UP share one time and one x at mid height, so the bar jumps straight to
        // that x.
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** The editor with one text, "Sale", added and selected as a user does. */
    private fun open() {
        Constants.ratioAspect = "1:1"
        val intent = Intent(RuntimeEnvironment.getApplication(), EditingActivity::class.java).putExtra("fromscratch", "yes")
        editor = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        editor.binding.bottomControlsView.rootLayout.textLayout.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.addTextBottomDialogTextInput)!!.setText("Sale")
        sheet.findViewById<View>(R.id.addTextBottomDialogDone)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The new text is the last child of editingLayout.
        text = editor.editingLayout.getChildAt(editor.editingLayout.childCount - 1) as EditText
        panel = editor.binding.textControlsView
    }

    /**
     * These are indexes of tabs in the bottom strip. Index 0, the edit tab, is passed as a plain
     * number.
     */
    private companion object {
        const val FONT = 1
        const val SIZE = 2
        const val COLOR = 3
        const val ALIGN = 4
        const val STYLE = 5
        const val SHADOW = 6
        const val OPACITY = 7
        const val ROTATION = 8
        const val SPACING = 9
        const val TITLE_ROTATION = 10
    }
}
