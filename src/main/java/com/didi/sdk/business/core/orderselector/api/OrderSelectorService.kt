package com.didi.sdk.business.core.orderselector.api

import homepage.PageTypeProvider

/**
 * Order-selector business; its namespace tracker answers the page type of its pages, none until one
 * is set.
 */
class OrderSelectorService private constructor() {

    var namespaceTracker = PageTypeProvider { null }

    companion object {
        private val INSTANCE = OrderSelectorService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
