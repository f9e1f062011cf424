/*
 * Polls the main looper like FirstActivityTest's await, but checks right after each idle and
 * throws AssertionError "timed out" itself after 200 failed rounds.
 */
package com.ixbevia.wallpaper

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (network replies arrive on other threads), at most 5 s. */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}
