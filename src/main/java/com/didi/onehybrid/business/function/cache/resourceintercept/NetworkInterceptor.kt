/*
 * Issues a blocking GET through one shared OkHttpClient using the request's url and headers. The
 * answer is built from okhttp's reply: the content type split into mime type and charset, the body
 * bytes, the status, the reason, every header, and the network source header.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import fusion.FusionLog
import hybrid.FUSION_HEADER_KEY
import hybrid.FUSION_HEADER_SOURCE_NET
import intercept.Interceptor
import java.io.IOException
import okhttp3.Headers
import okhttp3.OkHttpClient
import resource.Response
import webresource.WebResponseBuilder

/**
 * Last link of the chain: fetches the resource itself, so the links before it can cache the
 * answer. A failed fetch answers null and the web view loads the resource on its own.
 */
class NetworkInterceptor : Interceptor {
    private val TAG = "NetworkInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        // A request with no url has nothing to fetch, so the chain gets null.
        val url = request.url?.toString() ?: return null
        val call = okhttp3.Request.Builder().url(url).headers(Headers.of(request.headers)).get().build()
        return try {
            // use closes the reply once the builder has copied what it needs.
            client.newCall(call).execute().use { reply ->
                val body = reply.body()
                WebResponseBuilder().apply {
                    mimeType = body?.contentType()?.let { "${it.type()}/${it.subtype()}" }
                    charset = body?.contentType()?.charset()?.name()
                    data = body?.bytes()
                    statusCode = reply.code()
                    reasonPhrase = reply.message()
                    // A repeated header keeps only the value reply.header returns. The source
                    // header is added last, so it replaces any header with the same name.
                    responseHeaders = reply.headers().names().associateWith { reply.header(it) ?: "" } +
                        (FUSION_HEADER_KEY to FUSION_HEADER_SOURCE_NET)
                }
            }
        } catch (e: IOException) {
            FusionLog.log(TAG, "fetch failed $url: ${e.message}")
            null
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
