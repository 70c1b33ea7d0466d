/*
 * Sets up the container's web view once, at construction. JavaScript is turned on, a white-check
 * object is exposed to pages, the progress bar is laid over the content, and platform clients
 * forward into webClient. A string-keyed extra-data map lets other parts attach objects to the
 * view, and loadUrl records each url in runtimeInfo.
 */
package ra

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import bb.ChainedWebViewClient
import com.didi.onehybrid.business.function.cache.resourceintercept.ResourceInterceptItem
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import eb.WebErrorClient
import hybrid.WHITE_CHECKER
import qa.WebIndicator
import setting.SettingSupervisor

/**
 * The hybrid container's WebView. It installs the chain of web view clients (the progress and
 * error client, then the resource interception) and hands every callback of the platform web view
 * to its head.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
open class FusionWebView @JvmOverloads constructor(
    context: Context,
    settingSupervisor: SettingSupervisor = SettingSupervisor()
) : WebView(context) {

    private val extraData = HashMap<String, Any>()

    val runtimeInfo = FusionRuntimeInfo()

    val webIndicator = WebIndicator(context)

    val bridgeInvoker = BridgeInvoker(this)

    /** Head of the client chain; every platform callback enters here. */
    val webClient: ChainedWebViewClient = WebErrorClient(this, webIndicator, runtimeInfo)

    init {
        // Puts resource interception behind the head client, sharing the same runtimeInfo with it.
        webClient.chainTo(ResourceInterceptItem(settingSupervisor, runtimeInfo))
        settings.javaScriptEnabled = true
        val whiteChecker = WhiteCheckUtil()
        // The same checker is stored under WHITE_CHECKER and exposed to page script as whiteCheck,
        // so native code and the page share one instance.
        setExtraData(WHITE_CHECKER, whiteChecker)
        addJavascriptInterface(whiteChecker, "whiteCheck")
        addView(webIndicator, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0))
        // These forwarders read webClient on every callback, so they are installed once the chain
        // is fully linked.
        webViewClient = PlatformWebViewClient(this)
        webChromeClient = PlatformChromeClient(this)
    }

    fun getExtraData(key: String): Any? = extraData[key]

    fun setExtraData(key: String, value: Any) {
        extraData[key] = value
    }

    override fun loadUrl(url: String) {
        // The url is recorded before the load starts, so callbacks fired during loading already
        // see it.
        runtimeInfo.pageInfo().url = url
        super.loadUrl(url)
    }

    /** Runs script in the page on behalf of the JS bridge. */
    class BridgeInvoker(private val webView: WebView) {
        fun evaluateJavascript(script: String) {
            webView.evaluateJavascript(script, null)
        }
    }
}
