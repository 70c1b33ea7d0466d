/*
 * Handles the index request result. A response with errno 0 and non-null data replaces the cached
 * index through the view model, but only when its JSON differs from the cached index. Any other
 * response goes to the error path, which flags the load failure, clears the cache, posts null and
 * hides loading.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class GetSfcIndexCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {

    override fun onReceiveResponse(id: String?, response: SFCIndexResponse?) {
        if (response?.errno == 0 && response.data != null) {
            // Only update when the serialized index data differs from the cached one
            if (Gson().toJson(viewModel.getRepository().index) != Gson().toJson(response.data)) {
                viewModel.updateIndex(response)
            }
        } else {
            // A null response or a non-zero errno reaches here; the response can be passed on
            // because the error callback takes a BaseNetResponse.
            onReceiveError(id, response)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.getLoadFailLiveData().postValue(true)
        viewModel.getRepository().index = null
        viewModel.getIndexLiveData().postValue(null)
        viewModel.hideLoading()
    }
}
