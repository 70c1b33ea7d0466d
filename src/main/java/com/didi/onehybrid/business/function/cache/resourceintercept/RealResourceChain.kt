/*
 * Runs a list of interceptors in order, giving each one a new chain whose index is one higher, so
 * a proceed call made inside interceptor i runs interceptor i+1. Once the index passes the end of
 * the list, proceed returns null. Each step's elapsed time is reported per URL and includes all
 * the later interceptors it called.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import fusion.FusionLog
import intercept.Interceptor
import resource.Request
import resource.Response
import timing.TimingReporter

internal class RealResourceChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: Request
) : Interceptor.Chain {
    private val TAG = "RealResourceChain"

    override fun request(): Request = request

    override fun proceed(request: Request): Response? {

        // With two interceptors, a chain at index 2 returns null.
        if (this.index >= interceptors.size) {
            return null
        }

        val startTime = System.currentTimeMillis()

        // The new chain takes the request passed to proceed, not the stored one, so an interceptor
        // can replace the request for those after it.
        val chain = RealResourceChain(interceptors, index + 1, request)
        val interceptor: Interceptor = interceptors[index]

        FusionLog.log(TAG, "Chain--- ${interceptor.javaClass.name} proceed start ...")

        val response = interceptor.interceptInChain(chain)

        val url = request.url
        if (url != null) {
            // Timing report failures must not affect the chain
            runCatching {
                val cost = System.currentTimeMillis() - startTime
                TimingReporter.report(url.toString(), interceptor.javaClass.name, cost)
            }
        }

        FusionLog.log(
            TAG,
            "Chain--- ${interceptor.javaClass.name} proceed end ,response is null ${response == null} ..."
        )
        return response
    }
}
