/*
 * Runs DNS work on one lazily created background thread, so submitted tasks execute one at a time
 * in submission order. A throwable from a task is caught, after which
 * HttpDnsManager.self.off(true) is called and the error is logged and sent as an analytics event.
 */
package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import dnslog.DnsLogger
import java.util.HashMap
import java.util.concurrent.Executors

private const val LOG_TAG = "manager"

private val dnsExecutor by lazy { Executors.newSingleThreadExecutor() }

// Runs the task on the single DNS thread; a failure is logged and reported instead of thrown.
internal fun runOnDnsExecutor(run: () -> Unit) {
    dnsExecutor.submit(Runnable {
        try {
            run()
        } catch (t: Throwable) {
            HttpDnsManager.self.off(true)
            // The reporting has its own try block, so a failure while logging or tracking is
            // swallowed rather than escaping the executor thread.
            try {
                DnsLogger.error(LOG_TAG, "thread error", t)
                val params = HashMap<String, Any?>()
                params["thread_error"] = t.message
                // after_init is currentTimeMillis minus HttpDnsManager.self.creationTime.
                params["after_init"] =
                    System.currentTimeMillis() - HttpDnsManager.self.creationTime
                Omega.trackEvent("tech_lolly_dns_thread_error", params)
            } catch (ignore: Throwable) {
            }
        }
    })
}
