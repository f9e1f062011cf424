/*
 * Retrofit Call backed by one lazily built okhttp3.Call. enqueue and execute both run that raw
 * call and pass its response through parseResponse, and the other members forward to it. clone
 * gives a fresh instance with its own raw call.
 */
package retrofit.adapter

import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * The Call a service method adapts (Retrofit's package-private OkHttpCall): one HTTP exchange
 * through the call factory, a 2xx body converted, any other body handed back as an error.
 */
internal class OkHttpCall<T>(
    private val requestFactory: RequestFactory,
    private val instance: Any?,
    private val args: Array<Any?>,
    private val callFactory: okhttp3.Call.Factory,
    private val responseConverter: Converter<ResponseBody, T>
) : Call<T> {
    /**
     * Built on first use from requestFactory, and request(), timeout() and the state checks create
     * it too. OkHttp runs a raw call at most once, so a second execute or enqueue throws, and
     * clone is the way to retry.
     */
    private val rawCall: okhttp3.Call by lazy { callFactory.newCall(requestFactory.create(instance, args)) }

    override fun enqueue(callback: Callback<T>) {
        rawCall.enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                val parsed = try {
                    parseResponse(response)
                } catch (e: Throwable) {
                    callback.onFailure(this@OkHttpCall, e)
                    return
                }
                callback.onResponse(this@OkHttpCall, parsed)
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                callback.onFailure(this@OkHttpCall, e)
            }
        })
    }

    override fun execute(): Response<T> = parseResponse(rawCall.execute())

    override fun isExecuted(): Boolean = rawCall.isExecuted()

    override fun cancel() = rawCall.cancel()

    override fun isCanceled(): Boolean = rawCall.isCanceled()

    override fun clone(): Call<T> = OkHttpCall(requestFactory, instance, args, callFactory, responseConverter)

    override fun request(): Request = rawCall.request()

    override fun timeout(): Timeout = rawCall.timeout()

    private fun parseResponse(raw: okhttp3.Response): Response<T> {
        val body = raw.body!!
        if (!raw.isSuccessful) {
            return Response.error(body, raw)
        }
        // 204 and 205 carry no content.
        if (raw.code == 204 || raw.code == 205) {
            body.close()
            return Response.success(null, raw)
        }
        return Response.success(responseConverter.convert(body), raw)
    }
}
