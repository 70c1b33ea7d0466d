/*
 * Builds a POST request with a multipart form body made from params, and also appends the same
 * params to the URL as an encoded query string. It then sends the request off the calling thread.
 * buildRequest adds the headers, body and URL, then hands the call to the diskIO scheduler. With a
 * callback the call is queued; without one it runs blocking and is closed. The body is serialized
 * lazily, in writeTo, each time OkHttp writes it.
 */
package com.didi.sdk.foundation.net.core

import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.foundation.io.Streams
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink
import serialization.MultipartSerializer
import java.net.URLEncoder

internal class PostNewFileRequestHandler : NetNewRequestHandler {

    // Post请求的Body序列器
    val serializer = MultipartSerializer()

    private fun enqueueCall(client: OkHttpClient, request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }

    private fun executeCall(client: OkHttpClient, request: Request) {
        // The response is closed at once, so its body is discarded.
        client.newCall(request).execute().close()
    }

    private fun appendParams(url: String, params: Map<String, Any?>?): String {
        var url = url
        if (params != null && !params.isEmpty()) {
            val buffer = StringBuilder(url)
            // Chooses ? or & by whether url already has a query, e.g. a/b?x=1 with {y:2} gives
            // a/b?x=1&y=2.
            buffer.append(if (url.indexOf("?") == -1) '?' else '&')

            val it = params.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                buffer.append(URLEncoder.encode(entry.key, "UTF-8"))
                buffer.append('=')
                // A null value is encoded as the text null.
                buffer.append(URLEncoder.encode(entry.value.toString(), "UTF-8"))
                buffer.append('&')
            }
            // Drops the trailing & left by the last entry.
            buffer.deleteCharAt(buffer.length - 1)
            url = buffer.toString()
        }
        return url
    }

    /**
     * Post请求参数解析
     * @return RequestBody
     */
    fun createBody(params: Map<String, Any?>): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return MediaType.parse("multipart/form-data; boundary=" + serializer.getBoundary())
            }

            override fun writeTo(sink: BufferedSink) {
                // A fresh stream is serialized on each write, and both it and the sink's stream
                // are closed afterwards.
                val input = serializer.serialize(params)
                val out = sink.outputStream()
                try {
                    Streams.copy(input, out)
                } finally {
                    Util.closeQuietly(input)
                    Util.closeQuietly(out)
                }
            }
        }
    }

    override fun buildRequest(
        client: OkHttpClient,
        url: String,
        headers: Map<String, Any?>?,
        params: Map<String, Any?>?,
        callback: Callback?
    ): Request {
        val builder = Request.Builder()
        // 构建Post请求的Headers
        if (headers != null) {
            for ((key, value) in headers.entries) {
                builder.addHeader(key, value.toString())
            }
        }

        // 构建Post请求的Body
        builder.post(createBody(params ?: HashMap<String, String>()))

        // 设置Post请求的url，并添加的拼接Request Post参数
        // url + params
        builder.url(appendParams(url, params))
        val request = builder.build()

        // 同步异步请求处理
        if (callback == null) {
            Schedulers.diskIO {
                executeCall(client, request)
            }
        } else {
            val future = Schedulers.diskIO {
                enqueueCall(client, request, callback)
            }
            // If scheduling the queued call returns null, the request is executed on diskIO
            // without the callback instead.
            if (future == null) {
                Schedulers.diskIO {
                    executeCall(client, request)
                }
            }
        }
        // Returned right after scheduling, so the call may not have run yet.
        return request
    }

}
