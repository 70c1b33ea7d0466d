/*
 * Drives the push center against a loopback TCP server that it connects to, plus a MockWebServer
 * for the HTTP calls it makes. Logging in makes the push center connect to the port named by the
 * tpush.port system property; login() accepts that socket and waits for isConnected. Tests then
 * write framed messages on the socket. Each polls, draining the main looper, until the effect
 * shows up in receivers, caches, dialogs, analytics events or HTTP requests. tearDown logs out and
 * destroys the push center before closing both servers, so each test starts disconnected.
 */
package com.didi.sdk.foundation.push.didi

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.business.api.ReqEnv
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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import pushlistener.CommonMessageListener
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

    /**
     * Port 0 picks a free port; a backlog of 1 is enough because each test expects a single push
     * connection.
     */
    private val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
    private val http = MockWebServer()

    @Before
    fun setUp() {
        // Must be set before login, so the push connection targets this server; the 30 s accept
        // timeout turns a missing connection into a failure.
        System.setProperty("tpush.port", server.localPort.toString())
        server.soTimeout = 30_000
        // Reset here because the call tests wait for this flag to become false.
        CallManager.getInstance().isProcessing = false
        http.start(InetAddress.getByName("127.0.0.1"), 0)
        ReqEnv.getInstance().setBaseUrl(http.url("/").toString())
    }

    @After
    fun tearDown() {
        LoginService.getInstance().setLogin(false)
        DiPushCenter.destroy()
        server.close()
        ReqEnv.getInstance().setBaseUrl(null)
        http.shutdown()
    }

    private fun login(): Socket {
        LoginService.getInstance().setLogin(true)
        // Blocks until the push center connects, for at most the 30 s socket timeout.
        val socket = server.accept()
        until { DiPushCenter.isConnected() }
        return socket
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // Fails the test after 30 seconds instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Frame layout: 4-byte type, 8-byte id (0 here), 4-byte body length, then the body, big-endian
     * as DataOutputStream writes it.
     */
    private fun Socket.push(type: Int, body: ByteArray) = DataOutputStream(getOutputStream()).run {
        writeInt(type)
        writeLong(0)
        writeInt(body.size)
        write(body)
        flush()
    }

    /**
     * Wraps a JSON body in a UnifyReq whose msg_type is the given number as a string, and sends it
     * as a DMC push.
     */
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
        // Connection listeners must have seen only true, and the online receiver must have fired,
        // before logout.
        until { states.distinct() == listOf(true) && online.isNotEmpty() }

        LoginService.getInstance().setLogin(false)
        // Logging out closes the connection, so a read on the server side returns end of stream.
        assertEquals(-1, socket.getInputStream().read())
        until { states.distinct() == listOf(true, false) }
        assertFalse(DiPushCenter.isConnected())
    }

    @Test
    fun upstreamMessageCarriesCityAndCountry() {
        PassportInfo.getInstance().defaultCityId = "17"
        PassportInfo.getInstance().country = "MX"
        val socket = login()
        // sendBinaryMsg returns the id that it writes into the frame header.
        val id = DiPushCenter.sendBinaryMsg(0x901,
            BinaryMsg.Builder().type(3).payload(ByteString.encodeUtf8("hi")).build())

        val input = DataInputStream(socket.getInputStream())
        assertEquals(0x901, input.readInt())
        // The returned BigInteger id is compared with the frame's 8-byte id.
        assertEquals(id, BigInteger.valueOf(input.readLong()))
        val msg = Wire().parseFrom(ByteArray(input.readInt()).also { input.readFully(it) }, BinaryMsg::class.java)
        // The default city id string "17" arrives as the numeric city_id 17, and the country is
        // copied from PassportInfo.
        assertEquals(17L, msg.city_id)
        assertEquals("MX", msg.location_country)
        assertEquals("hi", msg.payload.utf8())
    }

    @Test
    fun feePushReachesTheFeeReceivers() {
        val fees = mutableListOf<NOrderRealTimeFee>()
        ChargeReceiverManager.register { fees.add(it) }
        // The fee push is decoded into an orderId and a numeric totalFee (the string "12.5"
        // becomes 12.5), and its plutus_data is cached under the order id.
        login().push(MsgType.kMsgTypeOrderRealtimeFeeReqV2.value, OrderRealtimeFeeReqV2.Builder()
            .oid("o1").total_fee("12.5").plutus_data("p1").build().toByteArray())

        until { fees.isNotEmpty() }
        assertEquals("o1", fees[0].orderId)
        assertEquals(12.5, fees[0].totalFee, 0.0)
        assertEquals("p1", OrderCache.getInstance().getPlutusData("o1"))
    }

    @Test
    fun finishRangeInterceptPushShowsItsDialog() {
        // Sets up a serving order with the same id as the push and mFinishRange true, and starts
        // an activity for the dialog to appear over.
        OrderCache.getInstance().setCurrentServingOrder(NOrderInfo().apply { mOrderId = "o2"; mFinishRange = true })
        Robolectric.buildActivity(Activity::class.java).setup()
        // update_data is itself a JSON string nested inside the outer JSON; it holds the dialog
        // type and text.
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
        // order_status is recorded as the number 4, not the string.
        assertEquals(4, tracked()[0].attrs["order_status"])
    }

    @Test
    fun securityCallPushPlacesTheCallAndReportsIt() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        http.enqueue(MockResponse().setBody("""{"errno":0}"""))
        login().dmc(990005, """{"phone_id":"10086","phone_type":1,"oid":"o4"}""")

        // With CALL_PHONE granted, the push uploads a call status to dUploadCallStatus with the
        // oid, phone id, phone type and status 1. It then places an ACTION_CALL to tel: followed
        // by the phone id.
        until { http.requestCount > 0 }
        val upload = http.takeRequest()
        val url = upload.requestUrl
        assertEquals("/dUploadCallStatus", url.encodedPath())
        assertEquals(listOf("o4", "10086", "1", "1"), listOf("oid", "phone_id", "phone_type", "status").map { url.queryParameter(it) })
        // Waits for the call manager to finish before reading the started activity.
        until { !CallManager.getInstance().isProcessing }
        val call = app.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:10086", call.dataString)
    }

    @Test
    fun securityCallPushWithoutPermissionReportsItAndPlacesNoCall() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With CALL_PHONE denied, the upload carries status 3 and no activity is started.
        app.denyPermissions(Manifest.permission.CALL_PHONE)
        http.enqueue(MockResponse().setBody("""{"errno":0}"""))
        login().dmc(990005, """{"phone_id":"10010","oid":"o5"}""")

        until { http.requestCount > 0 }
        val upload = http.takeRequest()
        assertEquals(listOf("o5", "3"), listOf("oid", "status").map { upload.requestUrl.queryParameter(it) })
        assertEquals(null, app.peekNextStartedActivity())
    }

    @Test
    fun commonPushReachesTheHandlerOfItsType() {
        val bodies = mutableListOf<String?>()
        DiPushCenter.addCommonMessageListener(object : CommonMessageListener {
            override fun getMessageType() = 7
            override fun onMessage(msg: String?) {
                bodies.add(msg)
            }
        })
        val socket = login()
        // Only the second message reaches the listener: it uses the other push type and has inner
        // type 7, matching getMessageType. The type 8 message is never delivered.
        socket.push(MsgType.kMsgTypeCommonPush.value, BinaryMsg.Builder().type(8).payload(ByteString.encodeUtf8("other")).build().toByteArray())
        socket.push(MsgType.kMsgTypeHhCommonPush.value, BinaryMsg.Builder().type(7).payload(ByteString.encodeUtf8("hello")).build().toByteArray())

        until { bodies.isNotEmpty() }
        assertEquals(listOf<String?>("hello"), bodies)
    }
}
