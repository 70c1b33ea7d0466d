/*
 * Sends real requests through the request manager to a local MockWebServer and checks how replies
 * reach a NetRequestCallback. Parsed JSON goes to onReceiveResponse, while HTTP errors and
 * unparseable bodies go to onReceiveError. A cancelled request reaches neither. Answers.await
 * pumps the main looper until one callback fires. The last test checks that the reply class is
 * resolved from a callback's generic supertypes.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.foundation.net.core.NetRequestType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class NetRequestManagerTest {

    /**
     * The class the manager parses the JSON body into; data.name is read from the body's data
     * object.
     */
    class Reply : BaseNetResponse() {
        var data: Data? = null

        class Data(val name: String?)
    }

    private class Answers : NetRequestCallback<Reply> {
        var reply: Reply? = null
        var error: BaseNetResponse? = null
        override fun onReceiveResponse(id: String?, response: Reply?) {
            reply = response
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            error = response
        }

        /** Runs the main looper until an answer arrives on it. */
        fun await(): Answers {
            // A thirty-second ceiling, so a missing answer fails the assertions instead of
            // hanging.
            val end = System.currentTimeMillis() + 30_000
            while (reply == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return this
        }
    }

    private val server = MockWebServer()

    @Before
    fun start() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    /**
     * The base URL ends in a path segment that the recorded path keeps in front of the request
     * path. page_no goes into the body for POST and into the query for GET.
     */
    private fun param(type: NetRequestType) = NetParam.Builder()
        .setBaseUrl(server.url("/gulfstream/").toString())
        .setPath("dMessageBox/index")
        .setRequestType(type)
        .addParam("page_no", 2)

    @Test
    fun postReplyReachesCallbackParsed() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"errmsg":"ok","data":{"name":"box"}}"""))
        val answers = Answers()
        // This test uses request and the next uses execute; both deliver through the same
        // callback.
        NetRequestManager.getInstance().request(param(NetRequestType.POST).build(), answers)

        val reply = answers.await().reply!!
        assertEquals("box", reply.data?.name)
        assertEquals(0, reply.errno)
        val recorded = server.takeRequest()
        assertEquals("POST", recorded.method)
        assertEquals("/gulfstream/dMessageBox/index", recorded.path)
        assertEquals("page_no=2", recorded.body.readUtf8())
    }

    @Test
    fun errorReplyReachesOnReceiveError() {
        server.enqueue(MockResponse().setResponseCode(500))
        val answers = Answers()
        NetRequestManager.getInstance().execute(param(NetRequestType.GET).build(), answers)

        // A 500 status arrives as an error whose errno is the HTTP code, and no reply is set.
        assertEquals(500, answers.await().error?.errno)
        assertNull(answers.reply)
        assertEquals("/gulfstream/dMessageBox/index?page_no=2", server.takeRequest().path)
    }

    @Test
    fun unreadableReplyIsAnError() {
        server.enqueue(MockResponse().setBody("<html>"))
        val answers = Answers()
        NetRequestManager.getInstance().request(param(NetRequestType.GET).build(), answers)

        // A body that is not JSON is reported as an error with errno -1.
        assertEquals(-1, answers.await().error?.errno)
    }

    @Test
    fun cancelledRequestAnswersNothing() {
        // NO_RESPONSE holds the connection open without answering, so the call is still in flight
        // when it is cancelled; takeRequest first makes sure it reached the server.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val answers = Answers()
        val tag = NetRequestManager.getInstance().request(param(NetRequestType.GET).build(), answers)
        server.takeRequest()
        NetRequestManager.getInstance().cancel(tag)

        // Waits, then drains the looper, so any late callback would already have been delivered
        // before the null checks.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(answers.reply)
        assertNull(answers.error)
    }

    @Test
    fun typeArgumentIsFoundThroughGenericBaseClasses() {
        // The type argument sits on an abstract generic base, not on the concrete class, so
        // responseType must resolve Handler<Reply> by walking up the superclass chain.
        abstract class Handler<T> : NetRequestCallback<T> {
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
        }

        class ReplyHandler : Handler<Reply>() {
            override fun onReceiveResponse(id: String?, response: Reply?) {}
        }
        assertEquals(Reply::class.java, NetRequestManager.responseType(ReplyHandler()))
    }
}
