/*
 * Registers its result listener with OrderApi on creation; onDestroy removes it and drops the
 * view, so call it once the page is done.
 */
package com.didi.sdk.business.core.sfc.pre

import orderapi.OrderApi

/**
 * 出行前详情页的 presenter: 订单有结果时关闭页面
 */
class SFCTravelBeforeDetailPresenter(var view: SFCBaseTravelBeforeDetailFragment?) {
    private val resultListener = OrderResultListener(this)

    init {
        OrderApi.addResultListener(resultListener)
    }

    fun onDestroy() {
        OrderApi.removeResultListener(resultListener)
        view = null
    }
}
