/*
 * Passes web view page, request, JavaScript dialog, console and error callbacks along a singly
 * linked list of clients. Every open method forwards its arguments unchanged to next. When next is
 * null the chain ends with a fixed value: false for Boolean callbacks, null for responses, nothing
 * for Unit callbacks, and true for onJsPrompt. A subclass overrides a callback to act on it, then
 * calls super to keep the chain going or returns without forwarding, which hides that call from
 * later clients.
 */
package bb

import android.graphics.Bitmap
import android.net.Uri
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import hybrid.FileChooserParams
import ra.FusionWebView
import wa.JsPromptResult
import wa.JsResult
import wa.RenderProcessGoneDetail
import wa.ValueCallback
import wa.WebResourceError
import wa.WebResourceRequest
import wa.WebResourceResponse

/**
 * Chain-of-responsibility web view client: every callback is forwarded to the next client,
 * with a default result when there is none.
 */
abstract class ChainedWebViewClient {

    private val TAG = "FunctionItem"

    /**
     * Null marks the tail of the chain. chainTo sets it, and since it is a protected var,
     * subclasses can also read or replace it.
     */
    protected var next: ChainedWebViewClient? = null

    open fun onPageStarted(view: FusionWebView?, url: String?, favicon: Bitmap?) {
        next?.onPageStarted(view, url, favicon)
    }

    open fun openFileChooser(filePathCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        next?.openFileChooser(filePathCallback, acceptType, capture)
    }

    open fun onShowFileChooser(webView: FusionWebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        return next?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
    }

    open fun shouldInterceptUrl(view: FusionWebView?, url: String?): WebResourceResponse? {
        return next?.shouldInterceptUrl(view, url)
    }

    open fun onPageFinished(view: FusionWebView?, url: String?) {
        next?.onPageFinished(view, url)
    }

    open fun shouldInterceptRequest(view: FusionWebView?, request: WebResourceRequest?): WebResourceResponse? {
        return next?.shouldInterceptRequest(view, request)
    }

    open fun onRenderProcessGone(view: FusionWebView?, detail: RenderProcessGoneDetail): Boolean {
        return next?.onRenderProcessGone(view, detail) ?: false
    }


    //处理JS消息相关方法

    open fun onJsAlert(view: FusionWebView?, url: String?, message: String?, result: JsResult): Boolean {
        return next?.onJsAlert(view, url, message, result) ?: false
    }

    open fun onJsConfirm(view: FusionWebView?, url: String?, message: String?, result: JsResult): Boolean {
        return next?.onJsConfirm(view, url, message, result) ?: false
    }

    open fun onJsPrompt(
        view: FusionWebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult
    ): Boolean {
        // Unlike the other Boolean callbacks, the tail here answers true, so a prompt that reaches
        // the end of the chain is reported as handled.
        return next?.onJsPrompt(view, url, message, defaultValue, result) ?: true
    }

    open fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean {
        return next?.onConsoleMessage(consoleMessage) ?: false
    }

    //请求相关
    open fun shouldOverrideRequest(view: FusionWebView?, request: WebResourceRequest): Boolean {
        return next?.shouldOverrideRequest(view, request) ?: false
    }

    open fun shouldOverrideUrl(view: FusionWebView?, url: String?): Boolean {
        return next?.shouldOverrideUrl(view, url) ?: false
    }

    //页面设置、进度相关
    open fun onLoadResource(view: FusionWebView?, url: String?) {
        next?.onLoadResource(view, url)
    }

    open fun onProgressChanged(view: FusionWebView?, newProgress: Int) {
        next?.onProgressChanged(view, newProgress)
    }

    open fun onReceivedTitle(view: FusionWebView?, title: String?) {
        next?.onReceivedTitle(view, title)
    }

    //页面Error相关
    open fun onReceivedHttpError(
        view: FusionWebView?,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        next?.onReceivedHttpError(view, request, errorResponse)
    }

    open fun onReceivedError(view: FusionWebView?, request: WebResourceRequest, error: WebResourceError) {
        next?.onReceivedError(view, request, error)
    }

    /**
     * This overload forwards separately from the request-based onReceivedError, so a subclass must
     * override both to see every error callback.
     */
    open fun onReceivedError(view: FusionWebView?, errorCode: Int, description: String?, failingUrl: String?) {
        next?.onReceivedError(view, errorCode, description, failingUrl)
    }

    // Function to add another client to the chain
    fun chainTo(next: ChainedWebViewClient) {
        this.next = next
    }
}
