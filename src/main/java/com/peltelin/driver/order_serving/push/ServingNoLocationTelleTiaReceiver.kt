/*
 * Listens for one push message type and only records a tracking event with the pushed order id and
 * order status. It changes no order state, and a push with an empty body is logged and then
 * skipped.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.Tracker
import og.DmcMessageListener
import telletia.DmcMessage

class ServingNoLocationTelleTiaReceiver : DmcMessageListener<ServingNoLocationMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(MSG_TYPE_SERVING_NO_LOCATION)
    }

    override fun onReceived(message: DmcMessage<ServingNoLocationMsg>) {
        BusinessLogger.getInstance().e(TAG, "msgType = ${getTargetMsgTypes()}, data = ${message.msgBody}")
        val signal = message.msgBody ?: return
        // 上报服务中无定位推送的接收埋点
        Tracker.getInstance().trace(
            "hh_tech_serving_no_location_push_resp_ck",
            mapOf(
                "oid" to signal.oid,
                "order_status" to signal.orderStatus
            )
        )
    }

    private companion object {
        private const val TAG = "ServingNoLocationTelleTiaReceiver -> "
        private const val MSG_TYPE_SERVING_NO_LOCATION = 991005
    }
}
