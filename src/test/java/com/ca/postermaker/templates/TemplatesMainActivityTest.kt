/*
 * Robolectric tests of the home screen, TemplatesMainActivity, against a local template store that
 * serves the stub files on a loopback port. Each test opens the screen, finds a row of the
 * category list and then a tile in that row's own list, and checks thumbnails, favourites, locks,
 * the paywall or the editor start. Downloads finish asynchronously, so waitFor() idles the looper
 * and polls, and startedEditor() waits for the editor's intent. tap() advances the looper before
 * each click. reset() stops the store and clears the global favourites, the click time, Glide's
 * state and the paid flag.
 */
package com.ca.postermaker.templates

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.aimodule.ui.AiPromptActivity
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.resetGlideStatics
import com.ca.postermaker.setPaid
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.utils.S3Utils
import com.google.android.gms.ads.AdView
import com.poster.maker.flyer.designer.R
import config.RemoteConfigUtils
import helpers.ClickHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import templatestore.TemplateStoreServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** The home screen with the remote defaults (subscription_key on), its thumbnails from the store replacement. */
@RunWith(RobolectricTestRunner::class)
class TemplatesMainActivityTest {
    private lateinit var store: TemplateStoreServer

    @Before
    fun startStore() {
        // Port 0 lets the system choose a free port; store.url() gives the address actually bound.
        store = TemplateStoreServer(Paths.get("stubs/server/templatestore/files"), InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        // Points the app's downloads at the local store.
        S3Utils.storeUrl = store.url()
        // Constructed only for its effect; the callback does nothing.
        RemoteConfigUtils(RuntimeEnvironment.getApplication(), object : RemoteConfigUtils.RemoteConfigCallback {
            override fun onRemoteConfigFetched(firebaseRemoteConfig: remoteconfig.RemoteConfig) {}
        })
    }

    @After
    fun reset() {
        store.stop()
        resetGlideStatics()
        Constants.favouritesList.clear()
        // The click time is global and would make the first tap of the next test look too close to
        // the last one.
        ClickHelper.mLastClickTime = 0
        setPaid(false)
    }

    @Test
    fun homeListsTheBundledCategoriesWithThumbnailsFromTheStore() {
        val list = openHome().findViewById<RecyclerView>(R.id.card_recycler_view)!!
        // With no downloaded list, the eight bundled categories are used, in this order.
        assertEquals(listOf("Trending", "Birthday", "Business", "Party", "Sale", "Wedding", "Music", "Food"),
            Constants.templatecategories.map { it.name })
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("Birthday", row(list, 1).findViewById<TextView>(R.id.row_title)!!.text)
        // A trending tile comes from its source category: tile 1 is template 4 of Business (row 2), file 5.png.
        waitFor { "/templates/Birthday/thumbs/3.png" in store.requests && "/templates/Business/thumbs/5.png" in store.requests }
        val thumbnail = tile(list, 1, 0).findViewById<ImageView>(R.id.image)!!
        // The tile's image is set only once its download has finished.
        waitFor { thumbnail.drawable is BitmapDrawable }
    }

    @Test
    fun aDownloadedCategoryListTakesThePlaceOfTheBundledOne() {
        // Written into S3Utils.basePath before the screen opens, so the home screen reads this
        // one-category list.
        File(S3Utils.basePath + "template_categories.json").writeText(
            """{"categories": [{"name": "Sale", "categoryId": 4, "ratio": "1:1", "keywords": [0, 1, 2, 3, 4, 5, 6]}]}""")
        val list = openHome().findViewById<RecyclerView>(R.id.card_recycler_view)!!
        assertEquals(listOf("Sale"), Constants.templatecategories.map { it.name })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun heartAddsAFavouriteAndASecondTapRemovesIt() {
        val list = openHome().findViewById<RecyclerView>(R.id.card_recycler_view)!!
        val heart = tile(list, 2, 1).findViewById<ImageView>(R.id.fav_icon)!!
        heart.performClick()
        assertTrue(heart.isSelected)
        val favourite = Constants.favouritesList.single()
        // Row 2 is Business, and its tile 1 shows 2.png. The favourite records category position 1
        // and catIndex 2, the row.
        assertEquals(store.url() + "templates/Business/thumbs/2.png", favourite.thumb_url)
        assertEquals("Business", favourite.cat_name)
        assertEquals(1, favourite.category_position)
        assertEquals(2, favourite.catIndex)
        // A second tap on the same heart removes the favourite and clears the selection.
        heart.performClick()
        assertFalse(heart.isSelected)
        assertTrue(Constants.favouritesList.isEmpty())
    }

    @Test
    fun heartOnACategoryWithNoKeywordsAddsTheTileByItsPosition() {
        File(S3Utils.basePath + "template_categories.json").writeText(
            """{"categories": [{"name": "Sale", "categoryId": 4, "ratio": "1:1", "keywords": []}]}""")
        val list = openHome().findViewById<RecyclerView>(R.id.card_recycler_view)!!
        // With no keywords, the tile's position maps straight to the file: tile 1 is 2.png.
        tile(list, 0, 1).findViewById<ImageView>(R.id.fav_icon)!!.performClick()
        val favourite = Constants.favouritesList.single()
        assertEquals(store.url() + "templates/Sale/thumbs/2.png", favourite.thumb_url)
        assertEquals(1, favourite.category_position)
    }

    @Test
    fun unlockedTemplateOpensInTheEditorAtItsCategorysRatio() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.card_recycler_view)!!
        // Row 3 is Party; its tile 2 is unlocked and opens file 3.png.
        assertEquals(View.GONE, tile(list, 3, 2).findViewById<View>(R.id.lock)!!.visibility)
        tap(tile(list, 3, 2))
        val intent = startedEditor(home)
        assertEquals(EditingActivity::class.java.name, intent.component!!.className)
        assertTrue("/templates/Party/3.png" in store.requests)
        // bgPath names the downloaded background, which must match the stub file byte for byte.
        assertArrayEquals(storeFile("templates/Party/3.png"), File(intent.getStringExtra("bgPath")!!).readBytes())
        assertEquals("Party", intent.getStringExtra("cat_name"))
        // Party's ratio, taken from the bundled categories.
        assertEquals("4:5", intent.getStringExtra("ratio"))
    }

    @Test
    fun lockedTemplateOpensThePaywall() {
        val home = openHome()
        val tile = tile(home.findViewById(R.id.card_recycler_view)!!, 1, 3)
        // For an unpaid user, tile 3 of Birthday shows the lock.
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.lock)!!.visibility)
        tap(tile)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerCrossAndProButtonOpenThePaywall() {
        val home = openHome()
        assertTrue(home.findViewById<ViewGroup>(R.id.main_adlayout)!!.getChildAt(0) is AdView)
        home.findViewById<View>(R.id.crossAd_template)!!.performClick()
        // Each nextStartedActivity call takes one started intent, so the second check sees the pro
        // button's own start.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.probtn)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun createButtonOpensTheSizePicker() {
        val home = openHome()
        home.findViewById<View>(R.id.create_btn)!!.performClick()
        assertEquals(CreateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aiToolsButtonOpensTheGenerator() {
        val home = openHome()
        home.findViewById<View>(R.id.btnAiTools)!!.performClick()
        assertEquals(AiPromptActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun trendingTemplateOpensFromItsSourceCategory() {
        val home = openHome()
        // Tile 2 of Trending opens Party's 2.png, with Party's name and ratio.
        tap(tile(home.findViewById(R.id.card_recycler_view)!!, 0, 2))
        val intent = startedEditor(home)
        assertArrayEquals(storeFile("templates/Party/2.png"), File(intent.getStringExtra("bgPath")!!).readBytes())
        assertEquals("Party", intent.getStringExtra("cat_name"))
        assertEquals("4:5", intent.getStringExtra("ratio"))
    }

    @Test
    fun aSecondTapWithinASecondIsIgnored() {
        val home = openHome()
        val tile = tile(home.findViewById(R.id.card_recycler_view)!!, 1, 0)
        tap(tile)
        // The second click comes with no looper time in between, so it falls inside the ignored
        // interval.
        tile.performClick()
        startedEditor(home)
        // Real time for any second download to finish before the test checks that nothing else was
        // started.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun paidUserSeesNoLockAndOpensAnyTemplate() {
        setPaid(true)
        val home = openHome()
        // A paid user gets no ads layout, and the pro button starts nothing.
        assertEquals(View.GONE, home.findViewById<View>(R.id.ads_layout)!!.visibility)
        home.findViewById<View>(R.id.probtn)!!.performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        val tile = tile(home.findViewById(R.id.card_recycler_view)!!, 1, 5)
        assertEquals(View.GONE, tile.findViewById<View>(R.id.lock)!!.visibility)
        tap(tile)
        // Tile 5 of Birthday opens 6.png.
        assertArrayEquals(storeFile("templates/Birthday/6.png"), File(startedEditor(home).getStringExtra("bgPath")!!).readBytes())
    }

    @Test
    fun aTemplateTheStoreCannotServeLeavesAMessage() {
        val home = openHome()
        val tile = tile(home.findViewById(R.id.card_recycler_view)!!, 1, 1)
        // The store is stopped after the tile is found, so the tap's download cannot reach it.
        store.stop()
        tap(tile)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(home.getString(R.string.template_unavailable), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    private fun openHome(): TemplatesMainActivity {
        val home = Robolectric.buildActivity(TemplatesMainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return home
    }

    private fun row(list: RecyclerView, index: Int): View {
        // A RecyclerView binds only the rows near its visible area, so the row is scrolled into
        // view before its holder is looked up.
        list.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun tile(list: RecyclerView, rowIndex: Int, index: Int): View {
        val tiles = row(list, rowIndex).findViewById<RecyclerView>(R.id.row_recycler)!!
        tiles.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        return tiles.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** A tap a second after the last one: the list ignores taps closer together. */
    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    /**
     * Read from the same stub directory the store serves, relative to the working directory.
     */
    private fun storeFile(path: String): ByteArray = File("stubs/server/templatestore/files/$path").readBytes()

    /** The editor's start, once the template's image has come from the store. */
    private fun startedEditor(home: TemplatesMainActivity): Intent {
        // Peeking leaves the intent queued, so the next line can take it.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 tries 25 ms apart, about five seconds in all. Each try idles the looper so
        // that callbacks posted by downloads can run.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        // The store's request log is included in the error to show what was fetched.
        throw AssertionError("timed out; store requests: ${store.requests}")
    }
}
