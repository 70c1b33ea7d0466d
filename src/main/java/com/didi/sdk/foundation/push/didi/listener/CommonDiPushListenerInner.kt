/*
 * Each instance is registered for one push type: common by default, or the Hh subclass's own type.
 * onReceive parses the bytes with Wire and passes the payload text to every listener whose
 * getMessageType equals the message's type.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Wire
import pushlistener.CommonMessageListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Receives common pushes (a BinaryMsg whose payload is the message text) and hands each to the
 * listeners of its type.
 */
open class CommonDiPushListenerInner(pushType: Int = MsgType.kMsgTypeCommonPush.value) :
    AbsPushRcvDataListener(pushType) {

    /**
     * A copy-on-write set: dispatch iterates over a snapshot, so listeners may add or remove
     * themselves inside onMessage, and adding one twice keeps one.
     */
    private val listeners = CopyOnWriteArraySet<CommonMessageListener>()

    fun addMessageListener(listener: CommonMessageListener) {
        listeners.add(listener)
    }

    fun removeMessageListener(listener: CommonMessageListener) {
        listeners.remove(listener)
    }

    override fun onReceive(data: ByteArray?) {
        // Data that Wire cannot parse is logged and dropped, reaching no listener.
        val msg = try {
            Wire().parseFrom(data, BinaryMsg::class.java)
        } catch (e: Exception) {
            SpiDepsApi.log(TAG, "bad common push: $e")
            return
        }
        // A missing payload gives listeners null text.
        val body = msg.payload?.utf8()
        for (listener in listeners) {
            if (listener.getMessageType() == msg.type) {
                try {
                    // Each listener's failure is caught and logged, so the remaining listeners
                    // still get the message.
                    listener.onMessage(body)
                } catch (e: Throwable) {
                    SpiDepsApi.log(TAG, "${listener.javaClass.name} failed: $e")
                }
            }
        }
    }

    private companion object {
        private const val TAG = "CommonDiPushListener -> "
    }
}

class HhCommonDiPushListenerInner : CommonDiPushListenerInner(MsgType.kMsgTypeHhCommonPush.value)
