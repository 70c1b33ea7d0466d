/*
 * Drives the home-page handlers with hand-built responses and checks their side effects. These are
 * the stored registration flag, the default city in PassportInfo, the fields of
 * HHHomeRepository.RequestHandler, toasts and refresh requests. A counting observer registered on
 * HomeEvents records how many change notifications each step sends. The listen-card switch test
 * points ReqEnv at a local MockWebServer so the refresh request can be captured. tearDown undoes
 * the base URL, the observer and the server after every test.
 */
package com.didi.sdk.business.core.home

import android.os.Looper
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.home.api.HomeEvents
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse
import com.didi.sdk.business.core.home.model.HomeListenAssistant.ListenCardType
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.passport.PassportInfo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class HomeHandlersTest {

    /**
     * Counts HomeEvents notifications, and the assertions read it as an exact number of changes
     * per step.
     */
    private var changes = 0
    private val observer: () -> Unit = { changes++ }
    private val server = MockWebServer()

    /**
     * JUnit builds a fresh instance per test, so this registration runs before every test and is
     * paired with the unregister in tearDown.
     */
    init {
        HomeEvents.getInstance().register(observer)
    }

    @After
    fun tearDown() {
        HomeEvents.getInstance().unregister(observer)
        ReqEnv.getInstance().setBaseUrl(null)
        server.shutdown()
    }

    private fun string(resId: Int) = RuntimeEnvironment.getApplication().getString(resId)

    @Test
    fun homeDataStoresTheRegistrationState() {
        // A driver with regStatus 1 stores 1 under registered in the driver storage.
        HandleHomeDataAction(HomeDIndexResponse.Payload().apply {
            driverInfo = HomeDIndexResponse.DriverInfo().apply { regStatus = 1 }
        }).invoke()
        assertEquals(1L, KvStorage.getInstance().getStorage("driver").getLong("registered", 0))
        // A null payload overwrites the flag with 0 rather than leaving the earlier value.
        HandleHomeDataAction(null).invoke()
        assertEquals(0L, KvStorage.getInstance().getStorage("driver").getLong("registered", 0))
    }

    @Test
    fun runningDispatchReplySetsTheCityUnlessStale() {
        // dispatchId and running are the state the two suppliers read when the reply comes back.
        val handler = HHHomeRepository.RequestHandler().apply { dispatchId = 7; running = true }
        val reply = HomeDispatchGetRunningResponse().apply {
            data = HomeDispatchGetRunningResponse.Data().apply { cityIds = listOf("1", "2") }
        }
        // The first city id, "1" of ["1", "2"], becomes the default city. The repository is marked
        // loaded and one change is sent.
        RunningDispatchCallback(DispatchIdSupplier(handler), RunningStateSupplier(handler)).onReceiveResponse(null, reply)
        assertEquals("1", PassportInfo.getInstance().defaultCityId)
        assertTrue(HHHomeRepository.loaded)
        assertEquals(1, changes)

        // This callback is built while the id is 7, and the id then moves to 8. Its reply
        // therefore counts as stale, and neither the city nor the change count moves.
        val stale = RunningDispatchCallback(DispatchIdSupplier(handler), RunningStateSupplier(handler))
        handler.dispatchId = 8
        stale.onReceiveResponse(null, HomeDispatchGetRunningResponse())
        assertEquals("1", PassportInfo.getInstance().defaultCityId)
        assertEquals(1, changes)

        val failed = RunningDispatchCallback(DispatchIdSupplier(handler), RunningStateSupplier(handler))
        // A reply carrying an error number and a network error each send one change, taking the
        // count from 1 to 3, but leave the city as it was.
        failed.onReceiveResponse(null, HomeDispatchGetRunningResponse().apply { errno = 5 })
        failed.onReceiveError(null, BaseNetResponse(-1, "down"))
        assertEquals("1", PassportInfo.getInstance().defaultCityId)
        assertEquals(3, changes)
    }

    @Test
    fun cityIdResumesAPendingRequestOrFailsIt() {
        val handler = HHHomeRepository.RequestHandler().apply { running = true }
        val pending = Any()
        handler.pendingRequest = pending
        // With a pending request, a city change keeps that request in place and counts one retry.
        PerformRequestCityListener(handler).onCityChanged("1")
        assertSame(pending, handler.pendingRequest)
        assertEquals(1, handler.retryCounter.get())

        // Failure drops the pending request and stops the handler.
        PerformRequestCityListener(handler).onFailure()
        assertNull(handler.pendingRequest)
        assertFalse(handler.running)

        handler.running = true
        // With no pending request, a city change stops the handler again. The retry count stays at
        // 1 even after two changes.
        PerformRequestCityListener(handler).onCityChanged("2")
        PerformRequestCityListener(handler).onCityChanged("3")
        assertNull(handler.pendingRequest)
        assertFalse(handler.running)
        assertEquals(1, handler.retryCounter.get())
    }

    @Test
    fun listenCardSwitchRefreshesTheCards() {
        // Binding to port 0 picks a free port, and the base URL then routes requests to this
        // server.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ReqEnv.getInstance().setBaseUrl(server.url("/").toString())
        // One reply is queued for the refresh the callback sends.
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))

        // A successful switch of the auto-grab card asks for the card list again with force=1. It
        // toasts that the card is already opened and sends one change.
        ListenCardCallback(ListenCardType.AUTO_GRAB_STATUS.code).onReceiveResponse(null, BaseNetResponse(0, null))
        assertEquals("/dListenCard/index?force=1", server.takeRequest().path)
        // The toast follows the server's reply, so it is awaited rather than checked at once.
        awaitToast()
        assertEquals(string(R.string.hh_home_opened_already), ShadowToast.getTextOfLatestToast())
        assertEquals(1, changes)
    }

    @Test
    fun listenCardFailuresToastByCardType() {
        // Failures toast a message chosen by card type and send no change. A null error is
        // accepted.
        ListenCardCallback(ListenCardType.REALTIME_DEST_STATUS.code).onReceiveError(null, null)
        assertEquals(string(R.string.hh_home_listen_card_close_on_the_way_order_error), ShadowToast.getTextOfLatestToast())
        ListenCardResultCallback(ListenCardType.LUCKY_BOX_STATUS.code).onError(3, "busy")
        assertEquals(string(R.string.hh_home_new_state_detect_auto_grab_error_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(0, changes)
    }

    private fun awaitToast() {
        // Polls for up to 5000 ms, draining the main looper and sleeping 10 ms between checks, so
        // the toast posted after the network reply can show.
        val end = System.currentTimeMillis() + 5000
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
