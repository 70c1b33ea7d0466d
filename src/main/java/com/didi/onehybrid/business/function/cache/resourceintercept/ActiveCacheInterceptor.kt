/*
 * Serves web resources from ActiveLruCacheManager when the request's key is cached, and otherwise
 * passes the request down the chain and stores any non-null response under that key. On a hit it
 * refreshes the entry's lifetime with keepAlive and returns without calling proceed, so the later
 * interceptors never run. Requests with an empty key skip the cache for both the lookup and the
 * store.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.os.Build
import androidx.annotation.RequiresApi
import fusion.FusionLog
import intercept.Interceptor
import resource.Response
import ra.FusionWebView
import wa.WebResourceRequest
import wa.WebResourceResponse

class ActiveCacheInterceptor : Interceptor {
    private val TAG = "ActiveCacheInterceptor"

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun interceptInChain(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        val url = request.url?.toString()
        val key = request.key

        if (key.isNotEmpty()) {
            val cacheResource = ActiveLruCacheManager[key]
            if (cacheResource != null) {
                FusionLog.log(TAG, "Activate cache is hit $url")
                cacheResource.keepAlive(ActiveLruCacheManager.ALIVE_MINUTES)
                return cacheResource
            }
        }

        var resourceResponse: Response? = chain.proceed(request)
        // Only non-null responses are stored, so a null from the rest of the chain is passed back
        // uncached.
        if (key.isNotEmpty() && resourceResponse != null) {
            FusionLog.log(TAG, "Activate cache put $url")
            ActiveLruCacheManager.put(key, resourceResponse)
        }
        return resourceResponse
    }

    @Deprecated(level = DeprecationLevel.WARNING,
        message = "replace with intercept(chain: Chain): IWebResourceResponse",
        replaceWith = ReplaceWith("intercept(chain: Chain)")
    )
    override fun intercept(view: FusionWebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.intercept(view, request)
    }
}
