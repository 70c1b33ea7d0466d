/*
 * Checks the chrome and web clients of FusionWebView. Page progress drives the indicator and a
 * delegate, and completion schedules one white-page check a second later. Main-frame errors go
 * down the client chain, the finished page gets a DOM-loaded hook, and console and HTTP errors are
 * reported as analytics events. Each test starts from a view that has loaded one page URL and
 * reaches the installed clients through the Robolectric shadow.
 */
package eb

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.ConsoleMessage
import ac.WebErrorReporter
import com.didichuxing.omega.sdk.Omega
import bb.ChainedWebViewClient
import hybrid.WEB_DELEGATE
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ra.FusionWebView
import wa.RequestStatistics
import wa.WebResourceError
import wa.WebResourceRequest
import ra.FusionWebViewTest.Companion.platformRequest
import za.WebDelegate

@RunWith(RobolectricTestRunner::class)
class WebErrorClientTest {
    /**
     * The loaded URL is the key under which white checks and error events are filed.
     */
    private val view = FusionWebView(RuntimeEnvironment.getApplication()).apply { loadUrl("https://h5.test/page") }

    @Test
    fun progressDrivesTheIndicatorAndOneWhiteCheckASecondAfterCompletion() {
        var updates = 0
        var completed: FusionWebView? = null
        // The WebDelegate stored under WEB_DELEGATE hears each progress update and the completion.
        view.setExtraData(WEB_DELEGATE, object : WebDelegate {
            override fun onProgressUpdate() {
                updates++
            }

            override fun onProgressComplete(view: FusionWebView?) {
                completed = view
            }
        })
        val chrome = shadowOf(view).webChromeClient

        chrome.onProgressChanged(view, 40)
        assertEquals(View.VISIBLE, view.webIndicator.visibility)
        assertEquals(40, view.webIndicator.progress)
        assertEquals(1, updates)

        // At 100 the indicator hides and resets to 0, and the delegate receives the view.
        chrome.onProgressChanged(view, 100)
        assertEquals(View.GONE, view.webIndicator.visibility)
        assertEquals(0, view.webIndicator.progress)
        assertSame(view, completed)
        // Waiting one second on the main looper runs the white check that completion scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The page never reported its DOM loaded, so it counts as white.
        assertEquals(true, view.runtimeInfo.whiteChecks["https://h5.test/page"])

        // A second completion schedules no second check.
        view.runtimeInfo.whiteChecks.clear()
        // The map was cleared just before, so an empty map after the wait proves no new check ran.
        chrome.onProgressChanged(view, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.runtimeInfo.whiteChecks.isEmpty())
    }

    @Test
    fun onlyMainFrameErrorsGoDownTheChainAndThePageGetsTheDomHook() {
        val seen = mutableListOf<String>()
        // Chains a next client that records the URL of each error passed on to it.
        view.webClient.chainTo(object : ChainedWebViewClient() {
            override fun onReceivedError(view: FusionWebView?, request: WebResourceRequest, error: WebResourceError) {
                seen += request.url.toString()
            }
        })
        view.webIndicator.visibility = View.VISIBLE
        // A sub-resource error stops at the first client; only the main-frame error reaches the
        // chained one and hides the indicator.
        view.webClient.onReceivedError(view, request("https://h5.test/img.png", false), error)
        view.webClient.onReceivedError(view, request("https://h5.test/page", true), error)
        assertEquals(listOf("https://h5.test/page"), seen)
        assertEquals(View.GONE, view.webIndicator.visibility)

        // When the page finishes, the client runs script that calls whiteCheck.onDomContentLoaded,
        // the report a page needs to make so it is not counted white.
        shadowOf(view).webViewClient.onPageFinished(view, "https://h5.test/page")
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("whiteCheck.onDomContentLoaded()"))
    }

    @Test
    fun consoleErrorsAndHttpErrorsAreReported() {
        val chrome = shadowOf(view).webChromeClient
        // Only ERROR-level console messages are reported; the LOG message adds no event.
        chrome.onConsoleMessage(ConsoleMessage("boom", "https://h5.test/a.js", 3, ConsoleMessage.MessageLevel.ERROR))
        chrome.onConsoleMessage(ConsoleMessage("hello", "https://h5.test/a.js", 4, ConsoleMessage.MessageLevel.LOG))
        shadowOf(view).webViewClient.onReceivedHttpError(
            view, platformRequest("https://h5.test/api"),
            android.webkit.WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null)
        )
        // Filtering on the page attribute keeps only this view's events and ignores any recorded
        // earlier in the run.
        val events = Omega.events().filter { it.attrs["page"] == "https://h5.test/page" }
        assertEquals(listOf(WebErrorReporter.EVENT_CONSOLE_ERROR, WebErrorReporter.EVENT_HTTP_ERROR), events.map { it.eventId })
        assertEquals("boom", events[0].attrs["message"])
        // The HTTP error event carries the response status, 404.
        assertEquals(404, events[1].attrs["status"])
    }

    /**
     * An error with no underlying value, since the tests check only where the client sends it.
     */
    private val error = object : WebResourceError {
        override fun getValue(): Any? = null
    }

    /**
     * A minimal request where only the URL and the main-frame flag vary, the flag deciding whether
     * an error goes down the chain.
     */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun getMethod() = "GET"
        override fun isForMainFrame() = mainFrame
        override fun getRequestHeaders() = emptyMap<String, String>()
        override fun statistics() = RequestStatistics()
        override fun getValue(): Any? = null
    }
}
