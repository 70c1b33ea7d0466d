/*
 * Looks up a set of host names at the HTTP DNS endpoint configured in HttpDnsManager. All hosts go
 * out in one asynchronous form POST, and the records come back through a callback. With no hosts,
 * the callback runs at once with an empty list. A network error, a non-200 status, a parse
 * exception, a nonzero errno or having no usable records all end with an empty list rather than
 * null.
 */
package h50

import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.data.DnsResponse
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object HttpDnsFetcher {

    const val TAG = "HttpSender"

    @JvmStatic
    fun fetch(hosts: Set<String>, dnsCallback: ((List<DnsRecord>?) -> Unit)) {
        if (hosts.isEmpty()) {
            dnsCallback.invoke(ArrayList())
            return
        }

        // The config is dereferenced with !!, so HttpDnsManager must already be configured before
        // fetch is called.
        val urlBuilder = StringBuilder().append(HttpDnsManager.config()!!.dnsUrl)
            .append("?v=").append("1.0.0")
            .append("&ipv6=").append("1")
            .append("&uid=").append(HttpDnsManager.config()!!.uid.takeIf { it.isNotEmpty() })
        val domainBuilder = StringBuilder()
        // Hosts are joined with single spaces in set order, so {"a.com","b.com"} becomes "a.com
        // b.com".
        for ((i: Int, domain: String) in hosts.withIndex()) {
            if (i != 0) {
                domainBuilder.append(" ")
            }
            domainBuilder.append(domain)
        }
        val formBody = FormBody.Builder()
            .add("hosts", domainBuilder.toString())
            .build()
        // FORCE_NETWORK skips OkHttp's cache, so every lookup reaches the server.
        val request = Request.Builder().url(urlBuilder.toString()).post(formBody).cacheControl(CacheControl.FORCE_NETWORK).build()
        HttpDnsManager.config()!!.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(TAG, "onFailure", e)
                dnsCallback.invoke(ArrayList())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.code == HttpURLConnection.HTTP_OK) {
                        val result: DnsResponse = JsonUtil.gson.fromJson(response.body?.string(), DnsResponse::class.java)
                        // Records with an empty host or a ttl of zero or less are dropped. A null
                        // records field leaves data null, which takes the empty-list path.
                        val data: List<DnsRecord>? = result.records?.let {
                            val newData = arrayListOf<DnsRecord>()
                            it.forEach { dnsRecord ->
                                if (dnsRecord.host.isNotEmpty() && dnsRecord.ttl > 0) {
                                    newData.add(dnsRecord)
                                }
                            }
                            newData
                        }
                        if (result.errno == 0 && !data.isNullOrEmpty()) {
                            // Kept records whose ips are null or empty get a fresh empty list, so
                            // callers can iterate ips without null checks.
                            data.forEach { dnsRecord: DnsRecord ->
                                if (dnsRecord.ips.isNullOrEmpty()) {
                                    dnsRecord.ips = arrayListOf()
                                }
                            }
                            dnsCallback.invoke(data)
                            return
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, "onResponse error", e)
                }
                dnsCallback.invoke(ArrayList())
            }
        })
    }
}
