/*
 * Handles the network reply to a listen card request for one card type. A transport error shows an
 * error toast picked by card type, while errno 0 hands off to ListenCardManager with a
 * ListenCardResultCallback for the same type.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.home.model.HomeListenAssistant
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import listencard.ListenCardManager

/**
 * Callback of the listen card request.
 */
internal class ListenCardCallback(private val cardType: Int) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // Card types other than the three listed get no toast.
        when (cardType) {
            HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.code,
            HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.code ->
                ToastService.getInstance().showError(R.string.hh_home_new_state_detect_auto_grab_error_tips)
            HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.code -> ToastService.getInstance()
                .showError(R.string.hh_home_listen_card_close_on_the_way_order_error)
        }
    }

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        // A null response or any nonzero errno is ignored without a toast.
        if (response?.errno == 0) {
            ListenCardManager.getInstance().execute(ListenCardResultCallback(cardType), true)
        }
    }
}
