/*
 * Exercises CategoryListActivity and CategoryImageActivity under Robolectric, with one
 * WallpaperServer shared by the whole class. Each helper stores an AppSetting whose remote data
 * string carries promo_apps and adIndex, then builds the activity from an intent. kinds reduces
 * adapter rows to marker names, so the mix of header, promo and ad rows can be compared as a list.
 * Clicks go through laid-out view holders, and the started intents and logged analytics events are
 * read back afterwards. The server and the event log persist across tests, so setUp clears both
 * first.
 */
package com.ixbevia.wallpaper.modules.category

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemPromoAppBinding
import com.base.models.AppSetting
import com.base.pref.BaseSharedPref
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbevia.wallpaper.data.model.CategoryData
import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.model.PromoApp
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import com.ixbevia.wallpaper.server.WallpaperServer
import kotlinx.coroutines.job
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.ixbevia.wallpaper.waitFor

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A list of pairs of event name and parameter Bundle, searched by logged.
     */
    private val events get() = FirebaseAnalytics.getInstance(app).loggedEvents
    private val promo = PromoApp("https://x.test/p1.png", "https://x.test/p1", "p1")
    /**
     * promos is the JSON form of promo. PromoApp takes the thumb, the url and the id, in that
     * order.
     */
    private val promos = """[{"id":"p1","thumb":"https://x.test/p1.png","url":"https://x.test/p1"}]"""

    @Before
    fun setUp() {
        events.clear()
        server.received.clear()
        // Resets the ad flag, which other tests or activities may have stored in the shared prefs.
        BaseSharedPref.INSTANCE.needToShowAd = false
    }

    @After
    fun tearDown() = Glide.tearDown()

    private fun settings(vararg remote: Pair<String, String>) {
        // remote_data is a JSON string built from the pairs, so every value is text, such as
        // "adIndex" to "4". With no pairs it is an empty object.
        BaseSharedPref.INSTANCE.appSetting = AppSetting(true, null, null, JSONObject(mapOf(*remote)).toString())
    }

    private fun list(vararg remote: Pair<String, String>): CategoryListActivity {
        settings(*remote)
        // Five categories, ids 1 to 5 and titles title_1 to title_5, passed as a parcelable list.
        val categories = ArrayList((1..5).map { CategoryData("thumb$it", "title_$it", id = it) })
        val intent = Intent(app, CategoryListActivity::class.java)
            .putExtra("isAiCategory", true).putParcelableArrayListExtra("categoryList", categories)
        return Robolectric.buildActivity(CategoryListActivity::class.java, intent).setup().get()
    }

    private fun images(category: CategoryData): CategoryImageActivity {
        // The image screen always gets one promo app and an adIndex of 4.
        settings("promo_apps" to promos, "adIndex" to "4")
        val intent = Intent(app, CategoryImageActivity::class.java).putExtra("category", category)
        return Robolectric.buildActivity(CategoryImageActivity::class.java, intent).setup().get()
    }

    /** The row kinds: the markers, and "x" for a real item. */
    private fun kinds(items: List<*>) = items.map {
        // Rows are told apart by their thumb text. An element that is neither CategoryData nor
        // ImageData fails the cast.
        val thumb = (it as? CategoryData)?.thumb ?: (it as ImageData).thumb
        if (thumb in setOf("FirstItem", "Promo", "Ad")) thumb else "x"
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Idling lets RecyclerView lay out before the lookup. The non-null assertion fails if that
        // row is not laid out.
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun logged(name: String, key: String? = null, value: String? = null) =
        events.any { it.first == name && (key == null || it.second.getString(key) == value) }

    companion object {
        /**
         * The server starts on first use, which is the first setUp, and stays up for every test
         * until stopServer.
         */
        private val server by lazy { WallpaperServer().apply { start() } }

        @JvmStatic @AfterClass
        fun stopServer() = server.shutdown()
    }

    @Test
    fun listShowsPromoAndOpensCategoryAndPromo() {
        val activity = list("promo_apps" to promos, "adIndex" to "4")
        assertEquals("AI Categories", activity.binding.tvTitle.text.toString())
        assertTrue(logged("view_all_ai_categories"))
        assertTrue(logged("category_view_all", "item_name", "AI Categories"))
        // With adIndex 4 and five categories, the header and promo come first, and an ad takes
        // position 4. The 8 rows are two markers, one ad and five categories, so a second ad would
        // need a ninth row.
        assertEquals(listOf("FirstItem", "Promo", "x", "x", "Ad", "x", "x", "x"), kinds(activity.categoryAdapter.items))

        // Position 2 is the first real row, which holds title_1.
        row(activity.binding.rvCategoryList, 2).itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryImageActivity::class.java.name, opened.component!!.className)
        val category = opened.getParcelableExtra("category", CategoryData::class.java)!!
        assertEquals("title_1", category.title)
        // The AI flag from the list intent's extra is carried into the opened category.
        assertTrue(category.isAiCategory)

        (row(activity.binding.rvCategoryList, 1) as app.ads2.BindingAdapter<*, *>.BindingViewHolder)
            .binding.let { (it as ListItemPromoAppBinding).ivPromo.performClick() }
        assertEquals("https://x.test/p1", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(logged("promo_p1_open"))
        assertTrue(logged("promo_app_open", "app_id", "p1"))

        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imagesLoadPagesOnceAndOpenDetails() {
        val activity = images(CategoryData("thumb", "dark_sky", id = 1))
        // The name dark_sky is shown with its underscore as a space and its first letter
        // capitalised, giving Dark sky. The raw name goes into the analytics events.
        assertEquals("Dark sky", activity.binding.tvTitle.text.toString())
        assertTrue(logged("cat_dark_sky"))
        assertTrue(logged("category_open", "item_name", "dark_sky"))
        waitFor { activity.imageAdapter.items.isNotEmpty() }
        val items = activity.imageAdapter.items
        // Page 1 yields 15 rows: the header, the promo, ads at positions 4, 8 and 12, and ten
        // images.
        assertEquals(listOf("FirstItem", "Promo", "x", "x", "Ad", "x", "x", "x", "Ad", "x", "x", "x", "Ad", "x", "x"), kinds(items))
        assertEquals(1, server.received.size)
        // Scrolling far past the end reaches the last row, which starts the request for page 2.
        activity.binding.rvList.scrollBy(0, 100000)
        // page 2 holds the category's last two images, appended without header, promo or ad rows
        waitFor { activity.imageAdapter.items.size == 17 }
        assertEquals(listOf(45, 46), activity.imageAdapter.items.takeLast(2).map { it.id })
        // then no request is running, and asking for page 2 again starts none
        val calls = activity.lifecycleScope.coroutineContext.job.children
        waitFor { calls.none() }
        // Asking again for a page that is already loaded must launch no coroutine and, as the
        // count below shows, send no second request.
        activity.loadImages(2)
        assertTrue(calls.none())
        assertEquals("wallpaper/categoryDetails?page=1", server.received[0].path)
        assertEquals(1, server.received.count { it.path == "wallpaper/categoryDetails?page=2" })
        server.received.forEach {
            // The category was built without the AI flag, so every page request carries false and
            // category id 1.
            assertEquals(false, it.body.get("is_ai").asBoolean)
            assertEquals(1, it.body.get("category_id").asInt)
        }
        // Scrolling back to the top lays row 2 out again so it can be clicked.
        activity.binding.rvList.scrollBy(0, -100000)

        row(activity.binding.rvList, 2).itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, opened.component!!.className)
        // The details screen receives the ImageData held at row 2, compared by equals.
        assertEquals(items[2], opened.getParcelableExtra("imageData", ImageData::class.java))

        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyCategoryShowsEmptyView() {
        val activity = images(CategoryData("thumb", "none", id = 99))
        // A loadingCount of 0 after the request was received means the reply has been handled.
        // Category 99 yields no images.
        waitFor { server.received.isNotEmpty() && activity.loadingCount == 0 }
        assertEquals(99, server.received[0].body.get("category_id").asInt)
        assertTrue(activity.imageAdapter.items.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.llNoImageView.visibility)
        assertEquals(View.GONE, activity.binding.rvList.visibility)
    }

    @Test
    fun rowsWithoutPromo() {
        // With adIndex 3 and no promo, ads take positions 3 and 6. An adIndex of 0, 1 or -1 adds
        // no ad rows at all.
        assertEquals(listOf("FirstItem", "x", "x", "Ad", "x", "x", "Ad", "x"), kinds(list("adIndex" to "3").categoryAdapter.items))
        for (index in listOf("0", "1", "-1")) {
            assertEquals(listOf("FirstItem", "x", "x", "x", "x", "x"), kinds(list("adIndex" to index).categoryAdapter.items))
        }
    }

    @Test
    fun promoParsedFromPromoApps() {
        val two = """[{"id":"p1","thumb":"https://x.test/p1.png","url":"https://x.test/p1"},""" +
            """{"id":"p2","thumb":"https://x.test/p2.png","url":"https://x.test/p2"}]"""
        val picked = list("promo_apps" to two).promoApp
        // Either of the two listed apps may be picked, so both are accepted.
        assertTrue(picked == promo || picked == PromoApp("https://x.test/p2.png", "https://x.test/p2", "p2"))
        // Without a promo_apps entry, no promo app is chosen.
        assertNull(list().promoApp)
    }
}
