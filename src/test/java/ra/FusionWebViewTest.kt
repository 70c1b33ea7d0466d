/*
 * Checks the path from the platform WebView client to the offline package. A sub-resource request
 * for a script under h5.test is sent to the client that FusionWebView installs on itself. It must
 * come back with the file's bytes, a script MIME type and an offline source header, and the view
 * must note the source for that URL.
 */
package ra

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.didichuxing.pkg.download.OfflinePkgMgr
import hybrid.OFFLINE
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FusionWebViewTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun platformRequestIsAnsweredFromTheOfflinePackageThroughTheChain() {
        val dir = tmp.newFolder()
        File(dir, "h5.test/app").mkdirs()
        File(dir, "h5.test/app/main.js").writeText("var a = 1")
        System.setProperty(OfflinePkgMgr.DIR_PROPERTY, dir.path)
        val view = FusionWebView(RuntimeEnvironment.getApplication())
        val url = "https://h5.test/app/main.js?v=2"

        // Robolectric's shadow exposes the client the view set, so the call takes the same route
        // the platform would.
        val response = shadowOf(view).webViewClient.shouldInterceptRequest(view, platformRequest(url))!!

        assertEquals("var a = 1", response.data.reader().readText())
        assertEquals("application/x-javascript", response.mimeType)
        assertEquals("offline", response.responseHeaders["fusion_source"])
        // interceptSources is keyed by the full URL, query included.
        assertEquals(OFFLINE, view.runtimeInfo.interceptSources[url])
    }

    companion object {
        /**
         * The defaults give a plain GET sub-resource request with no headers; callers can pass
         * another method or mark it as main frame.
         */
        fun platformRequest(url: String, method: String = "GET", mainFrame: Boolean = false) =
            object : android.webkit.WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(url)
                override fun isForMainFrame() = mainFrame
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = method
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
    }
}
