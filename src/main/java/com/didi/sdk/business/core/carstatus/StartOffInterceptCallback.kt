/*
 * Calls startOff on OnlineStateBusinessService when the intercept dialog is confirmed. onCancel is
 * not overridden here.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

internal class StartOffInterceptCallback : DialogServiceProvider.DialogCallbackAdapter<Any?>(){
    override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.getInstance().startOff()
    }

}
