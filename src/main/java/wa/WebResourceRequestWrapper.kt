/*
 * Presents a WebResourceRequest that answers every query by reading the wrapped request and holds
 * no state, so each result reflects the delegate at the moment of the call.
 */
package wa

import android.net.Uri
import net.RequestInfo

class WebResourceRequestWrapper(private val delegate: WebResourceRequest): WebResourceRequest {

  override fun isForMainFrame(): Boolean = delegate.isForMainFrame()

  override fun getMethod(): String? = delegate.getMethod()

  override fun getUrl(): Uri? = delegate.getUrl()

  /**
   * Returns the delegate's value, not anything tied to this wrapper.
   */
  override fun getValue(): Any? = delegate.getValue()

  override fun hasGesture(): Boolean = delegate.hasGesture()

  override fun getUserAgent(): String? = delegate.getUserAgent()

  /**
   * The delegate's map is returned as is, and a null result passes through unchanged.
   */
  override fun getRequestHeaders(): Map<String, String>? =
      delegate.getRequestHeaders()

  override fun isRedirect(): Boolean = delegate.isRedirect()

  override fun getRequestParams(): Map<String, String>? =
    delegate.getRequestParams()

  override fun getRequestInfo(): RequestInfo? =
    delegate.getRequestInfo()
}
