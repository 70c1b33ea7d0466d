/*
 * Serves a web request from an offline package when one matches, otherwise passes it down the
 * interceptor chain. Either way, it records on the request's metrics whether the package was hit
 * and how long the interceptor took.
 */
package pelrelor

import com.didichuxing.pkg.download.OfflinePkgMgr
import intercept.Interceptor
import resource.Response
import webresource.WebResponseBuilder
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.util.HashMap
import fusion.FusionLog
import mime.MimeTypes

class PelreLorInterceptor : Interceptor {
    private val TAG = "PelreLorInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        val startTime = System.currentTimeMillis()

        val url = request.url?.toString() ?: ""
        // An empty url or a disabled switch skips the package lookup, so the request always goes
        // to the network path below.
        val fileInputStream: InputStream? = if (url.isNotEmpty() && OfflineSwitch.isEnabled()) {
            val decodeUrl = URLDecoder.decode(url, "UTF-8")
            // Only the part of the decoded url before the first '?' becomes the lookup key; for
            // example, a/b.js?v=2 becomes a/b.js.
            val index = decodeUrl.indexOf("?")
            // Without a query the original url is used for the lookup
            var shortUrl = url
            if (index != -1) {
                shortUrl = decodeUrl.substring(0, index)
            }
            val pkgStream = OfflinePkgMgr.getInstance()
                .getPkgOffline(shortUrl)
            FusionLog.log(TAG, "try get Offline bundle path:$shortUrl")
            pkgStream
        } else {
            FusionLog.log(TAG, "url is empty or PelreLor is not init")
            null
        }
        if (fileInputStream == null) {
            request.metrics?.setOfflineHit(0)
            request.metrics?.loadTimeMs = System.currentTimeMillis() - startTime
            // On a miss, the hit flag and elapsed time are set before delegating, so the time
            // covers only the lookup.
            return chain.proceed(request)
        } else {
            val responseBuilder = WebResponseBuilder()
            responseBuilder.charset = "UTF-8"
            // The MIME type comes from the full, undecoded url, query included.
            val mimetype = MimeTypes.getMimeType(url)
            FusionLog.log(TAG, "request url mimeType is $mimetype")

            responseBuilder.mimeType = mimetype
            // The use block closes the package stream after the whole body is read into memory.
            responseBuilder.data = fileInputStream.use { it.readBytes() }
            responseBuilder.statusCode = 1
            val headers: MutableMap<String, String> = HashMap()
            headers["fusion_source"] = "offline"
            // These headers mark the response as coming from the offline package and allow any
            // origin to read it.
            headers["Access-Control-Allow-Origin"] = "*"
            responseBuilder.responseHeaders = headers
            FusionLog.log(TAG, "offline bundle hit  $url")
            request.metrics?.setOfflineHit(1)

            // On a hit, the elapsed time also includes reading the body.
            request.metrics?.loadTimeMs = System.currentTimeMillis() - startTime
            return responseBuilder
        }
    }
}
