/*
 * Shows TagListAdapter below two areas in a Robolectric activity and presses a row's cancel_tags
 * button. Every TagRemoveListener call is recorded in events, and the last list handed to
 * TagCallback is kept in updated. Removing a tag must unselect its SearchTag, drop its row and
 * rebuild the search from the SelectedTag entries left. Removing the last tag must also report
 * clear and empty, hide nestedArea and show searchArea.
 */
package app.tagsearch

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.templates.SearchTag
import com.poster.maker.flyer.designer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TagListAdapterTest {
    private val events = ArrayList<String>()
    private var updated: List<TagItem>? = null
    private lateinit var list: RecyclerView
    private lateinit var nestedArea: RelativeLayout
    private lateinit var searchArea: RelativeLayout

    private fun show(tags: ArrayList<SearchTag>, selected: ArrayList<SelectedTag>) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        nestedArea = RelativeLayout(activity)
        // searchArea starts hidden, so the second test can see it shown again.
        searchArea = RelativeLayout(activity).apply { visibility = View.GONE }
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = TagListAdapter(activity, nestedArea, searchArea, tags,
            object : TagCallback {
                override fun onTagsUpdated(tags: ArrayList<TagItem>) { updated = tags }
            }, selected,
            object : TagListAdapter.TagRemoveListener {
                override fun onTagRemoved(tag: String) { events += "removed $tag" }
                override fun onItemRemoved(size: Int) { events += "item $size" }
                override fun onClearAll() { events += "clear" }
                override fun onEmpty() { events += "empty" }
            })
        activity.setContentView(LinearLayout(activity).apply { addView(nestedArea); addView(searchArea); addView(list) })
        ShadowLooper.idleMainLooper()
    }

    private fun row(i: Int) = list.getChildAt(i)
    /**
     * Presses the row's remove button and then runs the main looper, so any work the adapter posts
     * has run before the checks.
     */
    private fun cancel(i: Int) { row(i).findViewById<View>(R.id.cancel_tags)!!.performClick(); ShadowLooper.idleMainLooper() }

    @Test
    fun removingATagReportsItAndTheSearchOfTheTagsLeft() {
        val tags = arrayListOf(SearchTag("Party"), SearchTag("Sale"))
        show(tags, arrayListOf(SelectedTag("party", "events", arrayListOf("birthday")),
            SelectedTag("sale", "business", arrayListOf("flyer", "banner"))))
        assertEquals("Sale", row(1).findViewById<TextView>(R.id.text_tags)!!.text.toString())

        val party = tags[0]
        cancel(0)
        assertFalse(party.isSelected)
        // In both tests the reported value is 0, which equals the removed row's position.
        assertEquals(listOf("removed Party", "item 0"), events)
        // The search that is left is the sale entry spread into one TagItem per keyword, flyer
        // then banner, each carrying 20, 0 and null as its other values.
        assertEquals(listOf(TagItem("sale", "business", 20, "flyer", 0, null), TagItem("sale", "business", 20, "banner", 0, null)), updated)
        assertEquals(1, list.childCount)
        assertEquals("Sale", row(0).findViewById<TextView>(R.id.text_tags)!!.text.toString())
    }

    @Test
    fun removingTheLastTagClearsTheSearchAndSwapsBackToTheMainArea() {
        show(arrayListOf(SearchTag("Party")), arrayListOf(SelectedTag("Party", "events", arrayListOf("birthday"))))
        cancel(0)
        assertEquals(listOf("removed Party", "item 0", "clear", "empty"), events)
        // With no tags left the search is reported as an empty list rather than left unchanged.
        assertEquals(emptyList<TagItem>(), updated)
        assertEquals(View.GONE, nestedArea.visibility)
        assertEquals(View.VISIBLE, searchArea.visibility)
        assertEquals(0, list.childCount)
    }
}
