/*
 * Turns a service-method invocation into its result. invoke wraps the arguments in a new
 * OkHttpCall and passes it to adapt, where each subclass chooses the result shape. CallAdapted
 * returns whatever the CallAdapter produces, SuspendForResponse resumes a suspending caller with
 * the whole Response, and SuspendForBody resumes it with only the body. The suspending forms
 * return either the result or COROUTINE_SUSPENDED, and they route synchronous failures through
 * suspendAndThrow so they reach the caller as resumption exceptions.
 */
package retrofit.adapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal abstract class ServiceMethod<ResponseT, ReturnT>(
    private val requestFactory: RequestFactory,
    private val callFactory: okhttp3.Call.Factory,
    private val responseConverter: Converter<ResponseBody, ResponseT>
) : BaseServiceMethod<ReturnT?>() {
    /**
     * Each invocation builds its own OkHttpCall from the stored factories and converter, with
     * wrapper passed through unchanged, then adapts it.
     */
    final override fun invoke(args: Array<Any?>, wrapper: Any?): ReturnT? {
        return adapt(
            OkHttpCall(
                requestFactory,
                wrapper,
                args,
                callFactory,
                responseConverter
            ), args
        )
    }



    abstract fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>) : ReturnT?

    internal class SuspendForResponse<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        private val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    ) : ServiceMethod<ResponseT, Any>(requestFactory, callFactory, responseConverter) {

        // Never checks the status code: any Response, 2xx or not, goes to the caller. Only a
        // transport failure in onFailure becomes an exception.
        override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
            val adaptedCall = callAdapter.adapt(call) as Call<ResponseT>
            // The suspending caller's continuation is always the last argument.
            val continuation: Continuation<Response<ResponseT>> =
                args[args.size - 1] as Continuation<Response<ResponseT>>
            return try {
                // startCoroutineUninterceptedOrReturn runs the block on the caller's continuation.
                // It returns COROUTINE_SUSPENDED while the call is in flight, or the value at once
                // if the block finished without suspending.
                suspend {
                    suspendCancellableCoroutine<Response<ResponseT>> {
                        // Cancelling the caller's coroutine cancels the underlying HTTP call.
                        it.invokeOnCancellation {
                            adaptedCall.cancel()
                        }
                        adaptedCall.enqueue(object : Callback<ResponseT> {
                            override fun onResponse(call: Call<ResponseT>, response: Response<ResponseT>) {
                                it.resume(response)
                            }

                            override fun onFailure(call: Call<ResponseT>, t: Throwable) {
                                it.resumeWith(Result.failure(t))
                            }
                        })
                    }
                }.startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                // A synchronous Exception, for example from adapt or enqueue, reaches the caller
                // through a suspension instead of being thrown from this frame. Errors that are
                // not Exceptions are not caught here and propagate directly.
                suspend { suspendAndThrow(e) }.startCoroutineUninterceptedOrReturn(continuation)
                COROUTINE_SUSPENDED
            }
        }
    }

    internal class CallAdapted<ResponseT, ReturnT>(
        requestFactory: RequestFactory,
        callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        private val callAdapter: CallAdapter<ResponseT, ReturnT>
    ) : ServiceMethod<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {

        override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): ReturnT? {
            return callAdapter.adapt(call)
        }
    }

    internal class SuspendForBody<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        private val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>,
        private val isUnitResponse: Boolean
    ) : ServiceMethod<ResponseT, Any>(requestFactory, callFactory, responseConverter) {
        /**
         * Fixed at false, so every non-Unit method goes through awaitBody, and a null body fails
         * with KotlinNullPointerException.
         */
        private val isNullable = false

        override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
            val adaptedCall = callAdapter.adapt(call) as Call<ResponseT>
            // The suspending caller's continuation is always the last argument.
            val continuation: Continuation<Any?> = args[args.size - 1] as Continuation<Any?>
            try {
                return when {
                    // A Unit method uses awaitNullable, so an empty successful body resumes the
                    // caller instead of failing.
                    isUnitResponse -> suspend { (adaptedCall as Call<Unit?>).awaitNullable() }
                        .startCoroutineUninterceptedOrReturn(continuation)
                    isNullable -> suspend { adaptedCall.awaitNullable() }
                        .startCoroutineUninterceptedOrReturn(continuation)
                    else -> suspend { adaptedCall.awaitBody() }
                        .startCoroutineUninterceptedOrReturn(continuation)
                }
            } catch (e: VirtualMachineError) {
                // Fatal JVM errors are rethrown directly rather than passed through a
                // continuation.
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: LinkageError) {
                throw e
            } catch (e: Throwable) {
                // Any other Throwable, Errors included, is delivered through suspendAndThrow, and
                // the caller is told it is suspended.
                suspend { suspendAndThrow(e) }.startCoroutineUninterceptedOrReturn(continuation)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
