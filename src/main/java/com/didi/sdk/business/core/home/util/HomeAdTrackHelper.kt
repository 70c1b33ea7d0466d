/*
 * Fires one asynchronous GET per click-tracking url on a shared OkHttp client that is created on
 * first use; a url OkHttp cannot build a request from is skipped, and a null list sends nothing.
 */
package com.didi.sdk.business.core.home.util

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Reports ad clicks: each click-tracking url of a tapped ad is requested once, answers ignored.
 */
object HomeAdTrackHelper {

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun trackClicks(clickTracks: List<String>?) {
        clickTracks?.forEach { url ->
            val request = runCatching { Request.Builder().url(url).build() }.getOrNull() ?: return@forEach
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    // Closing the response frees the connection even though the answer is unused.
                    response.close()
                }
            })
        }
    }
}
