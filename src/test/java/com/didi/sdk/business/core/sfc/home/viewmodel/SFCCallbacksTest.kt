/*
 * Drives the network callbacks of the list and home view models directly with hand-built
 * responses, then checks what each callback publishes. LiveData values are read only after idle()
 * drains Robolectric's paused main looper. The repository fields in the last test are checked
 * without draining it. One test instead points the request base URL at a local server that refuses
 * every call, starts the suspend request functions with no dispatcher, and polls with await until
 * both results arrive.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import android.os.Looper
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
class SFCCallbacksTest {
    /**
     * Fresh for every test, because JUnit builds a new test object per test method, so values
     * published in one test never carry into another.
     */
    private val listModel = SFCMatchOrderListViewModel()
    private val homeModel = SFCHomeViewModel()

    /**
     * Runs every task queued on the main looper; needed before reading any LiveData a callback may
     * have posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets errno (0 is treated as success throughout) and always sets errmsg to "busy", which is
     * the text the strive test expects to see toasted.
     */
    private fun <T : BaseNetResponse> reply(response: T, errno: Int = 0) = response.apply { this.errno = errno; errmsg = "busy" }

    /**
     * Builds a successful order page whose entries carry only an order id; e.g. orders("a", "b")
     * gives two entries with ids a and b.
     */
    private fun orders(vararg ids: String) = reply(SFCOrderResponse().apply {
        data = SFCOrderResponse.Data(ids.map { SFCOrderResponse.OrderInfo(detail = SFCOrderResponse.Detail(orderId = it)) })
    })

    /**
     * Starts the block on the calling thread with an empty context and a completion that ignores
     * the outcome, so this call does not wait for the result; await does the waiting.
     */
    private fun runSuspend(block: suspend () -> Unit) = block.startCoroutine(Continuation(EmptyCoroutineContext) {})

    /** Waits on the main looper until the local request answered. */
    private fun await(done: () -> Boolean) {
        // Gives up after five seconds, so a lost answer makes the later assertions fail instead of
        // hanging the test.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The short sleep lets the background request make progress between looper drains.
            Thread.sleep(10)
        }
    }

    @Test
    fun filterListsArePublishedAndErrorsToastAndKeepThem() {
        val areas = listOf(Address("West Lake"))
        // On success both filter callbacks publish the address list from the response data.
        BusinessAreaCallback(listModel).onReceiveResponse(null, reply(SFCBusinessAreaResponse().apply { data = SFCBusinessAreaResponse.Data(areas) }))
        DestCountyCallback(listModel).onReceiveResponse(null, reply(SFCDestCountyResponse().apply { data = SFCDestCountyResponse.Data(areas) }))
        idle()
        assertEquals(areas, listModel.globalBusinessAreaData.value)
        assertEquals(areas, listModel.globalDestCountyData.value)

        // A 500 errno and a network error both leave the earlier lists in place; the error path
        // toasts the error response's message, here "offline".
        BusinessAreaCallback(listModel).onReceiveResponse(null, reply(SFCBusinessAreaResponse(), 500))
        DestCountyCallback(listModel).onReceiveError(null, BaseNetResponse(-1, "offline"))
        idle()
        assertEquals(areas, listModel.globalBusinessAreaData.value)
        assertEquals(areas, listModel.globalDestCountyData.value)
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orderPagesAppendAndAFailedPageIsReported() {
        // The page number decides paging: page 1 replaces the list and later pages append. So
        // pages 1 and 2 give a, b, c, and a later page 1 with d resets the list to just d.
        BusinessOrderListCallback(listModel, 1).onReceiveResponse(null, orders("a", "b"))
        BusinessOrderListCallback(listModel, 2).onReceiveResponse(null, orders("c"))
        idle()
        assertEquals(listOf("a", "b", "c"), listModel.orderListData.value!!.map { it.detail?.orderId })

        // A failing page publishes its page number, 3 here, to orderListErrorData and leaves the
        // list as it was.
        BusinessOrderListCallback(listModel, 3).onReceiveResponse(null, reply(SFCOrderResponse(), 1001))
        idle()
        assertEquals(3, listModel.orderListErrorData.value)
        BusinessOrderListCallback(listModel, 1).onReceiveResponse(null, orders("d"))
        idle()
        assertEquals(listOf("d"), listModel.orderListData.value!!.map { it.detail?.orderId })
    }

    @Test
    fun strivePrecheckPassesOnlyOnErrnoZero() {
        val results = ArrayList<Boolean>()
        // Reports true only for errno 0; a nonzero errno and a null error both report false, and a
        // toast shows the response's errmsg.
        CheckStriveOrderCallback { results.add(it) }.onReceiveResponse(null, reply(BaseNetResponse()))
        CheckStriveOrderCallback { results.add(it) }.onReceiveResponse(null, reply(BaseNetResponse(), 2001))
        CheckStriveOrderCallback { results.add(it) }.onReceiveError(null, null)
        assertEquals(listOf(true, false, false), results)
        assertEquals("busy", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun requestsThatTheServerRefusesReportFailure() {
        // One 503 for each of the two requests below; url() starts the server on a free port.
        val server = MockWebServer().apply { repeat(2) { enqueue(MockResponse().setResponseCode(503)) } }
        ReqEnv.getInstance().setBaseUrl(server.url("/").toString())
        var travel: Triple<Boolean, Int?, String?>? = null
        var strive: Boolean? = null
        // A refused request reports ok false with a null status.
        runSuspend { checkTravelStatus("t1") { ok, status, msg -> travel = Triple(ok, status, msg) } }
        runSuspend { runCheckStriveOrder("o1") { strive = it } }
        await { travel != null && strive != null }
        assertFalse(travel!!.first)
        assertNull(travel!!.second)
        assertEquals(false, strive)
        ReqEnv.getInstance().setBaseUrl(null)
        server.shutdown()
    }

    @Test
    fun homeIndexIsUpdatedOnlyWhenItChanges() {
        // The first delivery publishes the index data. A second response with equal JSON is not
        // published again, which the test shows by clearing the value and seeing it stay null.
        val index = reply(SFCIndexResponse().apply { data = JsonParser.parseString("{\"cards\":[1]}") })
        GetSfcIndexCallback(homeModel).onReceiveResponse(null, index)
        idle()
        assertEquals(index.data, homeModel.getIndexLiveData().value)
        homeModel.getIndexLiveData().value = null
        GetSfcIndexCallback(homeModel).onReceiveResponse(null, reply(SFCIndexResponse().apply { data = JsonParser.parseString("{\"cards\":[1]}") }))
        idle()
        assertNull(homeModel.getIndexLiveData().value)

        // A response with no data sets the load-failure flag and leaves the repository index null.
        GetSfcIndexCallback(homeModel).onReceiveResponse(null, reply(SFCIndexResponse()))
        idle()
        assertTrue(homeModel.getLoadFailLiveData().value!!)
        assertNull(homeModel.getRepository().index)
    }

    @Test
    fun actsAndTravelsAreStoredAndClearedOnError() {
        val acts = JsonParser.parseString("[{\"id\":1}]")
        // These callbacks write straight into the repository, so no idle() is needed; an error
        // with a null response clears both fields again.
        GetSfcIndexActsCallback(homeModel).onReceiveResponse(null, SFCActResponse().apply { data = acts })
        GetTravelListCallback(homeModel).onReceiveResponse(null, SFCTravelResponse().apply { data = acts })
        assertEquals(acts, homeModel.getRepository().acts)
        assertEquals(acts, homeModel.getRepository().travelList)
        GetSfcIndexActsCallback(homeModel).onReceiveError(null, null)
        GetTravelListCallback(homeModel).onReceiveError(null, null)
        assertNull(homeModel.getRepository().acts)
        assertNull(homeModel.getRepository().travelList)
    }
}
