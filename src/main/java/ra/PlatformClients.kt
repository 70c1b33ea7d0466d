/*
 * Adapts Android's WebViewClient and WebChromeClient to the container's own web layer. Each
 * platform callback is forwarded to the FusionWebView's webClient chain, with the container view
 * in place of the platform WebView argument. Platform objects are wrapped in wa-layer types that
 * keep the original reachable through getValue. Responses travel the other way: toPlatform
 * rebuilds a platform WebResourceResponse from whatever the chain returned.
 */
package ra

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import wa.RequestStatistics
import wa.ValueCallback

/** Hands the platform web view's page, request and error callbacks to the container's chain. */
internal class PlatformWebViewClient(private val view: FusionWebView) : WebViewClient() {
    /**
     * A getter rather than a stored value, so each callback reads the view's current head client.
     */
    private val chain get() = view.webClient

    /**
     * The platform WebView argument is ignored, and the chain always gets the FusionWebView this
     * client was created for.
     */
    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) = chain.onPageStarted(view, url, favicon)

    override fun onPageFinished(webView: WebView?, url: String?) = chain.onPageFinished(view, url)

    override fun onLoadResource(webView: WebView?, url: String?) = chain.onLoadResource(view, url)

    /**
     * A null from the chain stays null, which lets the platform load the resource itself; a
     * non-null answer is converted with toPlatform.
     */
    override fun shouldInterceptRequest(webView: WebView?, request: android.webkit.WebResourceRequest): android.webkit.WebResourceResponse? =
        chain.shouldInterceptRequest(view, WebResourceRequest(request))?.toPlatform()

    /**
     * The url-only overloads go to separate url methods of the chain instead of being wrapped as
     * requests.
     */
    @Deprecated("platform API")
    override fun shouldInterceptRequest(webView: WebView?, url: String?): android.webkit.WebResourceResponse? =
        chain.shouldInterceptUrl(view, url)?.toPlatform()

    override fun shouldOverrideUrlLoading(webView: WebView?, request: android.webkit.WebResourceRequest): Boolean =
        chain.shouldOverrideRequest(view, WebResourceRequest(request))

    @Deprecated("platform API")
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean = chain.shouldOverrideUrl(view, url)

    override fun onReceivedError(webView: WebView?, request: android.webkit.WebResourceRequest, error: android.webkit.WebResourceError) =
        chain.onReceivedError(view, WebResourceRequest(request), WebResourceError(error))

    @Deprecated("platform API")
    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) =
        chain.onReceivedError(view, errorCode, description, failingUrl)

    override fun onReceivedHttpError(webView: WebView?, request: android.webkit.WebResourceRequest, errorResponse: android.webkit.WebResourceResponse) =
        chain.onReceivedHttpError(view, WebResourceRequest(request), WebResourceResponse(errorResponse))

    /**
     * The detail is wrapped in an anonymous object that exposes the platform detail only through
     * getValue, and the chain's Boolean goes back to the platform unchanged.
     */
    override fun onRenderProcessGone(webView: WebView?, detail: android.webkit.RenderProcessGoneDetail): Boolean =
        chain.onRenderProcessGone(view, object : wa.RenderProcessGoneDetail {
            override fun getValue(): Any = detail
        })
}

/** Hands the platform web view's progress, JS dialog, console and file chooser callbacks to the chain. */
internal class PlatformChromeClient(private val view: FusionWebView) : WebChromeClient() {
    private val chain get() = view.webClient

    override fun onProgressChanged(webView: WebView?, newProgress: Int) = chain.onProgressChanged(view, newProgress)

    override fun onReceivedTitle(webView: WebView?, title: String?) = chain.onReceivedTitle(view, title)

    /**
     * Alert, confirm and prompt all wrap their platform result in the same JsPromptResult type,
     * which keeps the original JsResult.
     */
    override fun onJsAlert(webView: WebView?, url: String?, message: String?, result: android.webkit.JsResult): Boolean =
        chain.onJsAlert(view, url, message, JsPromptResult(result))

    override fun onJsConfirm(webView: WebView?, url: String?, message: String?, result: android.webkit.JsResult): Boolean =
        chain.onJsConfirm(view, url, message, JsPromptResult(result))

    override fun onJsPrompt(webView: WebView?, url: String?, message: String?, defaultValue: String?, result: android.webkit.JsPromptResult): Boolean =
        chain.onJsPrompt(view, url, message, defaultValue, JsPromptResult(result))

    /**
     * Each console field is read from the platform message when asked for, and the level is the
     * platform enum's name, e.g. ERROR.
     */
    override fun onConsoleMessage(message: ConsoleMessage): Boolean = chain.onConsoleMessage(object : IConsoleMessage {
        override fun message(): String? = message.message()
        override fun sourceId(): String? = message.sourceId()
        override fun lineNumber(): Int = message.lineNumber()
        override fun messageLevel(): String = message.messageLevel().name
    })

    /**
     * Both the callback and the parameters are wrapped, so the chain can complete a file pick
     * without platform types, and getValue on each returns the original.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: android.webkit.ValueCallback<Array<Uri>>,
        params: WebChromeClient.FileChooserParams
    ): Boolean = chain.onShowFileChooser(view, object : ValueCallback<Array<Uri>> {
        override fun onReceiveValue(value: Array<Uri>) = filePathCallback.onReceiveValue(value)
        override fun getValue(): Any = filePathCallback
    }, object : hybrid.FileChooserParams {
        override fun createIntent(): Intent? = params.createIntent()
        override val mode: Int get() = params.mode
        // The platform's accept types are exposed under the name mimeTypes.
        override val mimeTypes: Array<String?>? get() = params.acceptTypes
        override val title: CharSequence? get() = params.title
        override val filenameHint: String? get() = params.filenameHint
        override val isCaptureEnabled: Boolean get() = params.isCaptureEnabled
        // Uses the platform's static parser, then widens each element to a nullable Uri; a null
        // parse result stays null.
        override fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>? =
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)?.map { it as Uri? }?.toTypedArray()
        override fun getValue(): Any = params
    })
}

/** The platform request in the web layer's form, with the statistics its interception collects. */
internal class WebResourceRequest(private val origin: android.webkit.WebResourceRequest) : wa.WebResourceRequest {
    /**
     * Created per wrapper, so each wrapped request gets its own fresh statistics object.
     */
    private val statistics = RequestStatistics()
    override fun getUrl(): Uri? = origin.url
    override fun getMethod(): String? = origin.method
    override fun isForMainFrame(): Boolean = origin.isForMainFrame
    override fun getRequestHeaders(): Map<String, String>? = origin.requestHeaders
    override fun statistics(): RequestStatistics = statistics
    override fun getValue(): Any = origin
}

/**
 * A read-only view over a platform response, used for HTTP errors, where every getter reads the
 * original.
 */
internal class WebResourceResponse(private val origin: android.webkit.WebResourceResponse) : wa.WebResourceResponse {
    override fun getMimeType(): String? = origin.mimeType
    override fun getEncoding(): String? = origin.encoding
    override fun getStatusCode(): Int = origin.statusCode
    override fun getReasonPhrase(): String? = origin.reasonPhrase
    override fun getHeaders(): Map<String, String>? = origin.responseHeaders
    override fun getData() = origin.data
    override fun getValue(): Any = origin
}

/**
 * Keeps only the platform error, reachable through getValue.
 */
internal class WebResourceError(private val origin: android.webkit.WebResourceError) : wa.WebResourceError {
    override fun getValue(): Any = origin
}

/** A platform alert, confirm or prompt result. */
internal class JsPromptResult(private val origin: android.webkit.JsResult) : wa.JsPromptResult {
    override fun getValue(): Any = origin
}

/** The response in the platform's form; a status the platform refuses (below 100, 3xx) stays at its 200. */
internal fun wa.WebResourceResponse.toPlatform(): android.webkit.WebResourceResponse {
    val response = android.webkit.WebResourceResponse(mimeType, encoding, data)
    // For example, 404 with the reason Not Found is copied as is, and 404 with an empty or null
    // reason gets OK, because the platform setter rejects an empty phrase. A status of 302 or 0
    // skips the setter, which would reject it.
    if (statusCode >= 100 && statusCode !in 300..399) {
        response.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase?.ifEmpty { null } ?: "OK")
    }
    response.responseHeaders = headers
    return response
}
