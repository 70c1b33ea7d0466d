/*
 * Wraps a WebResourceResponse and sends every getter and setter straight to it. Because the
 * wrapper stores nothing, a setter's effect is whatever the delegate does with the value.
 */
package wa

import java.io.InputStream

class WebResourceResponseWrapper(private val delegate: WebResourceResponse):
  WebResourceResponse {

  /**
   * Hands back the delegate's stream object itself, so reading it here consumes that same stream.
   */
  override fun getData(): InputStream? = delegate.getData()

  override fun getValue(): Any? = delegate.getValue()

  override fun setData(data: InputStream?) = delegate.setData(data)

  override fun setEncoding(encoding: String?) = delegate.setEncoding(encoding)

  override fun setHeaders(headers: Map<String, String>?) = delegate.setHeaders(headers)

  override fun setMimeType(mimeType: String?) = delegate.setMimeType(mimeType)

  /**
   * Code and reason phrase are set in one call, and the reason must be non-null here even though
   * getReasonPhrase may return null.
   */
  override fun setStatus(statusCode: Int, reasonPhrase: String) {
    delegate.setStatus(statusCode, reasonPhrase)
  }

  override fun getStatusCode(): Int = delegate.getStatusCode()

  override fun getMimeType(): String? = delegate.getMimeType()

  override fun getReasonPhrase(): String? = delegate.getReasonPhrase()

  override fun getEncoding(): String? = delegate.getEncoding()

  override fun getHeaders(): Map<String, String>? =
    delegate.getHeaders()
}
