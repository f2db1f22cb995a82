/*
 * Shows a RatioBottomSheet on a bare activity and clicks its second preset. It expects the
 * callback to see the shared Constants ratio fields already filled in, and the clicked row to be
 * selected.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.common.Constants
import androidx.appcompat.app.AppCompatActivity
import com.poster.maker.flyer.designer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RatioBottomSheetTest {
    @After
    fun reset() {
        // The Constants fields are shared state, so they are put back to the string "null" after
        // each test to keep a pick from leaking into the next test.
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
    }

    @Test
    fun aPickWritesThePresetThenCallsBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chosen = ArrayList<String>()
        val sheet = RatioBottomSheet(activity, object : RatioBottomSheet.RatioCallback {
            override fun onRatioChosen() {
                // These fields are read inside the callback, so the expected string proves they
                // were written before onRatioChosen ran.
                chosen.add("${Constants.ratioName} ${Constants.ratioDimension} ${Constants.ratioAspect}")
            }
        })
        sheet.show()
        ShadowLooper.idleMainLooper()
        val list = sheet.findViewById<RecyclerView>(R.id.renlaRiaRecycler)!!
        assertEquals(10, list.adapter!!.itemCount)
        // Position 1 is the second of the ten rows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("BUSSINESS_CARD 1050x600 7:4"), chosen)
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
    }
}
