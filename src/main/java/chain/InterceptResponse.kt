/*
 * Extends the web view's response type with the serving source and the raw body bytes; the bytes
 * may be null.
 */
package chain

import wa.WebResourceResponse

/**
 * A response an interceptor produced: the web view gets it as it is, and source() tells where it
 * came from (the OFFLINE, DISK, HTTP, ACTIVE values of FusionConstants).
 */
interface InterceptResponse : WebResourceResponse {
    fun source(): Int

    fun bytes(): ByteArray?
}
