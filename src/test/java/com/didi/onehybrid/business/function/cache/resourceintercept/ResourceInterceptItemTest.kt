/*
 * Tests ResourceInterceptItem. It answers WebView resource requests through interceptors from
 * SettingSupervisor and records in FusionRuntimeInfo where each answer came from. A MockWebServer
 * serves one stylesheet. The first request is fetched over the network, a repeat is served from
 * memory, and a fresh item with no interceptors gets the disk copy. Other cases check that non-GET
 * requests skip the chain, that an unanswered request is recorded as SYSTEM, and that
 * onPageFinished injects a load probe script except on preload pages.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.net.Uri
import chain.InterceptResponse
import com.didi.onehybrid.business.preload.H5ResItem
import com.didi.onehybrid.business.preload.PreloadTask
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didichuxing.omega.sdk.Omega
import hybrid.FUSION_WEB_PERFORMANCE_EVENT
import hybrid.DISK
import hybrid.HTTP
import hybrid.SYSTEM
import intercept.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ra.FusionWebView
import resource.Response
import setting.SettingSupervisor
import wa.RequestStatistics
import wa.WebResourceRequest

@RunWith(RobolectricTestRunner::class)
class ResourceInterceptItemTest {
    private val server = MockWebServer()
    private val info = FusionRuntimeInfo()

    @After
    fun tearDown() {
        // PreloadTask's enabled flag is static, so it is turned off after every test.
        server.shutdown()
        PreloadTask.setEnabled(false)
    }

    @Test
    fun getIsServedByNetworkThenMemoryThenDisk() {
        server.enqueue(MockResponse().setHeader("Content-Type", "text/css; charset=utf-8").setBody("p{}"))
        val url = server.url("/s/a.css").toString()
        val item = ResourceInterceptItem(SettingSupervisor(), info)

        val fetched = item.shouldInterceptRequest(null, request(url)) as InterceptResponse
        assertEquals(HTTP, fetched.source())
        assertEquals("p{}", String(fetched.bytes()!!))
        // The charset parameter of the Content-Type header is dropped from the mime type.
        assertEquals("text/css", fetched.getMimeType())
        // The repeat returns the very same response object, and the server still counts one
        // request.
        assertSame(fetched, item.shouldInterceptRequest(null, request(url)))
        assertEquals(1, server.requestCount)
        // The performance event names the network interceptor as the one that served this URL.
        assertTrue(Omega.events().any {
            it.eventId == FUSION_WEB_PERFORMANCE_EVENT && it.attrs["url"] == url &&
                it.attrs["interceptor"] == NetworkInterceptor::class.java.name
        })

        // Without the memory cache, the disk copy answers, and a normal page queues it for preload stats.
        PreloadTask.setEnabled(true)
        info.pageInfo().url = "https://h5.test/home?x=1"
        val disk = ResourceInterceptItem(SettingSupervisor(interceptors = emptyList()), info)
            .shouldInterceptRequest(null, request(url)) as InterceptResponse
        assertEquals(DISK, disk.source())
        // The server count stays at 1, so the answer came from the copy stored by the first fetch.
        assertEquals(1, server.requestCount)
        // Pending resources are keyed by the page URL with its ?x=1 query removed.
        assertEquals(listOf(H5ResItem(url, 3)), PreloadTask.pendingResources()["https://h5.test/home"]!!.toList())
    }

    @Test
    fun onlyGetRequestsMeetTheInterceptorsAndNoAnswerIsRecordedAsSystem() {
        var calls = 0
        val counting = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response? {
                calls++
                return chain.proceed(chain.request())
            }
        }
        val item = ResourceInterceptItem(SettingSupervisor(interceptors = listOf(counting)), info)
        assertNull(item.shouldInterceptRequest(null, request("https://h5.test/api", "POST")))
        // A POST returns null without the interceptor ever being called.
        assertEquals(0, calls)

        val request = request("about:blank")
        assertNull(item.shouldInterceptRequest(null, request))
        assertEquals(1, calls)
        // The counting interceptor only proceeds, so nothing answers and the URL's source is
        // recorded as SYSTEM.
        assertEquals(SYSTEM, info.interceptSources["about:blank"])
    }

    @Test
    fun finishedPageGetsTheVisibilityProbeUnlessItIsAPreloadPage() {
        val view = FusionWebView(RuntimeEnvironment.getApplication())
        PreloadTask.setEnabled(true)
        PreloadTask.addPreloadUrl("https://h5.test/preloaded")
        val item = ResourceInterceptItem(SettingSupervisor(), info)

        item.onPageFinished(view, "https://h5.test/preloaded?from=a")
        // The finished URL matches a preload URL apart from its query, so no script is evaluated.
        assertNull(shadowOf(view).lastEvaluatedJavascript)
        item.onPageFinished(view, "https://h5.test/order")
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("PreLoadRateEvent.onLoad"))
    }

    /**
     * Each call builds a new request with fresh statistics. It is never for the main frame and
     * carries no headers.
     */
    private fun request(url: String, method: String = "GET") = object : WebResourceRequest {
        private val statistics = RequestStatistics()
        override fun getUrl(): Uri = Uri.parse(url)
        override fun getMethod() = method
        override fun isForMainFrame() = false
        override fun getRequestHeaders() = emptyMap<String, String>()
        override fun statistics() = statistics
        override fun getValue(): Any? = null
    }
}
