/*
 * Fun interface, so a lambda can map an invocation's receiver and arguments to an OkHttp Request.
 */
package retrofit.adapter

import okhttp3.Request

/**
 * Builds the HTTP request for one invocation (Retrofit's package-private RequestFactory).
 */
internal fun interface RequestFactory {
    fun create(instance: Any?, args: Array<Any?>): Request
}
