/*
 * Intercepts WebView resource loads: non-GET requests go straight to the default client, while GET
 * requests run through a chain of interceptors whose response, if not null, replaces the default
 * loading. The chain is built from the configured interceptors, an optional extra one and, when
 * the page and MIME type allow, a cache and a network interceptor. Each intercepted GET has its
 * response source and intercept time recorded in the runtime info. When preloading is enabled,
 * responses also feed PreloadTask statistics keyed by the current page URL, and onPageFinished
 * injects a script that reports when a page first looks visible.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.text.TextUtils
import com.didi.onehybrid.business.preload.H5ResItem
import com.didi.onehybrid.business.preload.PreloadTask
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject
import ra.FusionWebView
import wa.WebResourceRequest
import wa.WebResourceResponse
import setting.SettingSupervisor
import bb.ChainedWebViewClient
import fusion.FusionLog
import chain.RequestWrapper
import chain.InterceptResponse
import mime.MimeTypes
import hybrid.DISK
import hybrid.HTTP
import hybrid.SYSTEM

/**
 * Sends GET requests through an interceptor chain and records preload resource statistics for
 * pages handled by PreloadTask.
 */
class ResourceInterceptItem(private val settingSupervisor: SettingSupervisor, private val fusionRuntimeInfo: FusionRuntimeInfo) : ChainedWebViewClient() {
    private val TAG = "ResourceInterceptItem"
    /**
     * Logs the MIME type and leaves the decision to the settings; an empty string is passed when
     * the URL is null.
     */
    private fun shouldInterceptMime(mimeType: String): Boolean {
        FusionLog.log(TAG, "request url mimeType is $mimeType")
        return settingSupervisor.supportsMimeType(mimeType)
    }

    /** Returns the value stored for [key], storing the one made by [factory] if there is none yet. */
    private fun <K, V> ConcurrentHashMap<K, V>.getOrCreate(key: K, factory: () -> V): V {
        // A plain get first avoids calling the factory when a value already exists.
        val existing = get(key)
        if (existing != null) {
            return existing
        }
        val created = factory()
        // If another thread stored a value after the get, putIfAbsent returns that value and the
        // newly made one is dropped, so every caller ends up with the same stored instance.
        return putIfAbsent(key, created) ?: created
    }

    override fun onPageFinished(view: FusionWebView?, url: String?) {
        // The parent client is notified before any early return, so it sees every finished page,
        // even one with an empty URL or no view.
        super.onPageFinished(view, url)
        if (TextUtils.isEmpty(url) || view == null) {
            return
        }
        val ptask = PreloadTask
        // The script is injected only for pages that are neither preload URLs nor excluded URLs,
        // and only while preloading is enabled.
        if (ptask.isEnabled() 
            && !ptask.isPreloadUrl(url!!) 
            && !ptask.isExcludedUrl(url)
        ) {
            FusionLog.log("[PreLoadBackground]", "onPageFinished for $url")
            // Reports to PreLoadRateEvent once the page looks visible, or after a timeout
            val jsCode = """
                (function(url) {
                 try {
                   if (window.__android_final_visible_injected_debug__) {
                     return;
                   }
                   window.__android_final_visible_injected_debug__ = true;
                   function safeNotify(reason) {
                     try {
                       if (window.__android_final_visible_notified_debug__) return;
                       window.__android_final_visible_notified_debug__ = true;
                       try { if (window.PreLoadRateEvent && PreLoadRateEvent.onLoad) PreLoadRateEvent.onLoad(reason || 'none', url || ''); } catch(e) {  }
                     } catch(e) {
                     } finally {
                       try { if (mo) mo.disconnect(); } catch(e){}
                       try { clearTimeout(timeoutId); } catch(e){}
                     }
                   }
                   function looksLikeVisible() {
                     try {
                       if (document.body && document.body.children.length > 0) return true;
                       if (document.documentElement && (document.documentElement.textContent || '').trim().length > 20) return true;
                       if (document.body && document.body.getBoundingClientRect) {
                         var r = document.body.getBoundingClientRect();
                         if ((r.width && r.width>2) || (r.height && r.height>2)) return true;
                       }
                     } catch(e){}
                     return false;
                   }
                   var mo;
                   try {
                     mo = new MutationObserver(function(mutations) {
                       try {
                         if (looksLikeVisible()) {
                           setTimeout(function() { safeNotify('mutation'); }, 80);
                         }
                       } catch(e){  }
                     });
                     mo.observe(document.documentElement || document, { childList: true, subtree: true });
                   } catch(e) {  }
                   // ultimate timeout fallback
                   var timeoutId = setTimeout(function() {
                     safeNotify('timeout');
                   }, 3000);
                 } catch(err) {  }
                })(${JSONObject.quote(url)});
            """.trimIndent()
            // The null callback means the script's result is ignored. The window flags in the
            // script stop a second injection and a second onLoad report if this runs again for the
            // same page. The 3000 ms timeout reports 'timeout' if no mutation made the page look
            // visible first.
            view.evaluateJavascript(jsCode, null)
        }
    }
    override fun shouldInterceptRequest(view: FusionWebView?, request: WebResourceRequest?): WebResourceResponse? {
        val startTime = System.currentTimeMillis()
        val url = request?.url?.toString()
        val method = request?.method ?: ""
        var response: InterceptResponse? = null
        FusionLog.log(TAG, "shouldInterceptRequest enter ... , method is $method ,url is $url")
        try {
            // The MIME type is derived from the URL alone and is only used below to decide whether
            // the cache and network interceptors are added.
            val requestMime = url?.let { MimeTypes.getMimeType(it) } ?: ""
            if (!method.equals("GET", ignoreCase = true)) {
                FusionLog.log(TAG, "can not intercept request ,because this request is not GET ... ")
                return super.shouldInterceptRequest(view, request)
            }
            // The list order is the order handed to the chain, which starts at index 0. The
            // configured interceptors come first, then the extra one, then cache before network.
            val iterceptorList = settingSupervisor.interceptors().toMutableList().apply {
                if (settingSupervisor.hasExtraInterceptor()) {
                    settingSupervisor.extraInterceptor()?.let { add(it) }
                }
                // If either check fails, the chain holds only the configured and extra
                // interceptors and may return null.
                if (settingSupervisor.canIntercept(view, url) && shouldInterceptMime(requestMime)) {
                    add(CacheInterceptor()) 
                    add(NetworkInterceptor())
                }
            }
            val resourceRequest = request?.let { RequestWrapper(it) } ?: return super.shouldInterceptRequest(view, request)
            val chain = RealResourceChain(iterceptorList, 0, resourceRequest)
            response = chain.proceed(resourceRequest)
            try {
                val ptask = PreloadTask
                if (ptask.isEnabled() && !TextUtils.isEmpty(url) && response != null) {
                    val baseUrl = fusionRuntimeInfo.pageInfo().url()
                    val keyUrl = ptask.urlKey(baseUrl)
                    // A preload page records sources HTTP and DISK. Any other page queues only DISK
                    // under its page key. A response with no bytes counts as size 0.
                    if (ptask.isPreloadUrl(keyUrl)) {
                        // For example, on a preload page an HTTP response of 1024 bytes is
                        // recorded with size 1024, and a response from any other source is
                        // skipped.
                        if (response.source() == HTTP || response.source() == DISK) {
                            url?.let { urlNonNull ->
                                ptask.recordResource(
                                    keyUrl, 
                                    urlNonNull, 
                                    response.bytes()?.size ?: 0, 
                                    response.source()
                                )
                            }
                        }
                    } else if (response.source() == DISK) {
                        // On a non-preload page with key K, a DISK response of 1024 bytes adds
                        // H5ResItem(url, 1024) to the queue for K, creating the queue on first
                        // use.
                        ptask.pendingResources().getOrCreate(keyUrl) { 
                            java.util.concurrent.ConcurrentLinkedQueue<H5ResItem>() 
                        }?.add(H5ResItem(url, response.bytes()?.size ?: 0))
                    }
                }
            } catch(e: Exception) { 
                // A statistics failure is only logged, so it never changes the response returned
                // to the WebView.
                FusionLog.log("[PreLoadBackground]", "add stat err: ${e.message}") 
            }
            // Source SYSTEM is recorded when no interceptor produced a response.
            fusionRuntimeInfo.recordInterceptSource(url, if (response != null) response.source() else SYSTEM)
            // The cost covers the whole path from entry, including building and running the chain.
            // The early return for non-GET requests records no cost.
            request?.statistics()?.setInterceptCost(System.currentTimeMillis() - startTime)
            if (response == null) {
                return super.shouldInterceptRequest(view, request)
            }
        } catch (e: Throwable) {
            // Any Throwable from the chain or the recording falls back to default loading, and the
            // cost is still recorded.
            FusionLog.log(TAG, "intercept request error:**************************${e.message} ")
            e.printStackTrace()
            request?.statistics()?.setInterceptCost(System.currentTimeMillis() - startTime)
            return super.shouldInterceptRequest(view, request)
        }
        return response
    }
}
