/*
 * Builds a POST request for the dUpdateDeparture method that carries the update id and order id.
 * It hands the request to the shared request manager, which reports a ModifyDepartureResultModel
 * to the caller's callback.
 */
package com.peltelin.driver.order_serving.modifydeparture.api

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

class ModifyDepartureBiz {

    /** 修改起点：通过 NetParam 发起 dUpdateDeparture 请求 */
    fun updateDeparture(
        updateId: String?,
        oid: String?,
        callback: NetRequestCallback<ModifyDepartureResultModel>?
    ): Any? {
        // The base URL is read from ReqEnv on every call, so a change of environment applies to
        // the next request. The callback is set to run on the main thread.
        val param = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
            .setMethodName("dUpdateDeparture")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addReqMap("update_id", updateId)
            .addReqMap("oid", oid)
            .build()
        // The result of executeTask is passed back untyped, so a caller that keeps it must know
        // what it is.
        return NetRequestManager.getInstance().executeTask(param, callback)
    }
}
