/*
 * Reports the outcome of the ListenCardManager call to the driver. Success shows a toast picked by
 * card type and then calls HomeEvents.notifyChanged, while failure shows a matching error toast.
 * Auto-grab and lucky-box cards share their messages, and the realtime destination card has its
 * own.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.home.api.HomeEvents
import com.didi.sdk.business.core.home.model.HomeListenAssistant
import listencard.ListenCardApi

/**
 * Internal callback for receiving from [ListenCardApi.Callback]
 */
internal class ListenCardResultCallback(private val cardType: Int) : ListenCardApi.Callback {
    override fun onSuccess() {
        when (cardType) {
            HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.code,
            HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.code ->
                ToastService.getInstance().showToast(R.string.hh_home_opened_already)
            HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.code -> ToastService.getInstance()
                .showToast(R.string.hh_home_kf_home_v2_listen_card_close_on_the_way_order)
        }
        // Runs for every card type, including ones that got no toast, so home listeners are told
        // about any successful change.
        HomeEvents.getInstance().notifyChanged()
    }

    /**
     * errno and errmsg are not shown, so the message depends only on card type.
     */
    override fun onError(errno: Int, errmsg: String?) {
        when (cardType) {
            HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.code,
            HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.code ->
                ToastService.getInstance().showError(R.string.hh_home_new_state_detect_auto_grab_error_tips)
            HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.code -> ToastService.getInstance()
                .showError(R.string.hh_home_listen_card_close_on_the_way_order_error)
        }
    }
}
