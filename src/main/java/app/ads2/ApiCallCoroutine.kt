/*
 * Runs a suspending request for a BaseActivity on the IO dispatcher and delivers the outcome on
 * the main thread. A shared loadingCount decides when the loader starts, while each call chooses
 * whether to hide it on success or error. Failures are mapped to user messages by exception type
 * and HTTP code, and onComplete follows either path.
 */
package app.ads2

import com.ixbevia.wallpaper.R
import logging.Logger
import app.util.DialogOkListener
import app.util.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun BaseActivity<*>.callApi(
    showProgress: Boolean,
    apiCall: suspend () -> Any?,
    hideLoaderOnSuccess: Boolean,
    onSuccess: (res: Any?) -> Unit,
    onComplete: (() -> Unit)?,
    hideLoaderOnError: Boolean
) {
    // loadingCount lets overlapping calls share one loader: two concurrent calls raise it to 1
    // then 2, and loader.run fires only on the first.
    if (showProgress) {
        loadingCount++
        if (loadingCount == 1) loader.run()
    }
    try {
        // Running apiCall on IO keeps blocking network work off the UI thread, and its result
        // reaches onSuccess unchanged.
        val res = withContext(Dispatchers.IO) {
            apiCall()
        }
        // Callbacks and hideLoader run on Main because they touch the UI.
        withContext(Dispatchers.Main) {
            if (hideLoaderOnSuccess) hideLoader()
            onSuccess(res)
            onComplete?.invoke()
        }
    } catch (e: Exception) {
        // This block handles exceptions from apiCall and also from the success block on Main.
        withContext(Dispatchers.Main) {
            if (hideLoaderOnError) hideLoader()
            Logger.d("onResponseFailure ${e.message}")
            when (e) {
                is HttpException -> {
                    val code = e.code()
                    Logger.d("response code $code")
                    // Only 503 (maintenance) is reported to the user; other known codes are ignored here
                    when (code) {
                        422 -> {
                        }
                        401 -> {
                        }
                        426 -> {
                        }
                        500 -> {
                        }
                        400 -> {
                        }
                        403 -> run {
                        }
                        404 -> {
                        }
                        408 -> {
                        }
                        409 -> {
                        }
                        423 -> {
                        }
                        503 -> {
                            // The dialog's only button uses DialogOkListener bound to this
                            // activity.
                            androidx.appcompat.app.AlertDialog.Builder(this@callApi)
                                .setTitle("Service Unavailable")
                                .setMessage("currently we are in maintenance mode. we really appreciate your patience. please open the app after some time.")
                                .setPositiveButton("Sure", DialogOkListener(this@callApi))
                                .show()
                        }
                    }
                }
                is ConnectException -> {
                    // ConnectException and UnknownHostException get the same no-internet message,
                    // while a timeout gets its own.
                    showMessage(this@callApi, getString(R.string.no_internet_connection))
                }
                is SocketTimeoutException -> {
                    showMessage(this@callApi, getString(R.string.internet_seems_unstable))
                }
                is UnknownHostException -> {
                    showMessage(this@callApi, getString(R.string.no_internet_connection))
                }
            }
            // onComplete runs for every caught exception, including unlisted types and HTTP codes
            // that show nothing.
            onComplete?.invoke()
        }
    }
}
