/*
 * Stores the activity list from the index-activities request in the view model's repository, sets
 * it to null on error, and hides the loading indicator either way.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class GetSfcIndexActsCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {
    override fun onReceiveResponse(id: String?, result: SFCActResponse?) {
        viewModel.getRepository().acts = result?.data
        viewModel.hideLoading()
    }


    override fun onReceiveError(id: String?, result: BaseNetResponse?) {
        viewModel.getRepository().acts = null
        viewModel.hideLoading()
    }

}
