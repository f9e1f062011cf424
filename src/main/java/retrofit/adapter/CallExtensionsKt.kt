/*
 * Bridges Retrofit callbacks into coroutines. awaitBody and awaitNullable enqueue the call,
 * suspend until a callback fires, and resume with the body or an exception. Cancelling the
 * coroutine cancels the HTTP call. suspendAndThrow delivers a failure through the continuation
 * instead of throwing it directly.
 */
package retrofit.adapter

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Resumes with the body of a 2xx response, with HttpException for any other status, and with the
 * transport error from onFailure. A successful response without a body also becomes an exception.
 */
suspend fun <T> Call<T>.awaitBody(): T  {
    return suspendCancellableCoroutine<T> {
        it.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // Name the service method whose declared non-null body came back empty.
                        val invocation = call.request().tag(Invocation::class.java)!!
                        val service = invocation.service()
                        // The message reads like "Response from com.example.Api.getItems was null
                        // but response body type was declared as non-null".
                        val e = KotlinNullPointerException(
                            "Response from " +
                                    service.name +
                                    '.'.toString() +
                                    invocation.method().name +
                                    " was null but response body type was declared as non-null"
                        )
                        it.resumeWithException(e)
                    } else {
                        it.resume(body)
                    }
                } else {
                    it.resumeWithException(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                it.resumeWithException(t)
            }
        })
    }
}

/**
 * Like awaitBody, except that a successful response with a null body, such as a 204, resumes with
 * null.
 */
suspend fun <T> Call<T>.awaitNullable(): T?  {
    return suspendCancellableCoroutine<T?> {
        it.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    it.resume(response.body())
                } else {
                    it.resumeWithException(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                it.resumeWithException(t)
            }
        })
    }
}

/**
 * Never returns normally. The caller always gets throwable as an exception on resumption, not from
 * this call's own frame.
 */
suspend fun suspendAndThrow(throwable: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        // Suspend first, then deliver the failure from a dispatched task.
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() sends the resumption through the caller's own dispatcher, so the
            // exception is raised in the caller's context rather than on Default.
            continuation.intercepted().resumeWithException(throwable)
        }
        COROUTINE_SUSPENDED
    }
}
