/*
 * Robolectric tests of CreateActivity, the size picker. Scrolling its preset list selects the
 * preset under the centre and updates the ratio text and preview; Next starts EditingActivity with
 * the chosen preset written to Constants. The paid flag and the Constants ratio fields are global,
 * so reset() puts them back after each test, and RemoteConfigUtils is constructed before each one.
 * The banner tests check two cases: an unpaid user gets an AdView whose close button opens
 * SubscriptionActivity, and a paid user gets no banner.
 */
package com.ca.postermaker.templates

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.setPaid
import com.ca.postermaker.editingwindow.EditingActivity
import com.google.android.gms.ads.AdView
import com.poster.maker.flyer.designer.R
import config.RemoteConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The create screen on the default 320 dp screen, with the remote defaults (banners and subscription_key on). */
@RunWith(RobolectricTestRunner::class)
class CreateActivityTest {
    @Before
    fun loadRemoteDefaults() {
        // Constructed only for its effect; the callback ignores the fetched config.
        RemoteConfigUtils(RuntimeEnvironment.getApplication(), object : RemoteConfigUtils.RemoteConfigCallback {
            override fun onRemoteConfigFetched(firebaseRemoteConfig: remoteconfig.RemoteConfig) {}
        })
    }

    @After
    fun reset() {
        // The paid state and the ratio fields are shared globals that would otherwise leak into
        // later tests.
        setPaid(false)
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
    }

    @Test
    fun scrollingSelectsThePresetUnderTheCentreAndNextOpensTheEditorAtThatSize() {
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        val list = create.findViewById<RecyclerView>(R.id.renlaRiaRecycler)!!
        // 72 px items, padded so item i is centred at scroll 72 * i. At 72 * 5 + 30 the centre
        // lies in the right half of item 5 (INSTAGRAM_POST), short of item 6.
        list.scrollBy(72 * 5 + 30, 0)
        ShadowLooper.idleMainLooper()
        assertEquals("4:5", create.findViewById<TextView>(R.id.ratioText)!!.text)
        val preview = create.findViewById<View>(R.id.ratioPreview)!!
        // 1080:1350 is the preset's pixel size, which reduces to the 4:5 shown above.
        assertEquals("1080:1350", (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        // The item under the centre is the one marked selected.
        assertTrue(list.findViewHolderForAdapterPosition(5)!!.itemView.isSelected)
        create.findViewById<View>(R.id.btnNext)!!.performClick()
        val intent = shadowOf(create).nextStartedActivity
        assertEquals(EditingActivity::class.java.name, intent.component!!.className)
        assertEquals("yes", intent.getStringExtra("fromscratch"))
        // Next writes the preset's name, pixel size and aspect into Constants for the editor.
        assertEquals("INSTAGRAM_POST 1080x1350 4:5", "${Constants.ratioName} ${Constants.ratioDimension} ${Constants.ratioAspect}")
        // The picker closes itself after starting the editor.
        assertTrue(create.isFinishing)
    }

    @Test
    fun paidUserGetsNoBanner() {
        // Set before the activity is built, so its setup already sees the paid state.
        setPaid(true)
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, create.findViewById<View>(R.id.bannerLayout)!!.visibility)
        // Not only hidden: no ad view is added at all.
        assertEquals(0, create.findViewById<android.view.ViewGroup>(R.id.adContainer)!!.childCount)
    }

    @Test
    fun backClosesTheScreen() {
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        create.findViewById<View>(R.id.btnBack)!!.performClick()
        assertTrue(create.isFinishing)
    }

    @Test
    fun bannerCrossOpensThePaywallForAnUnpaidUser() {
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, create.findViewById<View>(R.id.bannerLayout)!!.visibility)
        // By default the user is unpaid and sees a banner whose first child is an AdView.
        assertTrue(create.findViewById<android.view.ViewGroup>(R.id.adContainer)!!.getChildAt(0) is AdView)
        create.findViewById<View>(R.id.btnCloseAd)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
    }
}
