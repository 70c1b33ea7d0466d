/*
 * Process-wide singleton, created eagerly, whose namespaceTracker is a PageTypeProvider built from
 * a lambda; reach it through getInstance, since the constructor is private.
 */
package com.didi.sdk.business.core.orderselector.api

import homepage.PageTypeProvider

/**
 * Order-selector business; its namespace tracker answers no page type (null) for any page.
 */
class OrderSelectorService private constructor() {

    val namespaceTracker = PageTypeProvider { null }

    companion object {
        private val INSTANCE = OrderSelectorService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
