package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The callback receives a success flag, the travel status and the server message, in that order.
 */
suspend fun checkTravelStatus(travelId: String, block: ((Boolean, Int?, String?) -> Unit)) {
    SFCHomeBiz.checkTravelStatus(travelId, object : NetRequestCallback<CheckTravelStatusResponse> {
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            DialogService.instance.hideLoading()
            block(false, null, response?.errmsg)
        }

        override fun onReceiveResponse(id: String?, response: CheckTravelStatusResponse?) {
            DialogService.instance.hideLoading()
            // A null response gives a null errno, so the success flag is false; status is still
            // passed when errno is non-zero.
            block(response?.errno == 0, response?.data?.status, response?.errmsg)
        }
    })
}
