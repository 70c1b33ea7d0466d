/*
 * Reports a call's status to the server off the caller's thread: uploadAsync queues work on
 * Schedulers.instance, and that task builds a request from the environment's base URL, the
 * dUploadCallStatus path and four parameters, then runs it through NetRequestManager with the
 * caller's callback.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.Schedulers
import kotlin.jvm.JvmStatic

class CallStatusUploader {
    companion object {
        @JvmStatic
        fun uploadAsync(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            Schedulers.instance.post {
                // Arguments go in a different order than uploadAsync receives them, because
                // uploadCallStatus takes oid first; keep this call in step with that signature.
                uploadCallStatus(oid, phoneId, phoneType, status, callback)
            }
        }

        private fun uploadCallStatus(
            oid: String?,
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            val builder = NetParam.Builder()
                .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
                .setPath("dUploadCallStatus")
                .addParam("oid", oid)
                .addParam("phone_id", phoneId)
                .addParam("phone_type", phoneType)
                .addParam("status", status)
            NetRequestManager.getInstance().execute(builder.build(), callback)
        }
    }
}
