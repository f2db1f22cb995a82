/*
 * Drives RecentTagAdapter and RecentListAdapter inside a real RecyclerView of a Robolectric
 * activity and taps their rows. Each test checks the checkBox's selected look, the listener calls
 * recorded in taps, and getSelectedItems. The first adapter is filled through setItems, the second
 * through its allItems and displayedItems lists.
 */
package app.recent

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.templates.TagToggle
import com.poster.maker.flyer.designer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecentTagAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val taps = ArrayList<Pair<String, Boolean>>()

    /**
     * Gives the adapter a vertical list, puts it on screen and runs the main looper, so the rows
     * are laid out before getChildAt is used.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        return list
    }

    /**
     * Clicks the row view itself, not the checkBox inside it, and returns the row for checking.
     */
    private fun tap(list: RecyclerView, i: Int): View = list.getChildAt(i).apply { performClick() }
    private fun View.selectedLook() = findViewById<View>(R.id.checkBox)!!.isSelected

    @Test
    fun recentTagsAreListedAndATapSwitchesOneOnAndOff() {
        val adapter = RecentTagAdapter(activity)
        adapter.setSelectionListener(object : RecentTagAdapter.TagSelectionListener {
            override fun onTagSelected(tag: String, isEnabled: Boolean) { taps += tag to isEnabled }
        })
        // Both tags start off, so the first tap on Sale must turn it on.
        adapter.setItems(arrayListOf(TagToggle("Party"), TagToggle("Sale")))
        val list = show(adapter)
        assertEquals("Sale", list.getChildAt(1).findViewById<TextView>(R.id.title)!!.text.toString())

        assertTrue(tap(list, 1).selectedLook())
        assertEquals(listOf("Sale"), adapter.getSelectedItems().map { it.getTag() })
        // A second tap on the same row turns it off again and reports false.
        assertFalse(tap(list, 1).selectedLook())
        assertEquals(listOf("Sale" to true, "Sale" to false), taps)
        assertTrue(adapter.getSelectedItems().isEmpty())
    }

    @Test
    fun theOtherVersionsListReportsTapsToItsListener() {
        val adapter = RecentListAdapter(activity)
        adapter.listener = object : RecentListAdapter.ListSelectionListener {
            override fun onTagSelected(tag: String, isEnabled: Boolean) { taps += tag to isEnabled }
        }
        // Party starts enabled, and the first row must show that before any tap.
        val tags = arrayListOf(TagToggle("Party", isEnabled = true), TagToggle("Sale"))
        adapter.allItems = tags
        adapter.displayedItems.addAll(tags)
        val list = show(adapter)
        assertTrue(list.getChildAt(0).selectedLook())

        assertFalse(tap(list, 0).selectedLook())
        assertTrue(tap(list, 1).selectedLook())
        assertEquals(listOf("Party" to false, "Sale" to true), taps)
        assertEquals(listOf("Sale"), adapter.getSelectedItems().map { it.getTag() })
    }
}
