/*
 * Facade over Timber with Java-callable statics and Kotlin aliases. All output goes through
 * Timber, so nothing appears unless a tree is planted.
 */
package logging

import timber.log.Timber

object Logger {
    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    @JvmOverloads
    fun e(message: String?, t: Throwable? = null) = Timber.e(t, message)

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = d(message)

    @JvmOverloads
    fun error(message: String?, t: Throwable? = null) = e(message, t)

    /** The tree the ad callbacks log through: this logger. */
    fun getTree(): Logger = this
}
