/*
 * Delayed progress dialog driven through a main-looper Handler, so run() and interrupt() may be
 * called from any thread around one piece of work.
 */
package app.ui.grid

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.DialogAppLoaderBindingImpl
import com.ixbevia.wallpaper.R

/**
 * Progress dialog (dialog_app_loader). run() shows it after a short delay, so calls that end
 * quickly show nothing; interrupt() drops a pending show and cancels the dialog.
 */
class Loader(private val activity: Activity) {

    var dialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread. The dialog is built once and reused, and it is not shown while the
     * activity is finishing.
     */
    private val show = Runnable {
        if (activity.isFinishing) return@Runnable
        dialog = (dialog ?: Dialog(activity).apply {
            val binding: DialogAppLoaderBindingImpl =
                DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_app_loader, null, false)
            setContentView(binding.root)
            setCancelable(false)
        }).also { it.show() }
    }

    fun run() {
        handler.postDelayed(show, 300)
    }

    fun interrupt() {
        handler.removeCallbacks(show)
        // cancel still closes the dialog even though setCancelable(false) blocks back presses and
        // outside taps.
        dialog?.cancel()
    }
}
