/*
 * Singleton that starts a phone call for a SecurityCallEntity and uploads whether the call
 * started. handleSecurityCall fires ACTION_CALL with a tel uri and maps success to CALLING and any
 * exception to CALL_FAILED. It then uploads that state with the phone id, phone type and order id.
 * Both upload callbacks, success and error, clear isProcessing.
 */
package callmanager

import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.AppContextHolder
import com.peltelin.driver.smartcall.CallStatusUploader

/**
 * Places the security calls the server asks for, one at a time, and reports each call's status.
 */
class CallManager private constructor() {

    /** Set while a call is placed and its status not yet reported. */
    @Volatile
    var isProcessing = false

    fun handleSecurityCall(entity: SecurityCallEntity) {
        val context = AppContextHolder.getContext()
        val status = try {
            // The new-task flag lets the call start from a context that is not an activity.
            context.startActivity(
                Intent(Intent.ACTION_CALL, Uri.parse("tel:" + entity.phoneId))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            CallStatus.Status.CALLING
        } catch (e: Exception) {
            CallStatus.Status.CALL_FAILED
        }
        // The status is uploaded whether or not the call started, so a failed call is reported
        // too.
        CallStatusUploader.uploadAsync(entity.phoneId, entity.phoneType, status.state, entity.oid,
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                    isProcessing = false
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    isProcessing = false
                }
            })
    }

    companion object {
        private val INSTANCE = CallManager()

        @JvmStatic
        fun getInstance(): CallManager = INSTANCE
    }
}
