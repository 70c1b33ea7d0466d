/*
 * Performs a blocking GET over HttpURLConnection and turns a 200 reply into an HttpResponse
 * holding the status, message, header map and body. The Default implementation applies any request
 * headers and fixed timeouts, connects, reads the whole body into memory, and disconnects in every
 * case.
 */
package app.http

import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import app.log.Logger
import app.http.model.HttpRequest
import app.http.model.HttpResponse
import app.http.util.HttpUtil

interface HttpRequestCaller {


    // Performs the request; returns null on failure or a non-200 response.
    fun execute(request: HttpRequest): HttpResponse?


    class Default: HttpRequestCaller {

        val TAG = "HttpRequestCaller-DEFAULT"


        override fun execute(request: HttpRequest): HttpResponse? {
            var connection: HttpURLConnection? = null
            try {
                Logger.log(TAG, "Http Request: ${request.url}")
                connection = URL(request.url).openConnection() as HttpURLConnection
                // Headers must be set before connect(), because request properties cannot be
                // changed once the connection is open.
                request.headers?.apply { HttpUtil.setHeaders(connection, this) }
                connection.requestMethod = "GET"
                connection.useCaches = true
                // Both timeouts are 10 * 1000 = 10000 ms.
                connection.connectTimeout = 10 * 1000
                connection.readTimeout = 10 * 1000
                connection.connect()
                Logger.log(TAG, "Http Response Code: ${connection.responseCode}")
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    // The body is read fully so the response stays usable after disconnect(); the
                    // stream and the byte array handed to HttpResponse share this one copy.
                    val body: ByteArray = connection.inputStream.readBytes()
                    connection.inputStream.close()
                    return HttpResponse(
                        request,
                        connection.responseCode,
                        connection.responseMessage,
                        HttpUtil.generateHeadersMap(connection.headerFields),
                        ByteArrayInputStream(body),
                        body
                    )
                }
            } catch (e: Exception) {
                Logger.log(TAG, "Http Exception:************************ ${e.message}")
                e.printStackTrace()
            } finally {
                // Runs on every path, including the successful return.
                connection?.disconnect()
            }
            return null
        }


    }
}
