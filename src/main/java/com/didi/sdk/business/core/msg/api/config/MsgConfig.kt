/*
 * Process-wide singleton, created eagerly, that caches one message page per tab id in a concurrent
 * map for later reads.
 */
package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Message box settings and the first page last loaded for each tab.
 */
class MsgConfig private constructor() {

    private val pagerInfos = ConcurrentHashMap<Int, PagerInfo>()

    /** A null page clears the tab's cached page. */
    fun savePagerInfo(tabType: Int, pagerInfo: PagerInfo?) {
        // ConcurrentHashMap rejects null values, so null means removal; the page object itself is
        // kept, not a copy.
        if (pagerInfo == null) pagerInfos.remove(tabType) else pagerInfos[tabType] = pagerInfo
    }

    fun getPagerInfo(tabType: Int): PagerInfo? = pagerInfos[tabType]

    companion object {
        private val INSTANCE = MsgConfig()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
