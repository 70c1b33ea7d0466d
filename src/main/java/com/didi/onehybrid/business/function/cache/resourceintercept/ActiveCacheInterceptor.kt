package com.didi.onehybrid.business.function.cache.resourceintercept

import android.os.Build
import androidx.annotation.RequiresApi
import log.Logger
import intercept.Interceptor
import resource.Response
import webview.FusionWebView2
import webkit.IWebResourceResponse
import wa.WebResourceRequest

class ActiveCacheInterceptor : Interceptor {
    private val TAG = "ActiveCacheInterceptor"

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun intercept2(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        val url = request.url?.toString()
        val key = request.key

        // An empty key skips the cache for both lookup and storing.
        if (key.isNotEmpty()) {
            val cacheResource = ActiveLruCacheManager[key]
            if (cacheResource != null) {
                Logger.debug(TAG, "Activate cache is hit $url")
                cacheResource.keepAlive(5)
                // A hit returns before proceed, so later interceptors never run for this request.
                return cacheResource
            }
        }

        var resourceResponse: Response? = chain.proceed(request)
        // Null responses are not stored, so a later request with the same key goes down the chain
        // again.
        if (key.isNotEmpty() && resourceResponse != null) {
            Logger.debug(TAG, "Activate cache put $url")
            ActiveLruCacheManager.put(key, resourceResponse)
        }
        return resourceResponse
    }

    @Deprecated(level = DeprecationLevel.WARNING,
        message = "replace with intercept(chain: Chain): IWebResourceResponse",
        replaceWith = ReplaceWith("intercept(chain: Chain)")
    )
    override fun intercept(view: FusionWebView2?, request: WebResourceRequest?): IWebResourceResponse? {
        return super.intercept(view, request)
    }
}
