/*
 * Adapts a WebView resource response to the wa.ResourceResponse interface by passing each getter
 * and setter to the wrapped platform response. When that response is null, the setters do nothing,
 * the object getters return null, and getStatusCode returns -1. getResponse hands back the
 * platform object itself, so changes made through the setters show up in that object.
 */
package pa

import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import java.io.InputStream
import wa.ResourceResponse

class WebResourceResponseWrapper(private val origin: WebResourceResponse?): ResourceResponse {
    /**
     * Returns the wrapped platform response, or null, so code can pass it on directly.
     */
    override fun getResponse(): Any? = origin

    @RequiresApi(21)
    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        // The status code and reason phrase are passed on together in a single platform call.
        origin?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    override fun getData(): InputStream? {
        return origin?.data
    }

    @RequiresApi(21)
    override fun getStatusCode(): Int = origin?.statusCode ?:-1

    override fun setEncoding(encoding: String?) {
        origin?.setEncoding(encoding)
    }

    override fun getMimeType(): String? = origin?.let { it.mimeType }

    override fun setMimeType(mimeType: String?) {
        origin?.setMimeType(mimeType)
    }

    override fun setData(stream: InputStream?) {
        // The new stream takes the place of the old one, so later calls to getData return it.
        origin?.setData(stream)
    }

    @RequiresApi(21)
    override fun setResponseHeaders(headers: Map<String, String>?) {
        origin?.setResponseHeaders(headers)
    }


    @RequiresApi(21)
    override fun getReasonPhrase(): String? = origin?.getReasonPhrase()

    override fun getEncoding(): String? = origin?.getEncoding()

    @RequiresApi(21)
    override fun getResponseHeaders(): Map<String, String>? = origin?.responseHeaders

}
