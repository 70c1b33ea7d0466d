/*
 * Decodes raw push bytes of the realtime-fee message type into an OrderRealtimeFeeReqV2 with a new
 * Wire parser, then hands the parser and the message to the subclass's abstract onReceive. A
 * payload that fails to parse is logged and dropped, so subclasses only ever see decoded messages.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.squareup.wire.Wire

/**
 * Receives an order's realtime fee push and hands the decoded message to onReceive.
 */
abstract class OrderFeeDiPushListener :
    AbsPushRcvDataListener(MsgType.kMsgTypeOrderRealtimeFeeReqV2.value), DiPushListener {

    abstract fun onReceive(wire: Wire, msg: OrderRealtimeFeeReqV2)

    override fun onReceive(data: ByteArray?) {
        val wire = Wire()
        val msg = try {
            wire.parseFrom(data, OrderRealtimeFeeReqV2::class.java)
        } catch (e: Exception) {
            SpiDepsApi.log("OrderFeeDiPushListener -> ", "bad fee push: $e")
            return
        }
        onReceive(wire, msg)
    }
}
