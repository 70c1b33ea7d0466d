/*
 * Tests ChainedWebViewClient forwarding. A client with no overrides passes onPageFinished to the
 * successor set by chainTo. The last link answers a JS prompt and an alert with fixed defaults. A
 * second chainTo replaces the successor rather than adding another.
 */
package bb

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ra.FusionWebView
import wa.JsPromptResult

class ChainedWebViewClientTest {
    private val result = object : JsPromptResult {
        override fun getValue(): Any? = null
    }

    private class Recorder : ChainedWebViewClient() {
        val urls = mutableListOf<String?>()
        override fun onPageFinished(view: FusionWebView?, url: String?) {
            urls += url
        }
    }

    @Test
    fun callbacksPassDownTheChainUntilItEnds() {
        val first = object : ChainedWebViewClient() {}
        val recorder = Recorder()
        first.chainTo(recorder)
        first.onPageFinished(null, "https://h5.test/")
        assertEquals(listOf("https://h5.test/"), recorder.urls)

        // The end of the chain reports an unhandled prompt as handled, an alert as not.
        assertTrue(first.onJsPrompt(null, null, null, null, result))
        assertFalse(first.onJsAlert(null, null, null, result))

        // chainTo replaces the successor.
        first.chainTo(object : ChainedWebViewClient() {})
        first.onPageFinished(null, "https://h5.test/2")
        // The recorder is no longer linked, so its list still holds only the first URL.
        assertEquals(1, recorder.urls.size)
    }
}
