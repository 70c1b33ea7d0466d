/*
 * Handles the reply to a business-area request for SFCMatchOrderListViewModel. Both outcomes first
 * hide the loading dialog, then either post the returned area list into the view model or toast
 * the server's error message.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessAreaCallback(private val model: SFCMatchOrderListViewModel) :
    NetRequestCallback<SFCBusinessAreaResponse> {


    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        DialogService.getInstance().hideLoading()
        ToastService.getInstance().showToast(response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        DialogService.getInstance().hideLoading()
        // A null response also fails this test and falls into the toast branch.
        if (response?.errno == 0) {
            model.globalBusinessAreaData.postValue(response.data?.area)
        } else {
            ToastService.getInstance().showToast(response?.errmsg)
        }
    }
}
