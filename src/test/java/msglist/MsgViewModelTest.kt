/*
 * Runs MsgViewModel against a local MockWebServer that stands in for the message endpoints. ReqEnv
 * points at the server for each test and is reset afterwards. load() builds a view model for one
 * tab, refresh mode and page number, then pumps the main looper until showLoading gets a value,
 * which marks the end of the request. The tests cover the first page, the empty state, load more,
 * falling back to the cached page on a failed refresh, cancelling an older fetch, and the read
 * report. Cached first pages live per tab in MsgConfig across tests, and the tests use tabs 1 to 4
 * so these do not mix.
 */
package msglist

import android.os.Looper
import app.message.MessageBoxRequest
import app.message.MessageReadRequest
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.msg.api.config.MsgConfig
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import msgparams.ParamsManager
import msgparams.RequestParams
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MsgViewModelTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ReqEnv.getInstance().setBaseUrl(server.url("/").toString())
    }

    @After
    fun stop() {
        ReqEnv.getInstance().setBaseUrl(null)
        server.shutdown()
    }

    /**
     * Builds a successful page of count messages with ids 1 to count plus the given tabs; page(3)
     * gives msgIds "1", "2" and "3".
     */
    private fun page(count: Int, tabs: String = """[{"type":1,"name":"Orders"}]""") =
        MockResponse().setBody("""{"errno":0,"data":{"mList":[${(1..count).joinToString(",") { """{"msgId":"$it","time":1}""" }}],"mTabDatas":$tabs}}""")

    /** Loads one page and runs the main looper until the view model has answered (loading is then hidden). */
    private fun load(tab: Int, refresh: Int, pageNo: Int, params: ParamsManager = ParamsManager()): MsgViewModel {
        val model = MsgViewModel()
        model.initParams(params, RequestParams(tab, refresh, pageNo))
        // The answer arrives asynchronously, so the loop sleeps and idles the main looper until
        // showLoading is set, giving up after 30 seconds.
        val end = System.currentTimeMillis() + 30000
        while (model.showLoading.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle runs whatever was posted together with the loading flag.
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun firstPageShowsMessagesTabsAndLoadMore() {
        server.enqueue(page(10))
        val params = ParamsManager()
        val model = load(1, 0, 1, params)

        val request = server.takeRequest()
        assertEquals("/dMessageBox/index", request.path)
        // The body is form-encoded, and comparing it as a set ignores the order of the parameters.
        assertEquals(setOf("type=1", "page_no=1", "page_size=10"), request.body.readUtf8().split("&").toSet())
        assertEquals(10, model.homeMsgList.value!!.size)
        assertEquals(1, model.homeMsgList.value!![0].msgTabType)
        assertEquals("Orders", model.tabs.value!![0].name)
        // A full page of 10, equal to page_size, means more may follow.
        assertEquals(MsgViewModel.SHOW_LOAD_MORE, model.moreType.value)
        assertEquals(1, params.getCurrentPage())
        // A first page is cached per tab in MsgConfig with all 10 of its messages.
        assertEquals(10, MsgConfig.getInstance().getPagerInfo(1)!!.data.mList.size)
    }

    @Test
    fun emptyFirstPageShowsTheEmptyStateAndCachedTabs() {
        server.enqueue(page(1))
        // This first load caches a page with tabs for tab 2, so the empty answer that follows can
        // still show the Orders tab.
        load(2, 0, 1)
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"mList":[]}}"""))
        val model = load(2, 0, 1)
        assertEquals(true, model.emptyShowing.value)
        assertEquals("Orders", model.tabs.value!![0].name)

        // a page without tabs keeps its messages and takes the cached tabs
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"mList":[{"msgId":"9","time":1}]}}"""))
        val withoutTabs = load(2, 0, 1)
        assertEquals(1, withoutTabs.homeMsgList.value!!.size)
        assertEquals("Orders", withoutTabs.tabs.value!![0].name)
    }

    @Test
    fun loadMoreAppendsAndStopsAtAShortPage() {
        // Refresh mode 1 with page 2 is a load more; 7 messages is fewer than page_size 10, so
        // nothing more is offered.
        server.enqueue(page(7))
        val params = ParamsManager()
        val model = load(3, 1, 2, params)
        assertEquals(MsgViewModel.SHOW_NO_MORE, model.moreType.value)
        assertEquals(2, params.getCurrentPage())
        // A second page is not cached, so nothing is stored for tab 3.
        assertNull(MsgConfig.getInstance().getPagerInfo(3))
    }

    @Test
    fun failedRefreshFallsBackToTheCachedPage() {
        server.enqueue(page(10))
        load(4, 0, 1)
        // The refresh in mode 2 gets a 500, falls back to the 10 cached messages and still hides
        // the loading indicator.
        server.enqueue(MockResponse().setResponseCode(500))
        val model = load(4, 2, 1)
        assertEquals(10, model.homeMsgList.value!!.size)
        assertEquals(false, model.showLoading.value)

        // A failed first-page load in mode 0 hides the load-more footer instead.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(MsgViewModel.HIDE_MORE, load(4, 0, 1).moreType.value)
    }

    @Test
    fun aNewFetchCancelsThePendingOne() {
        // Page 1 answers after 300 ms and any other page answers at once with 3 messages, so the
        // first fetch would arrive last if it were not cancelled.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if ("page_no=1" in request.body.readUtf8()) page(10).setBodyDelay(300, TimeUnit.MILLISECONDS) else page(3)
        }
        val answers = CopyOnWriteArrayList<Int>()
        val callback = object : NetRequestCallback<PagerInfo> {
            override fun onReceiveResponse(id: String?, result: PagerInfo?) {
                answers.add(result!!.data.mList.size)
            }

            override fun onReceiveError(id: String?, result: BaseNetResponse?) {
                answers.add(-1)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        MessageBoxRequest.fetchMessageBox(context, 1, 1, 10, callback)
        MessageBoxRequest.fetchMessageBox(context, 1, 2, 10, callback)
        // Until the second page has answered, and at least long enough for the first page's late answer.
        val start = System.currentTimeMillis()
        // Waits until an answer arrives, at most 10 s, and for at least 2 s in total, which covers
        // the delayed page-1 answer.
        while ((answers.isEmpty() && System.currentTimeMillis() - start < 10_000) || System.currentTimeMillis() - start < 2000) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the second fetch's 3 messages may arrive; the cancelled fetch reports neither an
        // answer nor an error.
        assertEquals(listOf(3), answers)
    }

    @Test
    fun readMessageIsReported() {
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        MessageReadRequest().markRead("42")
        val request = server.takeRequest()
        assertEquals("/dReadMessage/index", request.path)
        // The read report sends only the message id as a form field.
        assertTrue(request.body.readUtf8() == "msg_id=42")
    }
}
