/*
 * Gathers the Android helpers the activities share: opening links, building share and view intents
 * over FileProvider URIs, posting a download-finished notification, measuring the screen and
 * status bar, asking for runtime permissions with Snackbar prompts, and showing short messages.
 * Most are extension functions, and where a caller needs it each has a plain function under a
 * JvmName that takes the receiver as an argument. The only shared state is the module-level toast,
 * which showMessage creates once and then reuses. Content URIs use the authority
 * BuildConfig.APPLICATION_ID plus ".provider", and getUriForFile throws if no provider with that
 * authority is declared.
 */
@file:JvmName("AppUtilsKt")

package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.BaseActivity
import com.ixbevia.wallpaper.BuildConfig
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.modules.detail.DetailsActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import timber.log.Timber
import java.io.File

/**
 * Channel ID that showDownloadNotification both registers and posts to, so the two uses must stay
 * the same string.
 */
val DOWNLOAD_CHANNEL_ID = "dark_wallpaper_download"
/**
 * One Toast shared by every showMessage call across activities. It is made from the application
 * context so it does not keep an activity alive.
 */
private var toast: Toast? = null
/**
 * Hands the URL to whichever app handles ACTION_VIEW for it. When no app can, the
 * ActivityNotFoundException is only logged and the call returns with nothing shown.
 */
fun Activity.openUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e.message, e)
    }

}

/**
 * Only builds a path in the cache directory, named by the current millisecond count plus .jpg.
 * Nothing is created on disk, and two calls in the same millisecond get the same path.
 */
fun Context.createTempImageFile(): File {
    return File(cacheDir, "${System.currentTimeMillis()}.jpg")
}

/**
 * Registers the download channel and posts a notification that opens the saved image when tapped.
 * NotificationChannel needs API 26. createNotificationChannel keeps an existing channel with the
 * same ID, so repeating it on every download adds no new channels.
 */
fun DetailsActivity.showDownloadNotification(title: String, uri: Uri?) {
    val channel =
        NotificationChannel(
            DOWNLOAD_CHANNEL_ID,
            "Download Wallpaper",
            NotificationManager.IMPORTANCE_DEFAULT
        )
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)

    val intentFile = Intent(Intent.ACTION_VIEW)
    // A given URI is used as is. Without one, the image is taken to be Pictures/<app_name>/<title>
    // on shared storage, and a FileProvider URI is built for that path.
    if (uri != null) {
        intentFile.setDataAndType(uri, "image/*")
    } else {
        val file = File(
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name)
            ), title
        )
        intentFile.setDataAndType(
            FileProvider.getUriForFile(
                this,
                BuildConfig.APPLICATION_ID + ".provider",
                file
            ), "image/*"
        )
    }

    // Lets the viewer app read the content URI without holding storage permission itself.
    intentFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on PendingIntents. Request code
    // 0 is reused, but intents with different data URIs still count as distinct.
    val pendingIntent =
        PendingIntent.getActivity(this, 0, intentFile, PendingIntent.FLAG_IMMUTABLE)

    val builder = NotificationCompat.Builder(this, DOWNLOAD_CHANNEL_ID).apply {
        setSmallIcon(R.drawable.ic_download)
        setContentTitle(title)
        setContentText("Download successfully.")
        setContentIntent(pendingIntent)
        setAutoCancel(true)
        setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }

    // The millisecond clock cut to its low 32 bits gives each download its own notification ID, so
    // a new download adds a notification instead of replacing the last one.
    notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
}

/**
 * On API 30 and later the size comes from the current window's bounds, which include the system
 * bars. Before that, getRealSize of the default display is used, because currentWindowMetrics does
 * not exist there.
 */
fun Activity.getScreenSize(): Point {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        Point().apply {
            x = bounds.width()
            y = bounds.height()
        }
    } else {
        val display = windowManager.defaultDisplay
        Point().apply {
            display.getRealSize(this)
        }
    }
}

/**
 * Call form of [getScreenSize] taking the activity as an argument.
 */
@JvmName("getScreenSizeOf")
fun getScreenSize(activity: Activity): Point = activity.getScreenSize()

/**
 * Builds, but does not start, a request for the given permissions. The caller launches the
 * returned requester, and onGranted runs once they are granted. A rationale or a denial shows an
 * indefinite Snackbar whose Grant action proceeds or relaunches the same request. A permanent
 * denial shows one that opens the system settings page for this app.
 */
fun FragmentActivity.requestPermissionsWithRationale(
    binding: ViewDataBinding,
    vararg permissions: String,
    message: String,
    onGranted: () -> Unit
): PermissionsRequester {
    // Filled in below so that the denied callback can launch the same request again.
    var requester: PermissionsRequester? = null
    val permissionsRequester =
        constructPermissionsRequest(
            *permissions,
            onShowRationale = { rationale ->
                Timber.d("requestPermission -> onShowRationale")
                showPermissionSnackbar(
                    binding.root,
                    message
                ) { rationale.proceed() }
            },
            onPermissionDenied = {
                Timber.d("requestPermission -> onPermissionDenied")
                showPermissionSnackbar(
                    binding.root,
                    message
                ) { requester?.launch() }
            },
            onNeverAskAgain = {
                Timber.d("requestPermission -> onNeverAskAgain")
                Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Settings") {
                        // A package: URI with ACTION_APPLICATION_DETAILS_SETTINGS opens this app's
                        // details page, where the user can grant the permission by hand.
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                    .show()
            },
            requiresPermission = onGranted
        )
    // Set before the requester can be launched. Otherwise the denied Snackbar's action would find
    // null and do nothing.
    requester = permissionsRequester
    return permissionsRequester
}

fun BaseActivity<*>.shareFile(filePath: String = "") {
    val builder = ShareCompat.IntentBuilder(this)
        .setChooserTitle("Share")
        .setType("text/*")
    if (filePath.isNotEmpty()) {
        val localFile = File(filePath)
        // The MIME type comes from the extension: /x/wall.jpg gives jpg, which maps to image/jpeg.
        // An extension the map does not know leaves the type null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(localFile.absolutePath)
        builder.setType(
            if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else {
                null
            }
        )
    }
    builder.setSubject(getString(R.string.app_name))

    if ("".isNotEmpty()) {
        builder.setText("\n\n" + getString(R.string.label_message_share, BuildConfig.APPLICATION_ID))
    } else {
        builder.setText(getString(R.string.label_message_share, BuildConfig.APPLICATION_ID))
    }

    if (filePath.isNotEmpty()) {
        val file = File(filePath)
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths set
        // up for the provider.
        val uri =
            FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", file)
        builder.setStream(uri)
    }

    if ("".isNotEmpty()) {
        try {
            val intent = builder.intent.apply {
                `package` = ""
            }
            startActivity(intent)
        } catch (e: Exception) {
            this@shareFile.showMessage("App is not installed")
        }
    } else {
        startActivity(builder.createChooserIntent())
    }
}

/**
 * The Snackbar stays until it is dismissed or its Grant action runs onGrant.
 */
@SuppressLint("ShowToast")
fun FragmentActivity.showPermissionSnackbar(view: View, title: String, onGrant: () -> Unit) {
    Snackbar.make(view, title, Snackbar.LENGTH_INDEFINITE)
        .setAction("Grant") {
            onGrant()
        }
        .show()
}

/**
 * Looks up the platform dimension status_bar_height by name and converts it to whole pixels for
 * this device's density.
 */
fun Context.getStatusBarHeight(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    result = resources.getDimensionPixelSize(resourceId)
    return result
}

@JvmName("getStatusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

/**
 * Receiver form of formatTitle(String).
 */
fun String.formatTitle(): String = formatTitle(this)

/**
 * Function form of View.applyInsets for callers without Kotlin receiver syntax.
 */
fun applyInsets(view: View) = view.applyInsets()

/**
 * Posts to the main thread, so it can be called from any thread. Resetting the text of the one
 * reused toast makes a new message replace the one on screen instead of queueing behind it. The
 * launch belongs to the activity's lifecycleScope and is dropped if the activity is destroyed
 * first.
 */
fun BaseActivity<*>.showMessage(message: String) {
    lifecycleScope.launch(Dispatchers.Main) {
        if (toast == null) {
            toast = Toast.makeText(application, message, Toast.LENGTH_SHORT)
        }
        if (toast != null) {
            toast?.setText(message)
            toast?.show()
        }
    }
}

@JvmName("showMessageOn")
fun showMessage(activity: BaseActivity<*>, message: String) = activity.showMessage(message)
