/*
 * Robolectric tests of MainActivity against a local WallpaperServer that records each request's
 * path and JSON body. The server is started once for the class, and setUp clears its record, the
 * analytics events and the preferences the screen reads. start() stores an AppSetting whose remote
 * JSON is the base map merged with test pairs, builds the activity, and waits until the first feed
 * page fills imageAdapter. Tests then tap tabs, rows and menu items and check adapters,
 * visibility, started intents, server paths and events. Two tests call MainActivity's static
 * helpers submitImages and reorderCategories directly.
 */
package com.ixbevia.wallpaper.modules.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.home.HomeFeedAdapter
import com.base.models.AppSetting
import com.base.pref.BaseSharedPref
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.model.CategoryData
import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.pref.AppPref
import com.ixbevia.wallpaper.modules.category.CategoryImageActivity
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import com.ixbevia.wallpaper.server.WallpaperServer
import kotlinx.coroutines.job
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.ixbevia.wallpaper.waitFor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val events get() = FirebaseAnalytics.getInstance(app).loggedEvents
    /**
     * Base remote flags: adIndex "4" puts an Ad row in every fourth slot, cat_sort and cat_ai_sort
     * move those category ids to the front, ai_view "1" and new_view "0" show the AI button and
     * hide the new label, and in_app_rate "0" makes rating open the store page.
     */
    private val remote = mapOf(
        "init_index" to "1", "ai_view" to "1", "new_view" to "0", "adIndex" to "4", "cat_sort" to "3,1",
        "cat_ai_sort" to "7,5", "privacy_policy" to "https://x.test/privacy", "in_app_rate" to "0"
    )

    @Before
    fun setUp() {
        // The server lives for the whole class, so its record is cleared here to keep earlier
        // tests' requests out of paths().
        server.received.clear()
        events.clear()
        // Ads off so row taps open details directly; currentClickCount restarts the tap counting
        // used for interstitials.
        BaseSharedPref.INSTANCE.needToShowAd = false
        BaseSharedPref.INSTANCE.currentClickCount = 0
        AppPref.instance.favoriteImages = emptyList()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
    }

    /** One server for the class: the API base URL is read once per class loader. */
    companion object {
        /**
         * Created in the companion so every test talks to the same running instance.
         */
        private val server = WallpaperServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            server.start()
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server.shutdown()
        }
    }

    /**
     * Map plus keeps the later pair on a key clash, so extra overrides the base flags; with ads
     * null the setting carries no ad ids.
     */
    private fun start(ads: AppSetting.AdsData? = null, vararg extra: Pair<String, String>): MainActivity {
        BaseSharedPref.INSTANCE.appSetting = AppSetting(true, null, ads, JSONObject(remote + extra).toString())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.imageAdapter.items.isNotEmpty() }
        return activity
    }

    private fun items(list: RecyclerView) = (list.adapter as HomeFeedAdapter).items
    /**
     * Reduces each item to "FirstItem", "Ad" or "x" by its thumb, so tests compare the row layout
     * rather than image content.
     */
    private fun kinds(items: List<ImageData>) = items.map { if (it.thumb in setOf("FirstItem", "Ad")) it.thumb else "x" }
    private fun paths() = server.received.map { it.path }
    private fun logged(name: String, key: String? = null, value: String? = null) =
        events.any { it.first == name && (key == null || it.second.getString(key) == value) }

    /**
     * Idling first lays out the list so the view holder exists, and the !! fails the test if the
     * row is not laid out; idling after runs work posted by the click handler.
     */
    private fun tap(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Categories are reordered by cat_sort "3,1": ids 3 and 1 come first and the rest keep their
     * order, giving 3, 1, 2, 4; the AI list gives 7, 5, 6 the same way.
     */
    @Test
    fun categoryStripIsSortedOpensCategoryAndHidesOnScroll() {
        val activity = start()
        assertTrue(paths().containsAll(listOf("wallpaper/categories", "wallpaper/dashboard?page=1")))
        assertEquals(listOf(3, 1, 2, 4), activity.categoryAdapter.items.map { it.id })
        assertEquals(listOf(7, 5, 6), activity.aiCategories.map { it.id })

        tap(activity.binding.rvCategory, 0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryImageActivity::class.java.name, opened.component!!.className)
        val category = opened.getParcelableExtra("category", CategoryData::class.java)!!
        assertEquals(3, category.id)
        assertFalse(category.isAiCategory)

        // Back to the top first: without touch mode the grid may scroll itself to a focused row.
        val distance = activity.resources.getDimensionPixelOffset(R.dimen._page_scroll_distance)
        // A scroll far larger than the content lands exactly at the top, whatever row had focus.
        activity.binding.rvImages.scrollBy(0, -100000)
        assertEquals(View.VISIBLE, activity.binding.rvCategory.visibility)
        // Scrolling past the page scroll distance hides the category strip, and a 5 px scroll back
        // up is enough to show it again.
        activity.binding.rvImages.scrollBy(0, distance + 10)
        assertEquals(View.GONE, activity.binding.rvCategory.visibility)
        activity.binding.rvImages.scrollBy(0, -5)
        assertEquals(View.VISIBLE, activity.binding.rvCategory.visibility)
    }

    /**
     * The first page is FirstItem, then 10 images with an Ad in slots 4, 8 and 12, giving 14 rows;
     * scrolling to the end loads page 2 exactly once, growing the list to 24.
     */
    @Test
    fun wallpapersPageOnScrollEachPageOnce() {
        val activity = start()
        val list = activity.binding.rvImages
        assertEquals(listOf("FirstItem", "x", "x", "x", "Ad", "x", "x", "x", "Ad", "x", "x", "x", "Ad", "x"), kinds(items(list)))
        list.scrollToPosition(items(list).size - 1)
        waitFor { items(list).size == 24 }
        assertEquals(1, paths().count { it == "wallpaper/dashboard?page=2" })
        // The children of the lifecycle job are the running loads; once none remain, loadImages(2)
        // starting nothing shows an already loaded page is not fetched again.
        val calls = activity.lifecycleScope.coroutineContext.job.children
        waitFor { calls.none() }
        activity.loadImages(2)
        assertTrue(calls.none())
        // The popular feed always sends is_ai false in its request body.
        assertTrue(server.received.filter { it.path.startsWith("wallpaper/dashboard") }.all { !it.body.get("is_ai").asBoolean })

        // Scrolls back so row 1 is laid out before tapping it; the tapped item is passed to
        // DetailsActivity unchanged.
        list.scrollToPosition(0)
        tap(list, 1)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(items(list)[1], opened.getParcelableExtra("imageData", ImageData::class.java))
    }

    /**
     * The AI tab requests page 1 with is_ai true, swaps in rvAiImages, and switches the category
     * strip to the AI order.
     */
    @Test
    fun aiTabLoadsAiFeed() {
        val activity = start()
        assertEquals(View.VISIBLE, activity.binding.ivAI.visibility)
        assertEquals(View.GONE, activity.binding.ivNewLabel.visibility)
        activity.binding.ivAI.performClick()
        waitFor { items(activity.binding.rvAiImages).isNotEmpty() }
        assertTrue(server.received.any { it.path == "wallpaper/dashboard?page=1" && it.body.get("is_ai").asBoolean })
        assertEquals(View.VISIBLE, activity.binding.rvAiImages.visibility)
        assertEquals(View.GONE, activity.binding.rvImages.visibility)
        assertEquals(listOf(7, 5, 6), activity.categoryAdapter.items.map { it.id })
        assertTrue(logged("home_tap_ai"))
        assertTrue(logged("home_tap", "content_type", "ai"))
    }

    /**
     * The random feed has one request path with no page and fills 14 rows while the category strip
     * is hidden.
     */
    @Test
    fun randomTabShowsRandomImages() {
        val activity = start()
        activity.binding.ivShuffle.performClick()
        waitFor { items(activity.binding.rvRandom).isNotEmpty() }
        assertTrue(paths().contains("wallpaper/random"))
        assertEquals(14, items(activity.binding.rvRandom).size)
        assertEquals(View.VISIBLE, activity.binding.rvRandom.visibility)
        assertEquals(View.GONE, activity.binding.rvCategory.visibility)
        assertTrue(logged("home_tap", "content_type", "random"))
    }

    /**
     * With no favourites the empty view shows its text; after one is stored, clicking again
     * rebuilds the list as FirstItem plus that image.
     */
    @Test
    fun favouritesShowStoredImagesOrEmptyView() {
        val activity = start()
        activity.binding.ivFavorite.performClick()
        assertEquals(View.VISIBLE, activity.binding.llNoImageView.visibility)
        assertEquals("No wallpaper are added in Favourite.!!", activity.binding.tvNoImage.text.toString())

        val image = ImageData("https://x.test/fav.png", id = 9)
        AppPref.instance.favoriteImages = listOf(image)
        activity.binding.ivFavorite.performClick()
        assertEquals(listOf(ImageData("FirstItem"), image), items(activity.binding.rvFavorite))
        assertEquals(View.GONE, activity.binding.llNoImageView.visibility)
        assertEquals(View.VISIBLE, activity.binding.rvFavorite.visibility)
    }

    /**
     * Each menu item is checked through its started intent. Privacy closes the menu and opens the
     * privacy_policy URL, and rate opens the store page while in_app_rate is "0". Once in_app_rate
     * is "1", no store page opens. Share starts a chooser and logs content_type app.
     */
    @Test
    fun menuOpensAndItsItemsAct() {
        val activity = start()
        val menu = activity.binding.bottomSheetBlurView
        activity.binding.ivMenu.performClick()
        assertEquals(View.VISIBLE, menu.visibility)

        activity.binding.menuInclude.llMenuPrivacy.performClick()
        assertEquals(View.GONE, menu.visibility)
        assertEquals("https://x.test/privacy", shadowOf(activity).nextStartedActivity.dataString)

        activity.binding.menuInclude.llMenuRate.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        BaseSharedPref.INSTANCE.appSetting = AppSetting(true, null, null, JSONObject(remote + ("in_app_rate" to "1")).toString())
        activity.binding.menuInclude.llMenuRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The in-app review asks Play (absent here), so no store page opens.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.dataString.orEmpty().contains("play.google") })

        activity.binding.menuInclude.llMenuShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        assertTrue(logged("share", "content_type", "app"))

        activity.binding.ivMenu.performClick()
        activity.binding.menuInclude.btnMenuClose.performClick()
        assertEquals(View.GONE, menu.visibility)
    }

    /**
     * Back unwinds one layer per press: an open menu closes first, then the exit sheet appears,
     * and cancel keeps the activity. From the random tab, back returns to the popular wallpapers.
     */
    @Test
    fun backClosesMenuShowsExitSheetOrReturnsToWallpapers() {
        val activity = start()
        activity.binding.ivMenu.performClick()
        activity.onBackPressed()
        assertEquals(View.GONE, activity.binding.bottomSheetBlurView.visibility)

        activity.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertFalse(sheet.isShowing)
        assertFalse(activity.isFinishing)

        activity.binding.ivShuffle.performClick()
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.binding.vPopularIndicator.visibility)
        assertEquals(View.VISIBLE, activity.binding.rvImages.visibility)
    }

    /**
     * For adIndex 2 or more, an Ad takes every adIndex-th slot after FirstItem. For example, "3"
     * puts ads in slots 3, 6 and 9, so the 7 images fill 11 rows. Values 1, 0 and -1 insert no
     * ads, giving 8 rows.
     */
    @Test
    fun submitImagesPlacesAdRows() {
        val images = (1..7).map { ImageData("t$it") }
        val expected = mapOf(
            "3" to listOf("FirstItem", "x", "x", "Ad", "x", "x", "Ad", "x", "x", "Ad", "x"),
            "2" to listOf("FirstItem", "x", "Ad", "x", "Ad", "x", "Ad", "x", "Ad", "x", "Ad", "x", "Ad", "x"),
            "1" to listOf("FirstItem", "x", "x", "x", "x", "x", "x", "x"),
            "0" to listOf("FirstItem", "x", "x", "x", "x", "x", "x", "x"),
            "-1" to listOf("FirstItem", "x", "x", "x", "x", "x", "x", "x")
        )
        for ((index, rows) in expected) {
            val activity = start(null, "adIndex" to index)
            val adapter = activity.binding.rvRandom.adapter as HomeFeedAdapter
            MainActivity.submitImages(activity, adapter, activity.binding.rvRandom, images)
            // The index is passed as the assertion message so a failure names the adIndex case.
            assertEquals(index, rows, kinds(adapter.items))
        }
    }

    /**
     * "5,2,9" moves 5 and then 2 to the front, skips 9 because no item has it, and leaves the
     * others in order: 5, 2, 1, 3, 4. A non-numeric value or an absent key leaves the list
     * unchanged.
     */
    @Test
    fun reorderCategoriesMovesListedIdsToFront() {
        val activity = start(null, "order" to "5,2,9", "bad" to "x")
        val list = (1..5).map { CategoryData("t", id = it) }.toMutableList()
        MainActivity.reorderCategories(activity, list, "order")
        assertEquals(listOf(5, 2, 1, 3, 4), list.map { it.id })
        MainActivity.reorderCategories(activity, list, "bad")
        MainActivity.reorderCategories(activity, list, "missing")
        assertEquals(listOf(5, 2, 1, 3, 4), list.map { it.id })
    }

    /**
     * Marks the active network as Wi-Fi and turns ads on before the interstitial loads. After each
     * tap the test waits for a new ad to load, and the inter_showed counts 0, 0, 1, 1, 1, 2 mean
     * the interstitial shows on taps 3 and 6.
     */
    @Test
    fun interstitialShowsOnEveryThirdImageTap() {
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        BaseSharedPref.INSTANCE.needToShowAd = true
        val activity = start(AppSetting.AdsData(null, "test-inter", null, null, null, 0, 3))
        AdManager.getInstance().loadInterstitialAd()
        waitFor { AdManager.getInstance().interstitialAd != null }

        val shown = (1..6).map {
            tap(activity.binding.rvImages, 1)
            assertEquals(DetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            waitFor { AdManager.getInstance().interstitialAd != null }
            events.count { it.first == "inter_showed" }
        }
        assertEquals(listOf(0, 0, 1, 1, 1, 2), shown)
        assertTrue(logged("ad_impression", "ad_format", "interstitial"))
    }
}
