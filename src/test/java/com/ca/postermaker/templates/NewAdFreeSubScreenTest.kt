/*
 * Robolectric test of the two-plan subscription screen. The screen marks itself open in Constants
 * and preselects the monthly plan. Tapping the weekly plan moves the green tint and changes the
 * product id, and Continue shows the unavailable toast when no product can be bought. Closing the
 * screen clears the flag. resetBilling() runs both before and after the test so that billing state
 * does not carry over.
 */
package com.ca.postermaker.templates

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.ca.postermaker.billing.resetBilling
import com.ca.postermaker.billing.unavailableToastShown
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewAdFreeSubScreenTest {
    @Before
    fun unpaid() = resetBilling()

    @After
    fun unpay() = resetBilling()

    @Test
    fun twoPlanScreenSwitchesPlansAndFindsNoProduct() {
        val screen = Robolectric.buildActivity(NewAdFreeSubScreen::class.java).setup().get()
        val binding = screen.binding
        val green = ContextCompat.getColor(screen, R.color.greenprimary)
        // Reads the background tint's default colour, which marks the chosen plan.
        val tint = { v: View -> (v.backgroundTintList as ColorStateList).defaultColor }
        assertTrue(Constants.isFreeScreenOpen)
        // One second of looper time lets the screen apply its preselection.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("monthly preselected", green, tint(binding.monthlyPriceRoot))

        binding.weeklyPlan.performClick()
        assertEquals(green, tint(binding.weeklyPriceRoot))
        assertEquals(ContextCompat.getColor(screen, R.color.black), tint(binding.monthlyPriceRoot))
        assertEquals("poster_weekly_subs", screen.selectedProductId)

        binding.btnContinue.performClick()
        ShadowLooper.idleMainLooper()
        // Continuing with no product found gives the unavailable toast.
        assertTrue(unavailableToastShown())

        binding.btnClose.performClick()
        assertTrue(screen.isFinishing)
        assertFalse(Constants.isFreeScreenOpen)
    }
}
