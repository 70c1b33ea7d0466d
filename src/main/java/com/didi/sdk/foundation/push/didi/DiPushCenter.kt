/*
 * DiPushCenter is a process-wide singleton that sends push messages through TPushManager and
 * routes received push data to listeners registered with PushRecvDataManager. init must run first:
 * it creates the connection-state listener, subscribes to login changes and registers the built-in
 * and ServiceRegistry-loaded listeners. After that, login state drives the long connection:
 * logging in starts it in online mode, and logging out stops and releases it. Each common or DMC
 * message listener added from outside is fanned into two inner receive listeners. destroy removes
 * the login subscription and the registrations, then stops the service.
 */
package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire

import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArraySet

import pushlistener.CommonMessageListener
import og.DmcMessageListener
import pushlistener.OnStartPushListener

import k0.ServiceRegistry

import androidx.annotation.Keep

object DiPushCenter : LoginService.LoginStateListener {

    private const val TAG = "PushCenter -> "

    /**
     * Built on first use. All four inner listeners are added to PushRecvDataManager by
     * registerListeners, and every message listener passed to the add/remove methods goes to both
     * the plain and the Hh variant of its kind.
     */
    private val commonPushListener: CommonDiPushListenerInner by lazy { CommonDiPushListenerInner() }
    private val commonPushListenerHh: HhCommonDiPushListenerInner by lazy { HhCommonDiPushListenerInner() }
    private val dmcPushListener: DmcDiPushListenerInner by lazy { DmcDiPushListenerInner() }
    private val dmcPushListenerHh: HhDmcDiPushListenerInner by lazy { HhDmcDiPushListenerInner() }
    /**
     * A copy-on-write set, so notifyConnectionState can iterate while listeners are added or
     * removed on other threads; adding the same listener twice keeps one entry.
     */
    private val onStartPushListeners: CopyOnWriteArraySet<OnStartPushListener> = CopyOnWriteArraySet()

    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null

    /**
     * The first PushHandler found by ServiceRegistry, or null. When present, addListener registers
     * the handler's wrapper in place of the listener itself.
     */
    private val PUSH_HANDLER = ServiceRegistry.getInstance().loadFirst(PushHandler::class.java)

    ////////////////////////////////////////////////////////////////////
    //
    // 消息的发送类
    //
    ////////////////////////////////////////////////////////////////////
    @JvmStatic
    fun sendMsg(msgType: MsgType, msg: Message): BigInteger = sendMsg(msgType.value, msg)

    /**
     * Non-BinaryMsg messages are serialized unchanged. The 8-byte reqId buffer given to
     * sendRequest goes through SpiDepsApi.convertReqId and is read with signum 1, so the returned
     * id is never negative.
     */
    @JvmStatic
    fun sendMsg(msgType: Int, msg: Message): BigInteger = when (msg) {
        is BinaryMsg -> sendBinaryMsg(msgType, msg)
        else -> {
            val reqId = ByteArray(8)
            TPushManager.getInstance().sendRequest(msgType, msg.toByteArray(), reqId)
            BigInteger(1, SpiDepsApi.convertReqId(reqId))
        }
    }

    /**
     * A message with no city_id, or with BinaryMsg.DEFAULT_CITY_ID, is rebuilt with the current
     * city and country when SpiDepsApi.getCityId() is 0 or more. For city 12 that sets city_id 12L
     * and location_cityid "12". In every other case, including a negative current city, the
     * message is sent as given.
     */
    @JvmStatic
    fun sendBinaryMsg(msgType: Int, msg: BinaryMsg): BigInteger = run {
        val reqId = ByteArray(8)
        val city = msg.city_id
        if (city == null || BinaryMsg.DEFAULT_CITY_ID == city) {
            val currCityId = SpiDepsApi.getCityId()
            if (currCityId >= 0) {
                val newMsg = BinaryMsg
                    .Builder(msg)
                    .city_id(currCityId.toLong())
                    .location_country(SpiDepsApi.getCountry())
                    .location_cityid(currCityId.toString())
                    .build()

                TPushManager.getInstance().sendRequest(msgType, newMsg.toByteArray(), reqId)
                return BigInteger(1, SpiDepsApi.convertReqId(reqId))
            }
        }
        TPushManager.getInstance().sendRequest(msgType, msg.toByteArray(), reqId)
        return BigInteger(1, SpiDepsApi.convertReqId(reqId))
    }

    /**
     * Unlike sendBinaryMsg, the body is stamped whenever the current city is 0 or more, even if it
     * already carries a city. The rebuilt message copies only type and payload from the parsed
     * one.
     */
    @JvmStatic
    fun sendBytes(msgType: Int, body: ByteArray?): BigInteger? = run {
        val currCityId = SpiDepsApi.getCityId()

        val newBody = if (currCityId >= 0) {
            // Any parse failure is swallowed and yields null, so bytes that are not a BinaryMsg
            // are sent unchanged.
            val binMsg = try {
                Wire().parseFrom<BinaryMsg>(body, BinaryMsg::class.java)
            } catch (e: Exception) {
                null
            }

            if (binMsg != null) {
                BinaryMsg.Builder().type(binMsg.type)
                    .payload(binMsg.payload)
                    .city_id(currCityId.toLong())
                    .location_country(SpiDepsApi.getCountry())
                    .location_cityid(currCityId.toString())
                    .build().toByteArray()
            } else {
                body
            }
        } else {
            body
        }

        val reqId = ByteArray(8)
        TPushManager.getInstance().sendRequest(msgType, newBody, reqId)
        return BigInteger(1, SpiDepsApi.convertReqId(reqId))
    }

    ////////////////////////////////////////////////////////////////////
    //
    // SPI回调方法
    //
    ////////////////////////////////////////////////////////////////////
    override fun onLoginStateChanged(isLogin: Boolean) {
        // On logout the service is stopped before the connection is released.
        if (isLogin) {
            // 登陆之后，开启长连接
            startPushOnline()
        } else {
            stopPushService()
            releasePushConn()
        }
    }

    ////////////////////////////////////////////////////////////////////
    //
    // 提供给外部的方法
    //
    ////////////////////////////////////////////////////////////////////
    fun startPushOnline() {
        startPush(false)
    }

    /**
     * A null listener is ignored. The expression yields the set's Boolean result or Unit, so
     * callers should not rely on the return value.
     */
    fun addOnStartListener(listener: OnStartPushListener?) = if (listener != null) {
        // 支持注册推送监听
        onStartPushListeners.add(listener)
    } else Unit

    /**
     * Nothing happens while logged out or already connected. Otherwise the service starts in the
     * requested mode. If that throws, it is retried once in online mode, so a failed offline start
     * falls back to online, and a failure of the retry is dropped by runCatching.
     */
    fun startPush(isOffline: Boolean) {
        if (!SpiDepsApi.isLogin()) {
            SpiDepsApi.log(TAG, " startPush cancelled. (logout)")
            return
        }

        val isConnected = isConnected()
        SpiDepsApi.log(TAG, " startPush. connected = $isConnected")
        if (!isConnected) {
            try {
                PushConnService.start(isOffline)
            } catch (e: Throwable) {
                // 失败后以在线模式重试，重试的异常同样被吞掉
                runCatching { PushConnService.start(false) }
            }
        }
    }

    /**
     * Added to both inner DMC listeners so the listener is reached whichever of the two receives
     * the data; removeDmcMessageListener mirrors this.
     */
    fun addDmcMessageListener(dmcMessageListener: DmcMessageListener<*>?) {
        if (dmcMessageListener != null) {
            dmcPushListener.addMessageListener(dmcMessageListener)
            dmcPushListenerHh.addMessageListener(dmcMessageListener)
        }
    }

    fun removeDmcMessageListener(dmcMessageListener: DmcMessageListener<*>?) {
        if (dmcMessageListener != null) {
            dmcPushListener.removeMessageListener(dmcMessageListener)
            dmcPushListenerHh.removeMessageListener(dmcMessageListener)
        }
    }

    /**
     * The log line is written only for a non-null listener, and removeListener also ignores null.
     */
    fun removeDynamicListener(listener: AbsPushRcvDataListener?) {
        listener?.let { BusinessLogger.getLogger().info(TAG, "移除DiPush监听（动态注册）：${listener.javaClass.name}") }
        removeListener(listener)
    }

    fun isConnected(): Boolean = TPushManager.getInstance().isConnected()

    fun pausePushConn() {
        PushConnService.pause()
    }

    fun resumePushConn() {
        PushConnService.resume()
    }

    /**
     * 注册监听
     */
    private fun registerListeners() {
        // Order: the four inner listeners first, then DiPushListener services that are also
        // AbsPushRcvDataListener, then every AbsPushRcvDataListener service, then the connection
        // listener and the OnStartPushListener services.
        addListener(commonPushListener)
        addListener(commonPushListenerHh)
        addListener(dmcPushListener)
        addListener(dmcPushListenerHh)

        // DiPushListener
        for (p in ServiceRegistry.getInstance().loadAll(DiPushListener::class.java)) {
            if (p is AbsPushRcvDataListener) {
                BusinessLogger.getLogger().info(TAG, "添加DiPush监听（静态注册）：${p.javaClass.name}")
                addListener(p)
            }
        }

        // PushRcvListener
        ServiceRegistry.getInstance().loadAll(AbsPushRcvDataListener::class.java).forEach { listener ->
            addListener(listener)
        }


        // 长链接连接状态监听
        addGlobalConnectionRspListener(connectionListener)
        // 支持注册推送监听
        ServiceRegistry.getInstance().loadAll(OnStartPushListener::class.java).forEach { listener ->
            addOnStartListener(listener)
        }
    }

    /**
     * 移除监听
     */
    private fun unregisterListeners() {
        // Mirrors registerListeners. The connection listener is taken off TPushManager directly,
        // and the ServiceRegistry lookups run again to find what to remove.
        removeListener(commonPushListener)
        removeListener(commonPushListenerHh)
        removeListener(dmcPushListener)
        removeListener(dmcPushListenerHh)

        // DiPushListener
        for (p in ServiceRegistry.getInstance().loadAll(DiPushListener::class.java)) {
            if (p is AbsPushRcvDataListener) {
                BusinessLogger.getLogger().info(TAG, "移除DiPush监听（静态注册）：${p.javaClass.name}")
                removeListener(p)
            }
        }

        // PushRcvListener
        ServiceRegistry.getInstance().loadAll(AbsPushRcvDataListener::class.java).forEach { listener ->
            removeListener(listener)
        }


        // 长链接连接状态监听
        connectionListener?.let { TPushManager.getInstance().removeGlobalConnectionRspListener(it) }
        // 支持注册推送监听
        ServiceRegistry.getInstance().loadAll(OnStartPushListener::class.java).forEach { listener ->
            removeOnStartListener(listener)
        }
    }

    /**
     * Like the DMC variant, the listener is attached to both inner common listeners.
     */
    fun addCommonMessageListener(commonMessageListener: CommonMessageListener?) {
        if (commonMessageListener != null) {
            commonPushListener.addMessageListener(commonMessageListener)
            commonPushListenerHh.addMessageListener(commonMessageListener)
        }
    }

    fun removeCommonMessageListener(commonMessageListener: CommonMessageListener?) {
        if (commonMessageListener != null) {
            commonPushListener.removeMessageListener(commonMessageListener)
            commonPushListenerHh.removeMessageListener(commonMessageListener)
        }
    }

    fun addConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().addConnectionRspListener(listener)
        }
    }

    fun addGlobalConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().addGlobalConnectionRspListener(listener)
        }
    }

    /**
     * Each registered OnStartPushListener is called in turn, over a snapshot of the set taken when
     * iteration begins.
     */
    fun notifyConnectionState(isConnect: Boolean) {
        onStartPushListeners.forEach { listener ->
            listener.onConnectionStateChanged(isConnect)
        }
    }

    /**
     * Registers for the "action_link_state_online" broadcast; a null receiver registers nothing
     * and the call yields null.
     */
    fun registerOnlineReceiver(receiver: BroadcastReceiver?) =
        receiver?.let { BroadcastUtil.registerReceiver(receiver, "action_link_state_online") }

    fun removeOnStartListener(listener: OnStartPushListener?) = if (listener != null) {
        onStartPushListeners.remove(listener)
    } else Unit

    /**
     * connectionListener must be assigned before registerListeners, which hands it to
     * TPushManager. Debug builds log at Log.DEBUG.
     */
    fun init(context: Context) {
        connectionListener = PushConnStateListener(context.applicationContext)

        SpiDepsApi.addLoginStateListener(this)

        PushLog.setLevel(if (SpiDepsApi.isDebug()) Log.DEBUG else 8)
        registerListeners()
    }

    /**
     * Wrapped by PUSH_HANDLER when one was loaded; a null listener is ignored.
     */
    private fun addListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            PushRecvDataManager.getInstance()
                .addListener(PUSH_HANDLER?.wrapListener(listener) ?: listener)
        }
    }

    private fun removeListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            PushRecvDataManager.getInstance()
                .removeListener(listener)
        }
    }

    /**
     * Counterpart of removeDynamicListener: logs the class name of a non-null listener, then
     * registers it through addListener.
     */
    fun addDynamicListener(listener: AbsPushRcvDataListener?) {
        listener?.let { BusinessLogger.getLogger().info(TAG, "添加DiPush监听（动态注册）：${listener.javaClass.name}") }
        addListener(listener)
    }

    fun stopPushService() {
        PushConnService.stop()
    }

    fun releasePushConn() {
        PushConnService.release()
    }

    /**
     * The login subscription is dropped first, so a later login change cannot restart the
     * connection. Unlike logout, this path does not call releasePushConn.
     */
    fun destroy() {
        SpiDepsApi.removeLoginStateListener(this)
        unregisterListeners()
        stopPushService()
    }

    /**
     * 监听长链接断开的状态
     */
    fun registerOfflineReceiver(receiver: BroadcastReceiver?) =
        receiver?.let { BroadcastUtil.registerReceiver(receiver, "action_link_state_offline") }

    @Keep
    interface PushHandler {
        fun wrapListener(listener: AbsPushRcvDataListener): AbsPushRcvDataListener

        fun unwrapListener(listener: AbsPushRcvDataListener)
    }
}
