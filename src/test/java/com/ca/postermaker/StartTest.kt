/*
 * Drives SplashActivity and TemplatesMainActivity under Robolectric, advancing the main looper by
 * set amounts of virtual time to check when the splash hands over to the home screen and whether
 * it does at all. Paid state goes in through setPaid, which feeds a purchase to GoogleBilling's
 * purchase listener. GoogleBilling, Glide's statics and Constants all outlive a single test in
 * this process. The two @After methods therefore put the paid state and Glide back, and a test
 * that reads Constants writes them first.
 */
package com.ca.postermaker

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.common.Constants
import com.ca.postermaker.templates.TemplatesMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Without this, the purchase made in aPurchaserWaitsTheShortDelay would stay with
     * GoogleBilling and change the splash delay seen by later tests.
     */
    @After
    fun unpay() = setPaid(false)

    @After
    fun forgetThumbnails() = resetGlideStatics()

    @Test
    fun splashOpensTheHomeScreenAfterItsDelay() {
        // setup() takes the activity through create, start and resume; the hand-off is only seen
        // once the main looper is idled by virtual time below.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // After 2 s of virtual time nothing has started, and after 3 s in all the home screen has,
        // so the unpaid delay is above 2 s and at most 3 s.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull("still waiting", shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(TemplatesMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aPurchaserWaitsTheShortDelay() {
        // Paid before the activity is built, so the splash starts as a purchaser; 600 ms is then
        // already enough, well under the unpaid delay.
        setPaid(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(TemplatesMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchBackLaunchOnlyFinishes() {
        // This is the extra the home screen puts on the splash it launches in
        // returningToTheAppShowsTheSwitchBackSplash; with it the splash starts nothing and just
        // finishes.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("IsFromSwitchBack", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun remoteDefaultsReachConstants() {
        // Set to the opposite of what the asserts expect, so only the splash writing the remote
        // config defaults can make them pass.
        Constants.isShowPerWeekprice = false
        Constants.isSubscriptionUser = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(Constants.isShowPerWeekprice)
        assertTrue(Constants.isSubscriptionUser)
        assertFalse(Constants.isFreeUser)
    }

    @Test
    fun returningToTheAppShowsTheSwitchBackSplash() {
        // Android installs the manifest's providers before any activity; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val home = Robolectric.buildActivity(TemplatesMainActivity::class.java).setup()
        // Turned on before the app goes to the background, so the return below is handled with the
        // flag set.
        Constants.isOpenAdBgFlow = true
        // Stopping the only activity sends the process to the background; the 1 s idle lets the
        // process lifecycle's delayed stop event run before the return.
        home.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Starting again brings the process back to the foreground, which launches the splash
        // marked as a switch-back.
        home.start()
        val next = shadowOf(home.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IsFromSwitchBack", false))
    }
}
