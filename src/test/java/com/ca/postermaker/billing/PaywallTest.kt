/*
 * Checks three paywalls, SubscriptionActivity, KoreanScreen and NewAdFreeSubScreen: the default
 * plan, plan switching, close and link buttons, and the billing-unavailable toast on buying, since
 * no product loads in a test. A purchase is remembered in GoogleBilling, Constants and a shared
 * preference, all of which outlive a test. For that reason resetBilling runs both before and after
 * every test. Plans are told apart by a child image tagged dot_selector, whose selected state
 * marks the chosen plan. One test feeds a purchase through setPaid and checks that the screen
 * closes and records it.
 */
package com.ca.postermaker.billing

import com.ca.postermaker.forgetAnnouncedPurchase
import com.ca.postermaker.setPaid
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ads2.PosterHelper
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Unpaid, as in a fresh app process. */
internal fun resetBilling() {
    // The paywalls' ripples repeat for ever: frames must wait for the clock, or idling never ends.
    ShadowChoreographer.setPaused(true)
    // Idling before forgetAnnouncedPurchase lets whatever setPaid(false) queued on the main looper
    // run first, so nothing reaches the LiveData after it is cleared.
    setPaid(false)
    ShadowLooper.idleMainLooper()
    forgetAnnouncedPurchase()
    // These are the places where aPurchaseClosesThePaywallAndIsRemembered looks for a remembered
    // purchase, put back to unpaid.
    Constants.ispurchasedfromsticker = false
    Constants.isFreeScreenOpen = false
    PosterHelper.saveSharedString("purchaseKey", "false")
}

/**
 * Reads only the latest toast, so call it after idling the looper that shows it.
 */
internal fun unavailableToastShown() =
    ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.billing_unavailable)

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Before
    fun unpaid() = resetBilling()

    @After
    fun unpay() = resetBilling()

    private fun dot(plan: View) = plan.findViewWithTag<ImageView>("dot_selector").isSelected

    @Test
    fun subscriptionScreenSwitchesPlansAndFindsNoProduct() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val binding = screen.subscription2Binding
        assertTrue("monthly preselected", dot(binding.monthlyPlan))
        // The weekly price reads "--" when no product details have loaded.
        assertEquals("--", binding.weeklyPriceText.text.toString())

        binding.yearlyPlan.performClick()
        assertTrue(dot(binding.yearlyPlan))
        assertFalse(dot(binding.monthlyPlan))
        // Selecting the yearly plan also sets the product ID the buy button would use.
        assertEquals("poster_yearly_new", screen.selectedProductId)

        binding.purchaseBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(unavailableToastShown())
        assertFalse(screen.isFinishing)

        binding.closeBtn.performClick()
        assertTrue(screen.isFinishing)
        // Closing reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun subscriptionSliderScrollsByItself() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val slider: RecyclerView = screen.subscription2Binding.recyclerSlider
        // Six slides; after 500 ms of virtual time in five steps, the slider is settling in a
        // scroll it started by itself and has moved right.
        assertEquals(6, slider.adapter!!.itemCount)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, slider.scrollState)
        assertTrue(slider.computeHorizontalScrollOffset() > 0)
    }

    @Test
    fun aPurchaseClosesThePaywallAndIsRemembered() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The purchase arrives after the screen is up, as it would through the listener; idling
        // delivers it, and the screen finishes and records it in Constants and the purchaseKey
        // preference.
        setPaid(true)
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
        assertTrue(Constants.ispurchasedfromsticker)
        assertEquals("true", PosterHelper.getSharedString("purchaseKey"))
    }

    @Test
    fun koreanScreenShowsItsSlidesSwitchesPlansAndFindsNoProduct() {
        val screen = Robolectric.buildActivity(KoreanScreen::class.java).setup().get()
        val binding = screen.binding
        // The slides change on a timer: the first text is up at 100 ms and gives way to the second
        // within 2 s more.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, binding.firstText.visibility)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.GONE, binding.firstText.visibility)
        assertEquals(View.VISIBLE, binding.secondText.visibility)

        assertTrue("monthly preselected", dot(binding.monthlyPlan))
        binding.weeklyPlan.performClick()
        assertTrue(dot(binding.weeklyPlan))
        assertFalse(dot(binding.monthlyPlan))

        binding.buybtn.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(unavailableToastShown())
        // Checked after the buy attempt: the weekly product is the one it tried to buy.
        assertEquals("poster_weekly_new", screen.selectedProductId)

        binding.crossBtn.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun adFreeScreenOffersFourPlansAndFindsNoProduct() {
        val screen = Robolectric.buildActivity(NewAdFreeSubScreen::class.java).setup().get()
        val binding = screen.binding
        // Opening sets the shared isFreeScreenOpen flag, and closing clears it below.
        assertTrue(Constants.isFreeScreenOpen)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue("monthly preselected", binding.monthlyPlanRadioButton.isSelected)
        assertEquals(screen.getString(R.string.str_start_trial_and_subscription), binding.upgradeButtonText.text.toString())
        assertEquals(View.VISIBLE, binding.subScreenBottomPolicyTextLayout8.visibility)

        binding.lifetimePlanLayout.performClick()
        assertTrue(binding.lifetimePlanRadioButton.isSelected)
        assertFalse(binding.monthlyPlanRadioButton.isSelected)
        assertEquals(screen.getString(R.string.buy), binding.upgradeButtonText.text.toString())
        assertEquals(View.GONE, binding.subScreenBottomPolicyTextLayout3.visibility)

        binding.upgradeAddFreeButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(unavailableToastShown())

        binding.termsOfUseText.performClick()
        // The terms link starts a VIEW intent whose data is the terms URL string.
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(screen.getString(R.string.terms_of_use_url), link.dataString)

        binding.crossButton.performClick()
        assertTrue(screen.isFinishing)
        assertFalse(Constants.isFreeScreenOpen)
    }
}
