/*
 * Top-level Kotlin helpers for views, images, files and density, compiled into one ViewExt class
 * for Java callers.
 */
@file:JvmName("ViewExt")

package app.util

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import java.io.File

/**
 * GONE also frees the view's space in layout, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

fun ImageView.loadImage(url: String?) {
    // Glide ties the request to this view, so a later load into the same view replaces this one.
    Glide.with(this).load(url).into(this)
}

/**
 * Raw category titles use underscores between words.
 */
fun formatTitle(title: String): String = title.replace("_", " ")

/**
 * The system bar insets become the view's left, right and bottom margins (MultiAdapter).
 */
fun View.applyInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this, MultiAdapter(0))
}

/**
 * The view shrinks a little while pressed; the click itself still reaches the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.animateClick() {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        // Returning false leaves the event unconsumed, which is how the click still arrives.
        false
    }
}

fun File.saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    // use closes the stream even when compress throws.
    outputStream().use { bitmap.compress(format, quality, it) }
}

/**
 * Uses the system display density and truncates the result: 10 dp at density 2.75 gives 27 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
