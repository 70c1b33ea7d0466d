/*
 * Interceptors read the url, headers and metrics through this view; url may be null and metrics
 * may be absent.
 */
package resource

import android.net.Uri
import wa.RequestStatistics

/**
 * A web resource request inside the interceptor chain; key names it in the caches.
 */
interface Request {
    val url: Uri?
    val key: String
    val headers: Map<String, String>
    val metrics: RequestStatistics?
}
