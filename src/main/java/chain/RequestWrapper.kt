/*
 * Adapts a WebResourceRequest to the chain's Request and reads each value once, at construction. A
 * null url gives an empty key, and null headers give an empty map.
 */
package chain

import android.net.Uri
import resource.Request
import wa.RequestStatistics
import wa.WebResourceRequest

/**
 * The web view's request as the interceptor chain sees it; its cache key is the full url.
 */
class RequestWrapper(private val request: WebResourceRequest) : Request {
    override val url: Uri? = request.url
    override val key: String = url?.toString() ?: ""
    override val headers: Map<String, String> = request.requestHeaders ?: emptyMap()
    override val metrics: RequestStatistics? = request.statistics()
}
