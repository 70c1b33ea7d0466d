/*
 * Extends a chained web view client to drive a progress indicator, report page errors and trigger
 * a one-time blank-page check once loading completes. Progress updates show and advance the
 * WebIndicator and notify a WebDelegate read from the view's extra data. At 100 the indicator is
 * reset and a delayed WhiteCheckUtil run is scheduled. Page-finished injects JavaScript so the
 * page's whiteCheck object learns when the DOM is ready. Console messages and HTTP errors go to
 * WebErrorReporter, and any exception there is swallowed so the superclass handler still runs.
 */
package eb

import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import ra.FusionWebView

import qa.WebIndicator

import wa.WebResourceRequest
import wa.WebResourceError
import wa.WebResourceResponse

import za.WebDelegate

import bb.ChainedWebViewClient

import app.http.TaskScheduler

import ac.WebErrorReporter
import fusion.FusionLog

/**
 * The constructor's webView is used only for console reporting, because onConsoleMessage receives
 * no view; the other callbacks use their own view argument.
 */
open class WebErrorClient(private val webView: FusionWebView?, private val webIndicator: WebIndicator, private val fusionRuntimeInfo: FusionRuntimeInfo): ChainedWebViewClient() {
    private val TAG = "ErrorViewItem"
    /**
     * Ensures the blank-page check is scheduled at most once per client instance, even if progress
     * reaches 100 again on reloads or navigations; compareAndSet keeps this true if callbacks
     * race.
     */
    private val isChecked = AtomicBoolean(false)

    override fun onReceivedError(view: FusionWebView?, request: WebResourceRequest, error: WebResourceError) {
        FusionLog.log("${javaClass.name}  onReceivedError ${request.url}")
        webIndicator.visibility = View.GONE
        // The indicator is hidden for any failed request, but only main-frame failures reach the
        // chained error handling; failed subresources such as images stop here.
        if (request.isForMainFrame()) {
            super.onReceivedError(view, request, error)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onProgressChanged(view: FusionWebView?, newProgress: Int) {
        val delegate = view?.getExtraData("webDelegate") as? WebDelegate
        if (newProgress < 100) {
            webIndicator.visibility = View.VISIBLE
            webIndicator.progress = newProgress
            delegate?.onProgressUpdate()
            FusionLog.log(TAG, "onProgressChanged $newProgress")
        } else {
            webIndicator.visibility = View.GONE
            webIndicator.reset()
            delegate?.onProgressComplete(view)
            if (isChecked.compareAndSet(false, true)) {
                view?.let {
                    // Captured at completion, so the delayed check reports the URL that finished
                    // loading even if the view navigates during the wait.
                    val originalUrl = it.originalUrl
                    // 延迟 1 秒执行白屏检测
                    TaskScheduler.instance.schedule(
                        Runnable {
                            val whiteCheckUtil = it.getExtraData("whiteChecker") as? WhiteCheckUtil
                            FusionLog.log("WhiteCheckUtil", "$whiteCheckUtil")
                            whiteCheckUtil?.checkWhiteScreen(
                                it,
                                WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED,
                                originalUrl,
                                fusionRuntimeInfo
                            )
                        },
                        1000L,
                        TimeUnit.MILLISECONDS
                    )
                }
            }
        }
        // Called in both branches, so chained clients still see every progress value, including
        // 100.
        super.onProgressChanged(view, newProgress)
    }


    override fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean {
        try {
            consoleMessage?.let {
                webView?.let {
                    WebErrorReporter.reportConsoleMessage(it, consoleMessage)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The superclass result is returned unchanged; reporting only observes the message.
        return super.onConsoleMessage(consoleMessage)
    }


    override fun onPageFinished(view: FusionWebView?, url: String?) {
        FusionLog.log("WhiteCheckUtil", "javascript add DomContentLoaded event listener")
        // 在 DOM 加载完成时通知页面中的 whiteCheck 对象
        view?.bridgeInvoker?.evaluateJavascript("javascript:function onExportPageLoaded() { whiteCheck.onDomContentLoaded(); }if (document.readyState === 'complete') { onExportPageLoaded(); } else { document.addEventListener('DOMContentLoaded', function () { onExportPageLoaded(); }, false); }")
        super.onPageFinished(view, url)
    }

     override fun onReceivedHttpError(view: FusionWebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        try {
            view?.let {
                WebErrorReporter.reportHttpError(it, request, errorResponse)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

}
