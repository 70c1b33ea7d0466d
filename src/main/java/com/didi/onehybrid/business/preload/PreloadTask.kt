/*
 * Keeps process-wide sets of preload and excluded page keys and a map from key to recorded
 * resources, all safe to use from several threads. Everything goes through urlKey, so urls that
 * differ only in query or fragment match. The enabled flag is only stored and read here.
 * pendingResources hands out the live map, so callers add to it and drain it directly.
 */
package com.didi.onehybrid.business.preload

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Background preloading of web pages: which page urls are preloaded or excluded, and the
 * resources each page key loaded, recorded for preload pages and queued for the others.
 */
object PreloadTask {
    @Volatile
    private var enabled = false
    private val preloadKeys = ConcurrentHashMap.newKeySet<String>()
    private val excludedKeys = ConcurrentHashMap.newKeySet<String>()
    private val recorded = ConcurrentHashMap<String, ConcurrentLinkedQueue<Pair<H5ResItem, Int>>>()
    private val pending = ConcurrentHashMap<String, ConcurrentLinkedQueue<H5ResItem>>()

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun addPreloadUrl(url: String) {
        preloadKeys.add(urlKey(url))
    }

    fun addExcludedUrl(url: String) {
        excludedKeys.add(urlKey(url))
    }

    fun isPreloadUrl(url: String): Boolean = preloadKeys.contains(urlKey(url))

    fun isExcludedUrl(url: String): Boolean = excludedKeys.contains(urlKey(url))

    /** A page's key is its url without query and fragment. */
    fun urlKey(url: String): String {
        val uri = Uri.parse(url)
        return uri.buildUpon().clearQuery().fragment(null).build().toString()
    }

    /** Records a resource that a preload page loaded, with the source that served it. */
    fun recordResource(key: String, url: String, size: Int, source: Int) {
        // Each entry pairs the item with its source. A url loaded twice is kept as two entries.
        recorded.getOrPut(key) { ConcurrentLinkedQueue() }.add(H5ResItem(url, size) to source)
    }

    fun pendingResources(): ConcurrentHashMap<String, ConcurrentLinkedQueue<H5ResItem>> = pending
}
