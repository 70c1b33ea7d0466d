/*
 * Keeps the home request's state and the reply handlers that check it. RequestHandler holds the
 * dispatch id, the running flag and the waiting request. A BaseHandler reads the dispatch id once
 * when it is built and reads both functions again on each reply, so a reply is handled only while
 * the request still runs under the same id.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Home data requests: the state of the running request and the handlers of their replies.
 */
class HHHomeRepository {

    companion object {
        /** Set once the home data has loaded (or failed to), so loading can end. */
        @JvmStatic
        @Volatile
        var loaded = false
    }

    /** State of the home request: its dispatch id, whether it runs, and one request waiting. */
    class RequestHandler {
        @Volatile
        var dispatchId = 0

        @Volatile
        var running = false

        /** The request waiting for the city id; null when none waits. */
        @Volatile
        var pendingRequest: Any? = null

        val retryCounter = AtomicInteger()

        /** Ends the request with an error code: nothing waits and nothing runs. */
        fun failRequest(code: Int) {
            pendingRequest = null
            running = false
            BusinessLogger.getLogger().error("HHHomeRepository", "home request failed: $code")
        }
    }

    /**
     * Handler of one home reply. The reply counts only while the request still runs under the
     * dispatch id it was sent with; a later dispatch makes it stale and it is dropped. errno 0 is
     * success, another errno a failure, and a failed request an error.
     */
    abstract class BaseHandler<T : BaseNetResponse>(
        private val dispatchId: () -> Int,
        private val running: () -> Boolean
    ) : NetRequestCallback<T> {

        /**
         * Captured at construction, so the handler must be built when its request is sent; for
         * example, a handler built under id 3 drops a reply that arrives after the id moves to 4.
         */
        private val sentDispatchId = dispatchId()

        abstract fun onSuccess(response: T)

        abstract fun onError(response: BaseNetResponse?)

        abstract fun onFailure(response: T?)

        private fun current() = running() && dispatchId() == sentDispatchId

        override fun onReceiveResponse(id: String?, response: T?) {
            if (!current()) return
            // A null response goes to onFailure, like a nonzero errno; only a response with errno
            // 0 reaches onSuccess.
            if (response != null && response.errno == 0) onSuccess(response) else onFailure(response)
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            // Transport errors are dropped too when the reply is stale.
            if (current()) onError(response)
        }
    }
}
