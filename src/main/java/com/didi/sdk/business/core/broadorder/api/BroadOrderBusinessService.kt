package com.didi.sdk.business.core.broadorder.api

import homepage.PageTypeProvider

/**
 * Broadcast-order business; its tracker answers the page type of its pages; it knows none.
 */
class BroadOrderBusinessService private constructor() {

    private val tracker = PageTypeProvider { null }

    fun getTracker() = tracker

    companion object {
        private val INSTANCE = BroadOrderBusinessService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
