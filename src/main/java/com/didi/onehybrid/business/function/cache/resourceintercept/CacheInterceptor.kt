/*
 * Names each entry by the MD5 hex of the request key. When both files exist it answers from disk.
 * Otherwise it lets the rest of the chain answer, then stores any 200 response that has a body. A
 * disk hit carries only the mime type, the charset, the body and the cache source header, so the
 * original status and headers are not kept.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.sdk.foundation.tools.AppContextHolder
import fusion.FusionLog
import hybrid.ENTRY_BODY
import hybrid.ENTRY_METADATA
import hybrid.FUSION_HEADER_KEY
import hybrid.FUSION_HEADER_SOURCE_CACHE
import hybrid.HYBRID_DIR
import intercept.Interceptor
import java.io.File
import java.security.MessageDigest
import org.json.JSONObject
import resource.Response
import webresource.WebResponseBuilder

/**
 * Disk cache of web resources under the app's cache folder: answers from it, or passes the request
 * on and stores a 200 answer. Each entry is two files, its metadata (ENTRY_METADATA) and its body
 * (ENTRY_BODY).
 */
class CacheInterceptor : Interceptor {
    private val TAG = "CacheInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        // An empty key means there is no url, so the cache is skipped entirely.
        if (request.key.isEmpty()) {
            return chain.proceed(request)
        }
        val dir = File(AppContextHolder.getContext().cacheDir, HYBRID_DIR)
        // The name is 32 hex characters: each byte is written as two digits, for example 0x0f as
        // 0f, so every name has the same length.
        val name = MessageDigest.getInstance("MD5").digest(request.key.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val metadata = File(dir, "$name.$ENTRY_METADATA")
        val body = File(dir, "$name.$ENTRY_BODY")
        if (metadata.isFile && body.isFile) {
            FusionLog.log(TAG, "disk cache hit ${request.url}")
            val meta = JSONObject(metadata.readText())
            return WebResponseBuilder().apply {
                mimeType = meta.optString("mimeType")
                // A missing or empty stored charset becomes null. JSONObject.put drops a null
                // encoding, and optString then gives an empty string.
                charset = meta.optString("charset").ifEmpty { null }
                data = body.readBytes()
                responseHeaders = mapOf(FUSION_HEADER_KEY to FUSION_HEADER_SOURCE_CACHE)
            }
        }
        val response = chain.proceed(request)
        val bytes = response?.bytes()
        if (response != null && response.getStatusCode() == 200 && bytes != null) {
            // The folder is created first because it may not exist yet. The body is written before
            // the metadata.
            dir.mkdirs()
            body.writeBytes(bytes)
            metadata.writeText(
                JSONObject().put("mimeType", response.getMimeType()).put("charset", response.getEncoding()).toString()
            )
        }
        return response
    }
}
