/*
 * Handles the reply to a destination-county request the same way as the business-area callback:
 * hide loading, then either post the returned area list to globalDestCountyData or toast the
 * error.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(private val model: SFCMatchOrderListViewModel) :
    NetRequestCallback<SFCDestCountyResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        DialogService.getInstance().hideLoading()
        ToastService.getInstance().showToast(response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        DialogService.getInstance().hideLoading()
        // A null response fails this test; if data is null, null is posted.
        if (response?.errno == 0) {
            model.globalDestCountyData.postValue(response.data?.area)
        } else {
            ToastService.getInstance().showToast(response?.errmsg)
        }
    }
}
