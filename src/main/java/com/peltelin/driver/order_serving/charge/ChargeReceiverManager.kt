/*
 * Hands each fee to every registered receiver on the caller's thread. The copy-on-write set
 * ignores duplicate registrations and tolerates changes during dispatch.
 */
package com.peltelin.driver.order_serving.charge

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands realtime fees to the receivers that serving pages register.
 */
object ChargeReceiverManager {

    fun interface FeeReceiver {
        fun onFeeChanged(fee: NOrderRealTimeFee)
    }

    private val receivers = CopyOnWriteArraySet<FeeReceiver>()

    fun register(receiver: FeeReceiver) {
        receivers.add(receiver)
    }

    fun dispatchFee(fee: NOrderRealTimeFee) {
        receivers.forEach { it.onFeeChanged(fee) }
    }
}
