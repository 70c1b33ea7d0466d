/*
 * Process-wide singleton that holds the order currently being served and a per-order string map
 * keyed by order id, so any thread can reach both through getInstance.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The serving order and the per-order data pushed while it is served.
 */
class OrderCache private constructor() {

    /**
     * Volatile so an order set on one thread is seen by reads on other threads.
     */
    @Volatile
    private var currentServingOrder: NOrderInfo? = null
    private val plutusData = ConcurrentHashMap<String, String>()

    fun getCurrentServingOrder(): NOrderInfo? = currentServingOrder

    fun setCurrentServingOrder(order: NOrderInfo?) {
        currentServingOrder = order
    }

    fun savePlutusData(orderId: String?, data: String?) {
        // ConcurrentHashMap rejects null keys and values, so a null id or null data is dropped
        // here instead of throwing.
        if (orderId != null && data != null) {
            plutusData[orderId] = data
        }
    }

    fun getPlutusData(orderId: String): String? = plutusData[orderId]

    companion object {
        private val INSTANCE = OrderCache()

        @JvmStatic
        fun getInstance(): OrderCache = INSTANCE
    }
}
