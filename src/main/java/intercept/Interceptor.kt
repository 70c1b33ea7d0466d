/*
 * A chain-of-responsibility step for web resources: each interceptor sees the chain's current
 * request and either returns its own Response or delegates down the chain.
 */
package intercept

import ra.FusionWebView
import resource.Request
import resource.Response
import wa.WebResourceRequest
import wa.WebResourceResponse

/**
 * One link of the web resource chain. It answers a request itself or passes it on with
 * chain.proceed; the chain calls interceptInChain, which by default runs intercept(chain).
 */
interface Interceptor {

    /**
     * With no override an interceptor is transparent: it forwards the unchanged request and
     * returns whatever later links produce.
     */
    fun intercept(chain: Chain): Response? = chain.proceed(chain.request())

    fun interceptInChain(chain: Chain): Response? = intercept(chain)

    /**
     * By default this per-WebView hook yields null, and interceptInChain never reaches it.
     */
    @Deprecated(message = "replace with intercept(chain: Chain)")
    fun intercept(view: FusionWebView?, request: WebResourceRequest?): WebResourceResponse? = null

    interface Chain {
        fun request(): Request

        fun proceed(request: Request): Response?
    }
}
