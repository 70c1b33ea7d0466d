package com.didi.sdk.foundation.push.didi

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.foundation.passport.PassportInfo
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.order_serving.charge.ChargeReceiverManager
import com.peltelin.driver.order_serving.charge.NOrderRealTimeFee
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.squareup.wire.Wire
import callmanager.CallManager
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import pushlistener.OnStartPushListener
import java.io.DataInputStream
import java.io.DataOutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

/** The app's push joins, driven over a loopback push server. */
@RunWith(RobolectricTestRunner::class)
class DiPushCenterTest {

    private val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))

    @Before
    fun setUp() {
        System.setProperty("tpush.port", server.localPort.toString())
        server.soTimeout = 5000
        CallManager.getInstance().isProcessing = false
    }

    @After
    fun tearDown() {
        LoginService.getInstance().setLogin(false)
        DiPushCenter.destroy()
        server.close()
    }

    private fun login(): Socket {
        LoginService.getInstance().setLogin(true)
        val socket = server.accept()
        until { DiPushCenter.isConnected() }
        return socket
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun Socket.push(type: Int, body: ByteArray) = DataOutputStream(getOutputStream()).run {
        writeInt(type)
        writeLong(0)
        writeInt(body.size)
        write(body)
        flush()
    }

    private fun Socket.dmc(msgType: Int, json: String) = push(MsgType.kMsgTypeDmcPush.value,
        UnifyReq.Builder().msg_type(msgType.toString()).msg_body(json).build().toByteArray())

    @Test
    fun loginOpensTheConnectionAndLogoutClosesIt() {
        val states = mutableListOf<Boolean>()
        DiPushCenter.addOnStartListener(object : OnStartPushListener {
            override fun onConnectionStateChanged(isConnect: Boolean) {
                states.add(isConnect)
            }
        })
        val online = mutableListOf<String?>()
        DiPushCenter.registerOnlineReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                online.add(intent.action)
            }
        })
        val socket = login()
        until { states.distinct() == listOf(true) && online.isNotEmpty() }

        LoginService.getInstance().setLogin(false)
        assertEquals(-1, socket.getInputStream().read())
        until { states.distinct() == listOf(true, false) }
        assertFalse(DiPushCenter.isConnected())
    }

    @Test
    fun upstreamMessageCarriesCityAndCountry() {
        PassportInfo.getInstance().defaultCityId = "17"
        PassportInfo.getInstance().country = "MX"
        val socket = login()
        val id = DiPushCenter.sendBinaryMsg(0x901,
            BinaryMsg.Builder().type(3).payload(ByteString.encodeUtf8("hi")).build())

        val input = DataInputStream(socket.getInputStream())
        assertEquals(0x901, input.readInt())
        assertEquals(id, BigInteger.valueOf(input.readLong()))
        val msg = Wire().parseFrom(ByteArray(input.readInt()).also { input.readFully(it) }, BinaryMsg::class.java)
        assertEquals(17L, msg.city_id)
        assertEquals("MX", msg.location_country)
        assertEquals("hi", msg.payload.utf8())
    }

    @Test
    fun feePushReachesTheFeeReceivers() {
        val fees = mutableListOf<NOrderRealTimeFee>()
        ChargeReceiverManager.register { fees.add(it) }
        login().push(MsgType.kMsgTypeOrderRealtimeFeeReqV2.value, OrderRealtimeFeeReqV2.Builder()
            .oid("o1").total_fee("12.5").plutus_data("p1").build().toByteArray())

        until { fees.isNotEmpty() }
        assertEquals("o1", fees[0].orderId)
        assertEquals(12.5, fees[0].totalFee, 0.0)
        assertEquals("p1", OrderCache.getInstance().getPlutusData("o1"))
    }

    @Test
    fun finishRangeInterceptPushShowsItsDialog() {
        OrderCache.getInstance().setCurrentServingOrder(NOrderInfo().apply { mOrderId = "o2"; mFinishRange = true })
        Robolectric.buildActivity(Activity::class.java).setup()
        login().dmc(991008, """{"oid":"o2","update_type":1,
            "update_data":"{\"type\":1,\"dialog_info\":{\"title\":\"Stop\",\"content\":\"Finish here?\"}}"}""")

        until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Finish here?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun noLocationPushIsTracked() {
        login().dmc(991005, """{"oid":"o3","order_status":4}""")

        val tracked = { Omega.events().filter { it.eventId == "hh_tech_serving_no_location_push_resp_ck" && it.attrs["oid"] == "o3" } }
        until { tracked().isNotEmpty() }
        assertEquals(4, tracked()[0].attrs["order_status"])
    }

    @Test
    fun securityCallPushPlacesTheCallWithPermission() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        login().dmc(990005, """{"phone_id":"10086","phone_type":1,"oid":"o4"}""")

        until { app.peekNextStartedActivity() != null }
        val call = app.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:10086", call.dataString)
    }

    @Test
    fun securityCallPushWithoutPermissionPlacesNoCall() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.denyPermissions(Manifest.permission.CALL_PHONE)
        val socket = login()
        socket.dmc(990005, """{"phone_id":"10010","oid":"o5"}""")
        socket.dmc(991005, """{"oid":"o5"}""")

        until { Omega.events().any { it.attrs["oid"] == "o5" } }
        assertEquals(null, app.peekNextStartedActivity())
    }
}
