/*
 * Forwards an order-list reply to SFCMatchOrderListViewModel, tagged with the page it was
 * requested for, so the view model decides how success or failure changes its list.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(private val model: SFCMatchOrderListViewModel, private val page: Int) : NetRequestCallback<SFCOrderResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.handleOrderListError(page, response)
    }

    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        if (response?.errno == 0) {
            model.handleOrderListSuccess(page, response)
        } else {
            // A nonzero errno, or a null response, is handled the same way as a transport error.
            model.handleOrderListError(page, response)
        }
    }
}
