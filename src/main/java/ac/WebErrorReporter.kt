/*
 * Turns web view error callbacks into tracker events. reportConsoleMessage drops every console
 * message below ERROR level and sends the rest, and reportHttpError sends each failed answer as
 * given. Both events carry the view's original url, and null strings become empty so every map
 * value is set.
 */
package ac

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.sdk.business.api.Tracker
import ra.FusionWebView
import wa.WebResourceRequest
import wa.WebResourceResponse

/**
 * Reports a page's console errors and its HTTP error answers to the analytics tracker, with the
 * page they happened on.
 */
object WebErrorReporter {
    const val EVENT_CONSOLE_ERROR = "tech_fusion_console_error"
    const val EVENT_HTTP_ERROR = "tech_fusion_http_error"

    /** Only ERROR-level messages are reported. */
    fun reportConsoleMessage(view: FusionWebView, message: IConsoleMessage) {
        // The level is compared as a string, so only the exact name ERROR passes.
        if (message.messageLevel() != "ERROR") {
            return
        }
        Tracker.getInstance().trackEvent(
            EVENT_CONSOLE_ERROR,
            mapOf(
                "page" to (view.originalUrl ?: ""), "message" to (message.message() ?: ""),
                "source" to (message.sourceId() ?: ""), "line" to message.lineNumber()
            )
        )
    }

    /**
     * No status filter here: every answer passed in is sent.
     */
    fun reportHttpError(view: FusionWebView, request: WebResourceRequest, response: WebResourceResponse) {
        Tracker.getInstance().trackEvent(
            EVENT_HTTP_ERROR,
            mapOf(
                "page" to (view.originalUrl ?: ""), "url" to request.url.toString(),
                "status" to response.statusCode, "main_frame" to request.isForMainFrame
            )
        )
    }
}
