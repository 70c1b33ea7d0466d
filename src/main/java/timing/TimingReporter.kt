/*
 * Sends one performance event per call, with the url, the interceptor name and the elapsed
 * milliseconds as its parameters.
 */
package timing

import com.didi.sdk.business.api.Tracker
import hybrid.FUSION_WEB_PERFORMANCE_EVENT

/**
 * Reports how long each interceptor took for a resource to the analytics tracker.
 */
object TimingReporter {
    fun report(url: String, interceptorName: String, elapsedMs: Long) {
        Tracker.getInstance().trackEvent(
            FUSION_WEB_PERFORMANCE_EVENT,
            mapOf("url" to url, "interceptor" to interceptorName, "cost" to elapsedMs)
        )
    }
}
