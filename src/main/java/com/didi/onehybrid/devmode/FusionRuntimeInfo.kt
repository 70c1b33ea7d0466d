/*
 * Two concurrent maps record, per url, the last source seen and the last white-check result. A
 * later record for the same url replaces the earlier one, and a null url is not recorded. The page
 * url lives in PageInfo and can only be set from inside the module.
 */
package com.didi.onehybrid.devmode

import java.util.concurrent.ConcurrentHashMap

/**
 * What one web container saw while running: its page, where each resource came from (the source
 * values of FusionConstants: OFFLINE, DISK, HTTP, SYSTEM, ACTIVE) and the white-screen checks.
 */
class FusionRuntimeInfo {
    private val pageInfo = PageInfo()

    /** Resource url to the source that served it. */
    val interceptSources = ConcurrentHashMap<String, Int>()

    /** Checked page url to whether it was found white. */
    val whiteChecks = ConcurrentHashMap<String, Boolean>()

    fun pageInfo(): PageInfo = pageInfo

    fun recordInterceptSource(url: String?, source: Int) {
        url?.let { interceptSources[it] = source }
    }

    fun recordWhiteCheck(url: String?, white: Boolean) {
        url?.let { whiteChecks[it] = white }
    }

    class PageInfo {
        @Volatile
        internal var url: String = ""

        fun url(): String = url
    }
}
