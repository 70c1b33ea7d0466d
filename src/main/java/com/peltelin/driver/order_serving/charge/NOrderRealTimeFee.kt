/*
 * Mutable holder: a display string plus a numeric total, zero or empty until filled.
 */
package com.peltelin.driver.order_serving.charge

/**
 * An order's realtime fee as pushed during the trip.
 */
class NOrderRealTimeFee {
    var orderId: String? = null
    var timestamp: Int = 0
    var totalFeeStr: String = ""
    var totalFee: Double = 0.0
}
