/*
 * Handles the end-off intercept dialog's result. Confirming may start endOff, and both confirm and
 * cancel reset EndOffInterveneDialog's showing flag.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

internal class EndOffInterceptCallback(private val interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) : DialogServiceProvider.DialogCallbackAdapter<Any?>() {
    override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) {
        // Only intercept type 1 ends off on confirm. For example, type 2 confirm only resets the
        // flag.
        if (interceptData.type == 1) {
            OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }

        // The flag is reset here and in onCancel, so neither answer leaves it set to true.
        EndOffInterveneDialog.setShowing(false)
    }

    override fun onCancel(dialogOrderId: String?, response: Any?, key: String?) {
        EndOffInterveneDialog.setShowing(false)
    }
}
