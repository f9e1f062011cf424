/*
 * Robolectric tests of SetWallpaperActivity covering image loading, the instruction overlay, the
 * clock preview and applying the wallpaper through the option dialog. setUp writes a 40×20 PNG
 * thumbnail, grants SET_WALLPAPER and clears analytics. It also resets the instruction-seen flag
 * and FileProvider's static cache. apply() taps Apply, picks a dialog option and advances the main
 * looper, then waits for the Apply button to return. Results come from the WallpaperManager
 * shadow's bitmap for each FLAG_SYSTEM and FLAG_LOCK target and from "wallpaper" events carrying
 * set_to.
 */
package com.ixbevia.wallpaper.modules.wallpaper

import android.Manifest
import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.wallpaper.task.WallpaperApplier
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.pref.AppPref
import kotlinx.coroutines.runBlocking
import androidx.core.content.FileProvider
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import com.ixbevia.wallpaper.waitFor

@RunWith(RobolectricTestRunner::class)
class SetWallpaperActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(app))
    private lateinit var thumb: String

    @Before
    fun setUp() {
        val image = File(app.cacheDir, "thumb.png")
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image)
        thumb = Uri.fromFile(image).toString()
        // Without this permission the application cannot set a wallpaper.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER)
        FirebaseAnalytics.getInstance(app).loggedEvents.clear()
        // Writes false through the flag's delegate so the instruction overlay shows on the first
        // open of each test.
        AppPref.isInstructionShowedPref.setValue(AppPref.instance, AppPref.propertyDelegates[3], false)
        // FileProvider keeps each authority's roots statically; every test has its own data dir.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() = Glide.tearDown()

    private fun open(): SetWallpaperActivity = Robolectric.buildActivity(
        SetWallpaperActivity::class.java,
        Intent(app, SetWallpaperActivity::class.java).putExtra("imageData", ImageData(thumb, id = 7))
    ).setup().get()

    /**
     * Matches only "wallpaper" events whose set_to equals the given target, such as "home" or
     * "both".
     */
    private fun logged(setTo: String) = FirebaseAnalytics.getInstance(app).loggedEvents
        .any { it.first == "wallpaper" && it.second.getString("set_to") == setTo }

    /** Apply, then the sheet option; returns once the apply button is back. */
    private fun apply(option: Int): SetWallpaperActivity {
        val activity = open()
        activity.binding.tvApply.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        // Right after the option is picked, progress replaces the Apply button, before any queued
        // work has run.
        assertEquals(View.VISIBLE, activity.binding.pbProgress.visibility)
        assertEquals(View.GONE, activity.binding.tvApply.visibility)
        // Advancing the clock one second runs posted delayed work; waitFor then covers the
        // background apply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { activity.binding.tvApply.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.pbProgress.visibility)
        return activity
    }

    /**
     * A pair of flags: whether a home-screen bitmap and whether a lock-screen bitmap were set.
     */
    private fun set() = listOf(wallpapers.getBitmap(FLAG_SYSTEM) != null, wallpapers.getBitmap(FLAG_LOCK) != null)

    /**
     * The overlay shows until tapped, comes back with the info icon, and stays hidden on the next
     * open because being seen is stored.
     */
    @Test
    fun imageLoadsAndOverlayShowsUntilSeen() {
        val activity = open()
        waitFor { activity.binding.touchImage.drawable != null }
        assertEquals(View.VISIBLE, activity.binding.flInstruction.visibility)
        activity.binding.flInstruction.performClick()
        assertEquals(View.GONE, activity.binding.flInstruction.visibility)
        activity.binding.ivInfo.performClick()
        assertEquals(View.VISIBLE, activity.binding.flInstruction.visibility)
        assertEquals(View.GONE, open().binding.flInstruction.visibility)
    }

    /**
     * The initial visibility is read rather than assumed; tvTime uses the 12-hour hour and the
     * minutes on two lines, and each tap flips the widget's visibility.
     */
    @Test
    fun tapTogglesTheClockPreview() {
        val activity = open()
        val widget = activity.binding.llTimeWidget
        val shown = widget.visibility
        val now = LocalDateTime.now()
        assertEquals(now.format(DateTimeFormatter.ofPattern("EEEE dd, MMMM")), activity.binding.tvDate.text.toString())
        assertEquals(now.format(DateTimeFormatter.ofPattern("hh\nmm")), activity.binding.tvTime.text.toString())
        activity.binding.touchImage.performClick()
        assertEquals(if (shown == View.VISIBLE) View.GONE else View.VISIBLE, widget.visibility)
        activity.binding.touchImage.performClick()
        assertEquals(shown, widget.visibility)
    }

    /**
     * Each option sets only its own targets: home gives true, false; lock gives false, true; both
     * gives true, true.
     */
    @Test
    fun homeSetsTheHomeScreen() {
        apply(R.id.iv_home)
        assertEquals(listOf(true, false), set())
        assertTrue(logged("home"))
    }

    @Test
    fun lockSetsTheLockScreen() {
        apply(R.id.iv_lock)
        assertEquals(listOf(false, true), set())
        assertTrue(logged("lock"))
    }

    @Test
    fun bothSetsBothScreens() {
        apply(R.id.iv_both)
        assertEquals(listOf(true, true), set())
        assertTrue(logged("both"))
    }

    /**
     * "Other" wraps an ACTION_ATTACH_DATA intent in a chooser titled "Set image as"; its data is a
     * content URI from the app's FileProvider authority.
     */
    @Test
    fun otherOpensTheSetImageAsChooser() {
        val activity = open()
        activity.binding.tvApply.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_other).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("Set image as", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, target.action)
        assertEquals("com.ixbevia.wallpaper.provider", target.data!!.authority)
        assertTrue(logged("other"))
    }

    /**
     * With the image never written, applying sets no bitmap and shows the retry toast. The "other"
     * option also only toasts and starts nothing.
     */
    @Test
    fun anImageThatCannotBeFetchedIsNeitherSetNorShared() {
        thumb = Uri.fromFile(File(app.cacheDir, "missing.png")).toString()
        apply(R.id.iv_home)
        assertEquals(listOf(false, false), set())
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        val activity = open()
        activity.binding.tvApply.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_other).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Please try again" }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    /**
     * The overlay shows on open, so the first back press only hides it and the second finishes.
     */
    @Test
    fun firstBackHidesTheOverlayTheNextLeaves() {
        val activity = open()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, activity.binding.flInstruction.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * WallpaperApplier is called directly with modes 1, 2 and 3 for home, lock and both; resetting
     * the shadow each time makes every check see only that run.
     */
    @Test
    fun modesMapToTargetFlags() {
        val activity = open()
        val expected = mapOf(1 to listOf(true, false), 2 to listOf(false, true), 3 to listOf(true, true))
        for ((mode, targets) in expected) {
            ShadowWallpaperManager.reset()
            runBlocking { WallpaperApplier(activity, mode, null).invoke(this) }
            assertEquals(targets, set())
        }
    }
}
