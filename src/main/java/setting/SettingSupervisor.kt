/*
 * Supplies the web container with its interception configuration. Every value is fixed at
 * construction, with defaults for the interceptor order and the cacheable mime types, and the
 * getters only read them back.
 */
package setting

import com.didi.onehybrid.business.function.cache.resourceintercept.ActiveCacheInterceptor
import intercept.Interceptor
import pelrelor.PelreLorInterceptor
import ra.FusionWebView

/**
 * The web container's interception settings: the interceptors every GET request meets (the
 * in-memory cache, then the offline packages), an optional extra one, which urls may be cached
 * and fetched by the container, and for which mime types.
 */
class SettingSupervisor(
    private val interceptors: List<Interceptor> = listOf(ActiveCacheInterceptor(), PelreLorInterceptor()),
    private val extraInterceptor: Interceptor? = null,
    private val mimeTypes: Set<String> = setOf(
        "text/css", "application/javascript", "application/x-javascript", "text/javascript",
        "image/png", "image/jpeg", "image/gif", "image/webp", "image/svg+xml"
    )
) {
    fun interceptors(): List<Interceptor> = interceptors

    /**
     * True only when an extra interceptor was passed to the constructor.
     */
    fun hasExtraInterceptor(): Boolean = extraInterceptor != null

    fun extraInterceptor(): Interceptor? = extraInterceptor

    /**
     * This is an exact, case-sensitive set lookup: "text/css" matches, but "text/css;
     * charset=utf-8" and "TEXT/CSS" do not.
     */
    fun supportsMimeType(mimeType: String): Boolean = mimeType in mimeTypes

    /** Only http and https resources are cached and fetched by the container. */
    fun canIntercept(view: FusionWebView?, url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))
}
