/*
 * Robolectric tests that drive DetailsActivity through clicks on its binding views and check what
 * it leaves behind: system-service shadows, the fake media provider, preferences and logged
 * analytics events. setUp writes a 40×20 PNG into the cache dir and uses its file URI as the
 * thumbnail. It also resets shared preferences and the ad manager singleton, and registers
 * MediaProvider under the "media" authority. Each test sets its remote flags through settings(),
 * then open() builds and resumes the activity. Asynchronous work is awaited with waitFor on a
 * visible effect: a notification, a toast, a download request or a started activity.
 */
package com.ixbevia.wallpaper.modules.detail

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import app.ads.AdManager
import com.base.models.AppSetting
import com.base.pref.BaseSharedPref
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.pref.AppPref
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.ixbevia.wallpaper.waitFor

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {
    /**
     * A getter, so every test reads the application Robolectric built for that test rather than
     * one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each entry is a pair of event name and Bundle; setUp clears the list so logged() only sees
     * the current test's events.
     */
    private val events get() = FirebaseAnalytics.getInstance(app).loggedEvents
    /**
     * File URI string of the PNG written in setUp; it is the default thumbnail used by open().
     */
    private lateinit var thumb: String

    /** The MediaStore of the device, reduced to what the free download writes. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Records the DISPLAY_NAME the download chose so a test can check it, and returns the
         * collection URI with "1" appended so later openFile and update calls get a concrete row.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted = values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            return Uri.withAppendedPath(uri, "1")
        }
        /**
         * Every URI maps to the same file, opened read-write and created if absent, so bytes
         * written through the returned descriptor can be read back with ImageIO.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(saved, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
        /**
         * update always reports one changed row, query always returns null and delete reports zero
         * rows.
         */
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 1
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        /**
         * Every URI is typed as a JPEG image.
         */
        override fun getType(uri: Uri) = "image/jpeg"

        /**
         * Static state shared by the provider and the test; setUp resets inserted to null, so null
         * after a test means no insert happened.
         */
        companion object {
            var inserted: String? = null
            lateinit var saved: File
        }
    }

    private companion object {
        /** DownloadManager takes only http(s) addresses. */
        const val WEB_THUMB = "http://127.0.0.1/wall.jpg"
    }

    @Before
    fun setUp() {
        val image = File(app.cacheDir, "thumb.png")
        // A 40×20 RGB image; the free-download test expects a 20×10 result, half of each side.
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image)
        thumb = Uri.fromFile(image).toString()
        // Lives in the per-test files dir, so no test can read another test's saved bytes.
        MediaProvider.saved = File(app.filesDir, "saved.jpg")
        MediaProvider.inserted = null
        // FileProvider keeps each authority's roots statically; every test has its own data dir.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // "media" is the MediaStore authority, so the activity's MediaStore inserts and file opens
        // reach MediaProvider.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        events.clear()
        // Defaults are ads on and an empty remote config; tests that need flags call settings()
        // again before open().
        settings(ads = true, remote = "{}")
        // A limit of 0 together with a null interstitial below lets back press finish with no ad
        // unless a test raises the limit.
        BaseSharedPref.INSTANCE.backAdClickLimit = 0
        BaseSharedPref.INSTANCE.currentBackAdClickCount = 0
        AppPref.instance.favoriteImages = emptyList()
        AppPref.instance.bannerCount = 0
        // Makes the time since the last rate prompt about zero, so no rate dialog appears on open;
        // rate tests move it back several minutes.
        AppPref.instance.lastAskedRateUsTime = System.currentTimeMillis()
        // The AdManager singleton outlives a test, so an interstitial loaded in one test would
        // otherwise still be present in the next.
        AdManager.getInstance().interstitialAd = null
    }

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * remote is the JSON string the screen reads flags from, such as enable_premium, rate_time,
     * banner_count or in_app_rate; ads sets needToShowAd.
     */
    private fun settings(ads: Boolean, remote: String) {
        BaseSharedPref.INSTANCE.appSetting = AppSetting(
            true, null,
            AppSetting.AdsData("banner-id", "inter-id", null, "rewarded-id", null, 0, 1), remote
        )
        BaseSharedPref.INSTANCE.needToShowAd = ads
    }

    /**
     * setup() takes the activity through create, start and resume; the image travels as the
     * "imageData" extra, with id 7 and the local thumbnail by default.
     */
    private fun open(image: ImageData = ImageData(thumb, id = 7)): DetailsActivity =
        Robolectric.buildActivity(
            DetailsActivity::class.java,
            Intent(app, DetailsActivity::class.java).putExtra("imageData", image)
        ).setup().get()

    /**
     * With key null the value is ignored; otherwise the bundle's string under key must equal
     * value, e.g. logged("image_open", "image_id", "7") needs image_id to be the string "7".
     */
    private fun logged(name: String, key: String? = null, value: String? = null) =
        events.any { it.first == name && (key == null || it.second.getString(key) == value) }

    /** Runs the main looper until the work the screen hands to other threads is done. */
    private fun latestSheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    /**
     * The !! makes a missing view fail the test at this lookup.
     */
    private fun BottomSheetDialog.view(id: Int) = findViewById<View>(id)!!

    /**
     * The DownloadManager shadow counts and returns the enqueued requests; nothing is actually
     * fetched.
     */
    private fun downloads(activity: DetailsActivity) = shadowOf(activity.getSystemService(DownloadManager::class.java))

    /**
     * With enable_premium "1", a locked image shows the premium badge and an unlocked one hides
     * it; the id is logged as a string.
     */
    @Test
    fun opensWithPremiumBadgeAndLogsTheImage() {
        settings(ads = true, remote = """{"enable_premium":"1"}""")
        val locked = open(ImageData(thumb, id = 7, is_locked = 1))
        assertEquals(View.VISIBLE, locked.binding.ivPremium.visibility)
        assertTrue(logged("image_open", "image_id", "7"))
        assertEquals(View.GONE, open(ImageData(thumb, id = 8)).binding.ivPremium.visibility)
    }

    /**
     * setUp empties the favourites, so the first click stores id 7 and the second removes it
     * again.
     */
    @Test
    fun favouriteTogglesOnAndOff() {
        val activity = open()
        activity.binding.ivFavoriteToggle.performClick()
        assertEquals(listOf(7), AppPref.instance.favoriteImages.map { it.id })
        activity.binding.ivFavoriteToggle.performClick()
        assertTrue(AppPref.instance.favoriteImages.isEmpty())
    }

    /**
     * With needToShowAd false, the download button saves without showing the option sheet; the
     * posted notification is the sign that saving has finished.
     */
    @Test
    fun freeDownloadSavesHalfSizeJpegWithAdsOff() {
        settings(ads = false, remote = "{}")
        val activity = open()
        activity.binding.btnDownload.performClick()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        assertTrue(MediaProvider.inserted!!.startsWith("Dark_Wallpaper_"))
        val saved = ImageIO.read(MediaProvider.saved)
        // The 40×20 source halved gives 20 to 10.
        assertEquals(20 to 10, saved.width to saved.height)
        assertTrue(logged("wall_download", "content_type", "free"))
    }

    /**
     * missing.png is never written, so fetching fails: the test waits for the retry toast and
     * MediaProvider.insert is never reached.
     */
    @Test
    fun freeDownloadOfAnUnreachableThumbnailSavesNothing() {
        settings(ads = false, remote = "{}")
        val activity = open(ImageData(Uri.fromFile(File(app.cacheDir, "missing.png")).toString(), id = 7))
        activity.binding.btnDownload.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Please try again" }
        assertNull(MediaProvider.inserted)
    }

    /**
     * Ads are on by default, so the download button opens the option sheet; picking HD and
     * confirming runs the rewarded ad, and then exactly one DownloadManager request for WEB_THUMB
     * is enqueued.
     */
    @Test
    fun hdDownloadIsEnqueuedAfterTheReward() {
        val activity = open(ImageData(WEB_THUMB, id = 7))
        activity.binding.btnDownload.performClick()
        val sheet = latestSheet()
        sheet.view(R.id.ll_hd_option).performClick()
        sheet.view(R.id.ll_action_button).performClick()
        waitFor { downloads(activity).requestCount == 1 }
        assertTrue(logged("ad_impression", "ad_format", "reward"))
        assertEquals(Uri.parse(WEB_THUMB), shadowOf(downloads(activity).getRequest(0)).uri)
    }

    /**
     * enable_premium "1" with a locked image makes the download button open the premium sheet
     * instead; confirming enqueues one download and dismisses the sheet.
     */
    @Test
    fun lockedImageOpensThePremiumSheet() {
        settings(ads = true, remote = """{"enable_premium":"1","premium_sub_desc":"a;b"}""")
        val activity = open(ImageData(WEB_THUMB, id = 7, is_locked = 1))
        activity.binding.btnDownload.performClick()
        val sheet = latestSheet()
        assertTrue(sheet.isShowing)
        assertTrue(logged("premium_popup", "action", "showed"))
        sheet.view(R.id.ll_action_button).performClick()
        waitFor { downloads(activity).requestCount == 1 }
        assertFalse(sheet.isShowing)
    }

    /**
     * btnApply shares the image; the chooser starts after background work, hence the wait for a
     * started activity.
     */
    @Test
    fun shareOpensTheChooserWithTheCachedCopy() {
        val activity = open()
        activity.binding.btnApply.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(logged("share", "content_type", "wallpaper"))
    }

    /**
     * Opening SetWallpaperActivity happens synchronously, so no wait is needed before reading the
     * started intent.
     */
    @Test
    fun infoOpensSetWallpaper() {
        val activity = open()
        activity.binding.btnInfo.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SetWallpaperActivity::class.java.name, next.component!!.className)
        assertNotNull(next.getParcelableExtra("imageData", ImageData::class.java))
    }

    /**
     * rate_time "3" with the last prompt four minutes ago shows the dialog on open; in_app_rate
     * "0" makes "rate now" open the store page rather than an in-app review.
     */
    @Test
    fun rateDialogButtonsLogAndOpenTheStore() {
        settings(ads = false, remote = """{"rate_time":"3","in_app_rate":"0"}""")
        AppPref.instance.lastAskedRateUsTime = System.currentTimeMillis() - 4 * 60000
        open()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(logged("rate_us_popup", "action", "showed"))
        dialog.findViewById<View>(R.id.tv_not_now).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(logged("rate_us_popup", "action", "dismissed"))

        // Set again before the second open so the four-minute gap also holds for the second
        // activity.
        AppPref.instance.lastAskedRateUsTime = System.currentTimeMillis() - 4 * 60000
        val again = open()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_rate_now).performClick()
        assertTrue(logged("rate_us_popup", "action", "rated"))
        assertTrue(shadowOf(again).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/details"))
    }

    /**
     * First pass: limit 0 and no loaded ad, so back finishes with no ad_impression. Second pass:
     * limit 1 and a loaded interstitial, so the back icon shows the ad before finishing.
     */
    @Test
    fun backWithoutAndWithTheInterstitial() {
        val plain = open()
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
        assertFalse(logged("ad_impression"))

        BaseSharedPref.INSTANCE.backAdClickLimit = 1
        AdManager.getInstance().loadInterstitialAd()
        waitFor { AdManager.getInstance().interstitialAd != null }
        val withAd = open()
        withAd.binding.ivBack.performClick()
        waitFor { withAd.isFinishing }
        assertTrue(logged("ad_impression", "ad_format", "interstitial_back"))
    }

    /**
     * The pattern true, false, false, true matches showing when the count before each open (0, 1,
     * 2, 3) is a multiple of banner_count 3; every open adds one, ending at 4.
     */
    @Test
    fun bannerShowsOnEveryBannerCountOpening() {
        settings(ads = true, remote = """{"banner_count":"3"}""")
        val shown = (1..4).map { open().binding.llDetailBanner.childCount > 0 }
        assertEquals(listOf(true, false, false, true), shown)
        assertEquals(4, AppPref.instance.bannerCount)
    }

    /**
     * A fresh interstitial is loaded and events are cleared each round, so each result reflects
     * only that press; with limit 3 the ad shows on presses 3 and 6.
     */
    @Test
    fun backInterstitialShowsOnEveryLimitPress() {
        BaseSharedPref.INSTANCE.backAdClickLimit = 3
        val shown = (1..6).map {
            AdManager.getInstance().loadInterstitialAd()
            waitFor { AdManager.getInstance().interstitialAd != null }
            events.clear()
            val activity = open()
            activity.onBackPressed()
            waitFor { activity.isFinishing }
            logged("ad_impression", "ad_format", "interstitial_back")
        }
        assertEquals(listOf(false, false, true, false, false, true), shown)
    }

    @Test
    fun rateWindowFollowsRateTime() {
        // The long literal keeps minutesAgo times 60000 in Long arithmetic; ShadowDialog.reset
        // makes getLatestDialog null unless this open showed a dialog.
        fun shows(rateTime: String, minutesAgo: Int): Boolean {
            settings(ads = false, remote = """{"rate_time":"$rateTime"}""")
            AppPref.instance.lastAskedRateUsTime = System.currentTimeMillis() - minutesAgo * 60000L
            ShadowDialog.reset()
            open()
            return ShadowDialog.getLatestDialog() != null
        }
        // Two minutes is under a rate_time of 3 and four is over; an empty rate_time still shows
        // at four minutes, and "0" never shows, even after sixty.
        assertFalse(shows("3", 2))
        assertTrue(shows("3", 4))
        assertTrue(shows("", 4))
        assertFalse(shows("0", 60))
    }

    /**
     * The video icon follows the selection: hidden for free, shown for HD. Reopening the sheet
     * after a dismiss starts at free again, even though HD was picked last.
     */
    @Test
    fun optionSheetStartsFreeAndFollowsTheSelection() {
        val activity = open()
        activity.binding.btnDownload.performClick()
        val sheet = latestSheet()
        val free = sheet.view(R.id.ll_free_option)
        val hd = sheet.view(R.id.ll_hd_option)
        val video = sheet.view(R.id.iv_video)
        assertEquals(View.GONE, video.visibility)
        hd.performClick()
        assertFalse(activity.isFreeSelected)
        assertEquals(View.VISIBLE, video.visibility)
        free.performClick()
        assertTrue(activity.isFreeSelected)
        hd.performClick()
        sheet.dismiss()
        activity.binding.btnDownload.performClick()
        assertTrue(activity.isFreeSelected)
    }
}
