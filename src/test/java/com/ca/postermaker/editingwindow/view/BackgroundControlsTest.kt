/*
 * Checks the editor's background panel, reached from the bottom toolbar. Its tabs are image (0),
 * colour and gradient (2), and they paint bgImage with a ColorDrawable, a GradientDrawable or
 * nothing. tap scrolls a list so the holder exists before it is clicked, and settle idles two
 * seconds so the tab slider comes to rest. pick drives the colour wheel directly by setting
 * pureColor and firing its listener as a touch would. "Done" keeps a change, while back closes the
 * panel and restores the background it opened on. reset clears the shared ratio and colour picker
 * source.
 */
package com.ca.postermaker.editingwindow.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.utils.Util
import com.poster.maker.flyer.designer.R
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackgroundControlsTest {
    private lateinit var editor: EditingActivity
    /**
     * Both getters read the binding each time, so they follow whichever editor open() made last.
     */
    private val panel get() = editor.binding.newBackgroundControlsView
    private val bg get() = editor.binding.bgImage.drawable

    @After
    fun reset() {
        Constants.ratioAspect = "null"
        // The colour picker source is global state, and resetting it keeps tests independent.
        Util.setColorPickerSource(0)
    }

    @Test
    fun aColourAndAGradientPaintTheBackgroundAndClosingBringsTheEarlierOneBack() {
        open()
        openPanel()
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(View.VISIBLE, panel.rootLayout.colorLayout.visibility)
        // Swatch 1 paints #b9b5b5 at once, without waiting for "Done".
        tap(panel.rootLayout.colorRecycler, 1)
        assertEquals(Color.parseColor("#b9b5b5"), (bg as ColorDrawable).color)
        // Tab 0 shows the image layout and hides the colour layout.
        tab(0)
        assertEquals(View.VISIBLE, panel.rootLayout.imageLayout.visibility)
        assertEquals(View.GONE, panel.rootLayout.colorLayout.visibility)
        panel.rootLayout.doneButton.performClick()
        assertEquals(View.GONE, panel.visibility)

        openPanel()
        // Gradient preset 2 paints two colours from top left to bottom right.
        tab(2)
        assertEquals(View.VISIBLE, panel.rootLayout.gradientLayout.visibility)
        tap(panel.rootLayout.gradientRecycler, 2)
        val gradient = bg as GradientDrawable
        assertArrayEquals(intArrayOf(Color.parseColor("#EF7676"), Color.parseColor("#783B3B")), gradient.colors)
        assertEquals(GradientDrawable.Orientation.TL_BR, gradient.orientation)
        // Back closes the panel and brings back the colour kept by the earlier "Done".
        panel.rootLayout.gradientBackButton.performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(Color.parseColor("#b9b5b5"), (bg as ColorDrawable).color)
    }

    @Test
    fun theNoneSwatchAndTheRemoveButtonTakeTheBackgroundAway() {
        open()
        openPanel()
        // Swatch 0 is the "none" swatch, which leaves bgImage with no drawable.
        tap(panel.rootLayout.colorRecycler, 3)
        tap(panel.rootLayout.colorRecycler, 0)
        assertNull(bg)
        tap(panel.rootLayout.colorRecycler, 3)
        tab(0)
        // The remove button on the image tab also clears the drawable.
        panel.rootLayout.removeButton.performClick()
        assertNull(bg)
    }

    @Test
    fun theCustomPaletteAndTheDropperPaintTheBackgroundAndClose() {
        open()
        openPanel()
        // Swatch 4 opens the custom palette, which paints the background live while the wheel
        // turns. colorPicked closes it.
        tap(panel.rootLayout.colorRecycler, 4)
        assertEquals(View.VISIBLE, panel.rootLayout.colorPickerView.visibility)
        pick(panel.rootLayout.colorPickerView, Color.GREEN)
        assertEquals(Color.GREEN, (bg as ColorDrawable).color)
        panel.rootLayout.colorPickerView.findViewById<View>(R.id.colorPicked)!!.performClick()
        assertEquals(View.GONE, panel.rootLayout.colorPickerView.visibility)

        // Swatch 2 opens the dropper, which behaves like the palette. Afterwards the gradient tab
        // still switches, so closing the dropper frees the tabs.
        tap(panel.rootLayout.colorRecycler, 2)
        assertEquals(View.VISIBLE, panel.rootLayout.colorDropperView.visibility)
        pick(panel.rootLayout.colorDropperView, Color.BLUE)
        assertEquals(Color.BLUE, (bg as ColorDrawable).color)
        panel.rootLayout.colorDropperView.findViewById<View>(R.id.colorPicked)!!.performClick()
        assertEquals(View.GONE, panel.rootLayout.colorDropperView.visibility)
        tab(2)
        assertEquals(View.VISIBLE, panel.rootLayout.gradientLayout.visibility)
    }

    @Test
    fun theCustomGradientTakesItsEndsAngleAndSwapFromTheUser() {
        open()
        openPanel()
        tab(2)
        // Gradient preset 1 opens the custom gradient editor instead of painting a preset.
        tap(panel.rootLayout.gradientRecycler, 1)
        assertEquals(View.VISIBLE, panel.rootLayout.customGradientLayout.visibility)
        // The start and end views each open the colour picker for their own end: red first, then
        // yellow.
        panel.rootLayout.startColorView.performClick()
        pick(panel.rootLayout.colorPickerView, Color.RED)
        panel.rootLayout.colorPickerView.findViewById<View>(R.id.colorPicked)!!.performClick()
        panel.rootLayout.endColorView.performClick()
        pick(panel.rootLayout.colorPickerView, Color.YELLOW)
        assertArrayEquals(intArrayOf(Color.RED, Color.YELLOW), (bg as GradientDrawable).colors)
        // Progress 2 is shown as "90°" and gives a bottom-to-top orientation.
        panel.rootLayout.angleSeekBar.progress = 2
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, (bg as GradientDrawable).orientation)
        assertEquals("90°", panel.rootLayout.angleText.text.toString())
        // Swapping reverses the two colours and keeps the chosen orientation.
        panel.rootLayout.swapColorsButton.performClick()
        assertArrayEquals(intArrayOf(Color.YELLOW, Color.RED), (bg as GradientDrawable).colors)
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, (bg as GradientDrawable).orientation)
        // Back first leaves the custom editor, then closes the panel on the background it opened on.
        panel.rootLayout.gradientBackButton.performClick()
        assertEquals(View.VISIBLE, panel.rootLayout.gradientListLayout.visibility)
        // A preset swapped after the angle was turned keeps its own direction.
        tap(panel.rootLayout.gradientRecycler, 2)
        panel.rootLayout.swapColorsButton.performClick()
        assertEquals(GradientDrawable.Orientation.TL_BR, (bg as GradientDrawable).orientation)
        panel.rootLayout.gradientBackButton.performClick()
        // The poster was new, so the background it opened on had no drawable.
        assertNull(bg)
    }

    private fun open() {
        Constants.ratioAspect = "1:1"
        val intent = Intent(RuntimeEnvironment.getApplication(), EditingActivity::class.java).putExtra("fromscratch", "yes")
        editor = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
    }

    private fun openPanel() {
        editor.binding.bottomControlsView.rootLayout.backgroundLayout.performClick()
        settle()
    }

    /** Taps a tab of the panel's slider and lets the slider come to rest on it. */
    private fun tab(position: Int) {
        panel.rootLayout.bottomControlsRecycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Scrolling first makes sure the holder at that position is bound, because
        // findViewHolderForAdapterPosition returns null for positions off screen.
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /** A colour the user touches on a palette or on the dropper's snapshot. */
    private fun pick(picker: View, color: Int) {
        val wheel = picker.findViewById<ColorPickerView>(R.id.customColorPickerView)!!
        // The wheel's colour is set and its listener fired with fromUser true, which is the path a
        // real touch takes.
        wheel.pureColor = color
        wheel.fireColorListener(color, true)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Two seconds of idle is enough for the scroll and slider animations to end.
     */
    private fun settle() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
}
