/*
 * Handles realtime fee pushes by copying the order id, timestamp and total fee from the protobuf
 * message into an NOrderRealTimeFee. It caches the plutus data for that order, then sends the fee
 * model to ChargeReceiverManager. Pushes without an order id are dropped. An exception at any step
 * is logged and skips the remaining steps.
 */
package com.peltelin.driver.order_serving.charge

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtil
import com.squareup.wire.Wire

class ChargeMsgDiPushListener: OrderFeeDiPushListener() {
    override fun onReceive(wire: Wire, msg: OrderRealtimeFeeReqV2) {
        val rtFeeModel = NOrderRealTimeFee()
        try {
            rtFeeModel.orderId = Wire.get(msg.oid, "")
            // An empty order id returns before any caching or dispatch.
            if (StringUtil.isEmpty(rtFeeModel.orderId)) {
                return
            }
            // Falls back to the message default when the timestamp is absent, then narrows it to
            // Int.
            rtFeeModel.timestamp = Wire.get(msg.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP).toInt()

            val financial = Wire.get(msg.plutus_data, "")
            // This is saved before the fee is parsed, so the plutus data stays cached even if the
            // total later fails to parse.
            OrderCache.getInstance().savePlutusData(rtFeeModel.orderId, financial)

            val totalStr = Wire.get(msg.total_fee, "")
            // An empty total becomes "0", so a total_fee of "" gives a totalFee of 0.0.
            val total = if (StringUtil.isEmpty(totalStr)) "0" else totalStr

            rtFeeModel.totalFeeStr = total
            BusinessLogger.logger().log("ChargeMsgDiPushListener -> " +
                    " getFee >>tottal= " + rtFeeModel.totalFeeStr + " , OrderID=  " + rtFeeModel.orderId)
            // A non-numeric total such as "abc" throws here and is caught below, so no fee is
            // dispatched.
            rtFeeModel.totalFee = total.toDouble()
            ChargeReceiverManager.dispatchFee(rtFeeModel)
        } catch (e: Exception) {
            BusinessLogger.logger().logError("ChargeMsgDiPushListener -> failed to parse realtime fee. ", e)
        }
    }

}
