/*
 * Mutable response object that interceptors fill in by property and the web layer reads through
 * the Response getters; it also carries its own expiry time for the in-memory cache.
 */
package webresource

import hybrid.DISK
import hybrid.FUSION_HEADER_KEY
import hybrid.FUSION_HEADER_SOURCE_CACHE
import hybrid.FUSION_HEADER_SOURCE_NET
import hybrid.FUSION_HEADER_SOURCE_OFFLINE
import hybrid.HTTP
import hybrid.OFFLINE
import hybrid.SYSTEM
import java.io.ByteArrayInputStream
import java.io.InputStream
import resource.Response

/**
 * A response an interceptor fills in and returns. Its source follows the fusion_source header
 * (offline, cache or net). The properties whose names the response getters also use are given
 * other JVM names, so both forms stand.
 */
class WebResponseBuilder : Response {
    var charset: String? = null
    @get:JvmName("mimeTypeValue")
    var mimeType: String? = null
    @get:JvmName("dataValue")
    var data: ByteArray? = null
    @get:JvmName("statusCodeValue")
    var statusCode: Int = 200
    @get:JvmName("reasonPhraseValue")
    var reasonPhrase: String? = null
    var responseHeaders: Map<String, String>? = null

    /**
     * A value of 0 means never kept alive, so isAlive is false until keepAlive is called.
     */
    @Volatile
    private var aliveUntil = 0L

    override fun getMimeType(): String? = mimeType

    override fun getEncoding(): String? = charset

    override fun getStatusCode(): Int = statusCode

    override fun getReasonPhrase(): String? = reasonPhrase

    override fun getHeaders(): Map<String, String>? = responseHeaders

    /**
     * Returns a new stream over the same array on each call, so the body can be read more than
     * once.
     */
    override fun getData(): InputStream? = data?.let { ByteArrayInputStream(it) }

    override fun getValue(): Any? = this

    /**
     * No headers, or an unknown header value, gives SYSTEM.
     */
    override fun source(): Int = when (responseHeaders?.get(FUSION_HEADER_KEY)) {
        FUSION_HEADER_SOURCE_OFFLINE -> OFFLINE
        FUSION_HEADER_SOURCE_CACHE -> DISK
        FUSION_HEADER_SOURCE_NET -> HTTP
        else -> SYSTEM
    }

    override fun bytes(): ByteArray? = data

    override fun keepAlive(minutes: Int) {
        // Long arithmetic avoids Int overflow. For example, keepAlive(5) sets the expiry 300000 ms
        // from now, and a later call replaces that time rather than adding to it.
        aliveUntil = System.currentTimeMillis() + minutes * 60_000L
    }

    override fun isAlive(): Boolean = System.currentTimeMillis() < aliveUntil
}
