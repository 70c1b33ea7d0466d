/*
 * Combines an LruCache that evicts by total body bytes with a lifetime on each response. put
 * stamps the lifetime, and get drops an expired entry instead of returning it.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.util.LruCache
import hybrid.MAX_SIZE_MULTIPLIER
import resource.Response

/**
 * In-memory cache of responses by request key, bounded to a share of the heap by body size. An
 * entry stays for ALIVE_MINUTES after it is put, and each keepAlive on a hit extends it.
 */
object ActiveLruCacheManager {
    const val ALIVE_MINUTES = 5

    private val cache = object : LruCache<String, Response>(
        maxOf(1, (Runtime.getRuntime().maxMemory() * MAX_SIZE_MULTIPLIER).toInt())
    ) {
        // An empty or missing body still counts as one byte, so no entry has a zero size.
        override fun sizeOf(key: String, value: Response): Int = maxOf(1, value.bytes()?.size ?: 0)
    }

    operator fun get(key: String): Response? {
        val response = cache.get(key) ?: return null
        if (!response.isAlive()) {
            cache.remove(key)
            return null
        }
        return response
    }

    fun put(key: String, response: Response) {
        response.keepAlive(ALIVE_MINUTES)
        cache.put(key, response)
    }
}
