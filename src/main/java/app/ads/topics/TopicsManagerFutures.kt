/*
 * Exposes the suspend TopicsManager.getTopics call to callers that expect a ListenableFuture. The
 * nested implementation starts the call with async in a new Main-dispatcher scope and converts the
 * resulting Deferred. The Suppress annotation makes the library's internal asListenableFuture
 * extension usable here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.topics

import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.TopicsRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Wrapper for [TopicsManager] suspend APIs that returns results with Futures instead.
 */
abstract class TopicsManagerFutures {

    class Api33Ext4JavaImpl(private val topicsManager: TopicsManager) :
        TopicsManagerFutures() {

        fun getTopicsAsync(request: TopicsRequest):
            ListenableFuture<GetTopicsResponse> {
            // Each call builds its own scope, so no shared scope or lifecycle is tied to the
            // request.
            return CoroutineScope(Dispatchers.Main).async {
                topicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
