/*
 * Turns the reply of a checkStriveOrder request into one Boolean for the caller's block. Loading
 * is hidden, errors are toasted, and the block runs once, with true only when errno is 0.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckStriveOrderCallback(private val checkResultBlock: (Boolean) -> Unit) :
    NetRequestCallback<BaseNetResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        DialogService.getInstance().hideLoading()
        ToastService.getInstance().showToast(response?.errmsg)
        // Failure still invokes the block, with false, so every outcome reaches the caller.
        checkResultBlock.invoke(false)
    }

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        DialogService.getInstance().hideLoading()
        if (response?.errno == 0) {
            //通过预判
            checkResultBlock.invoke(true)
        } else {
            ToastService.getInstance().showToast(response?.errmsg)
            checkResultBlock.invoke(false)
        }
    }
}
