/*
 * Copies the travel-list payload into the view model's repository, storing null on error or on a
 * null response, then hides the loading indicator.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class GetTravelListCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {

    override fun onReceiveResponse(id: String?, response: SFCTravelResponse?) {
        // Errno is not checked here, so any data carried by a failed response is still stored.
        viewModel.getRepository().travelList = response?.data
        viewModel.hideLoading()
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.getRepository().travelList = null
        viewModel.hideLoading()
    }
}
