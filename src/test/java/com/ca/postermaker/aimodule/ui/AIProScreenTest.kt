/*
 * Checks AIProScreen's plan picker, the labels and policy lines each plan shows, and both ways to
 * close the screen, all through its view binding. No billing product loads in a test, so Continue
 * is expected to end in the billing-unavailable toast with the screen still open. Each test builds
 * its own screen after @Before has cleared any announced purchase.
 */
package com.ca.postermaker.aimodule.ui

import com.ca.postermaker.forgetAnnouncedPurchase
import android.view.View
import com.poster.maker.flyer.designer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AIProScreenTest {
    /**
     * The screen closes on any purchase GoogleBilling has announced, and its LiveData keeps the last
     * one: a purchase an earlier test made in this process is taken back, as a new process would have it.
     */
    @Before
    fun noPurchaseAnnounced() = forgetAnnouncedPurchase()

    @Test
    fun plansSwitchAndContinueFindsNoPlanToBuy() {
        val screen = Robolectric.buildActivity(AIProScreen::class.java).setup().get()
        val b = screen.binding
        // Idled first so that work posted during start has run before the default plan, monthly,
        // is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(b.monthlyCheckbox.isSelected)
        assertEquals(screen.getString(R.string.str_start_trial_and_subscription), b.tvContinueBtn.text.toString())
        assertEquals(View.VISIBLE, b.subsDescLL8.visibility)

        b.weeklyPlan.performClick()
        assertTrue(b.weeklyCheckbox.isSelected)
        assertFalse(b.monthlyCheckbox.isSelected)
        assertEquals(screen.getString(R.string.start_subscription), b.tvContinueBtn.text.toString())
        assertEquals(View.GONE, b.subsDescLL5.visibility)

        b.yearlyPlan.performClick()
        assertTrue(b.yearlyCheckbox.isSelected)
        assertFalse(b.weeklyCheckbox.isSelected)
        // The yearly plan's description ends with the every-year text.
        assertTrue(b.tvDesc1.text.endsWith(screen.getString(R.string.str_every_year)))

        // No product details exist under Robolectric, so Continue shows the billing-unavailable
        // toast once the looper is idled, and the screen stays open.
        b.containerContinue.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(screen.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun crossAndContinueWithFreeClose() {
        val screen = Robolectric.buildActivity(AIProScreen::class.java).setup().get()
        screen.binding.btnCross.performClick()
        assertTrue(screen.isFinishing)
        // A second instance is needed because the first is already finishing.
        val other = Robolectric.buildActivity(AIProScreen::class.java).setup().get()
        other.binding.tvContinueWithFree.performClick()
        assertTrue(other.isFinishing)
    }
}
