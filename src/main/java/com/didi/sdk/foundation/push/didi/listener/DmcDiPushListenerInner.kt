/*
 * Works like the common listener but for DMC pushes. The UnifyReq's string msg_type is parsed as
 * an int and matched against each listener's target types, and the request is wrapped with the
 * listener in a DmcMessage. Listeners from the registry join in init, before any outside code can
 * add or remove.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.SpiDepsApi
import com.squareup.wire.Wire
import k0.ServiceRegistry
import og.DmcMessageListener
import telletia.DmcMessage
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Receives DMC pushes (a UnifyReq) and hands each, as a DmcMessage, to the listeners whose target
 * types hold its msg_type. Listeners registered in META-INF/services are added at creation.
 */
open class DmcDiPushListenerInner(pushType: Int = MsgType.kMsgTypeDmcPush.value) :
    AbsPushRcvDataListener(pushType) {

    private val listeners = CopyOnWriteArraySet<DmcMessageListener<*>>()

    init {
        // Loaded at construction, so each instance, including the Hh one, starts with the
        // registry's listeners.
        ServiceRegistry.getInstance().loadAll(DmcMessageListener::class.java).forEach { addMessageListener(it) }
    }

    fun addMessageListener(listener: DmcMessageListener<*>) {
        listeners.add(listener)
    }

    fun removeMessageListener(listener: DmcMessageListener<*>) {
        listeners.remove(listener)
    }

    override fun onReceive(data: ByteArray?) {
        val req = try {
            Wire().parseFrom(data, UnifyReq::class.java)
        } catch (e: Exception) {
            SpiDepsApi.log(TAG, "bad dmc push: $e")
            return
        }
        // A null or non-numeric msg_type drops the push; "1001" reaches the listeners whose target
        // types contain 1001.
        val type = req.msg_type?.toIntOrNull() ?: return
        for (listener in listeners) {
            if (type in listener.getTargetMsgTypes()) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val typed = listener as DmcMessageListener<Any?>
                    typed.onReceived(DmcMessage(req, typed))
                } catch (e: Throwable) {
                    SpiDepsApi.log(TAG, "${listener.javaClass.name} failed on $type: $e")
                }
            }
        }
    }

    private companion object {
        private const val TAG = "DmcDiPushListener -> "
    }
}

class HhDmcDiPushListenerInner : DmcDiPushListenerInner(MsgType.kMsgTypeHhDmcPush.value)
