package com.didi.sdk.business.core.broadorder.api

import homepage.PageTypeProvider

/**
 * Broadcast-order business; its tracker answers the page type of its pages, none until one is set.
 */
class BroadOrderBusinessService private constructor() {

    private var tracker = PageTypeProvider { null }

    fun setTracker(tracker: PageTypeProvider) {
        this.tracker = tracker
    }

    fun getTracker() = tracker

    companion object {
        private val INSTANCE = BroadOrderBusinessService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
