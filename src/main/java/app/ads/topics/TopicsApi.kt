package app.ads.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

/**
 * [TopicsApi] wraps [TopicsManager] and exposes its result ([GetTopicsResponse])
 * as a [ListenableFuture].
 */
abstract class TopicsApi {
    /**
     * A wrapper class for [TopicsManager].
     * Coroutines are used to implement async behaviour.
     */
    class TopicsManagerImpl(
            private val topicsManager: TopicsManager
    ) : TopicsApi() {
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {

            // Runs the suspend call in a new main-dispatcher scope and returns the Deferred as a
            // ListenableFuture, so callers not using coroutines can wait on it; cancelling the
            // future cancels the coroutine.
            return CoroutineScope(Dispatchers.Main).async {
                topicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
