/*
 * Hooks a response at two stages, the raw OkHttp response and the parsed HttpRpcResponse, each
 * nullable.
 */
package com.didi.sdk.foundation.net.core.initconfig

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import okhttp3.Call

/**
 * 网络响应拦截器
 */
interface INetResponseInterceptor {

    fun intercept(call: Call, response: okhttp3.Response?): okhttp3.Response?

    fun processResponse(response: HttpRpcResponse?): HttpRpcResponse?
}
