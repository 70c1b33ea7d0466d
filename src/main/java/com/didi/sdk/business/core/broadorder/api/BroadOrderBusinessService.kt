/*
 * Keeps one PageTypeProvider, built once as a lambda that returns null, and hands that same
 * provider out through getTracker on the shared instance.
 */
package com.didi.sdk.business.core.broadorder.api

import homepage.PageTypeProvider

/**
 * Broadcast-order business; its tracker answers no page type (null) for any page.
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
