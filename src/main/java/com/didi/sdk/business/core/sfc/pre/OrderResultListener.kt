/*
 * Bridges OrderApi result callbacks to the presenter's view; cancellation is ignored.
 */
package com.didi.sdk.business.core.sfc.pre

import orderapi.OrderApi
import ordermodel.OrderInfo

/**
 * 订单结果监听器，收到结果后关闭页面
 */
internal class OrderResultListener(
    private val presenter: SFCTravelBeforeDetailPresenter
) : OrderApi.OnResultListener {

    /**
     * Does nothing if the presenter has no view attached.
     */
    override fun onResult(order: OrderInfo) { presenter.view?.finish() }

    override fun onCancel() {}

}
