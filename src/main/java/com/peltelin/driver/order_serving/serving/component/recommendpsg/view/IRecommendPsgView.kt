/*
 * Declares the view contract for RecommendPsgPresenter: it accepts a nullable presenter, sets
 * visibility from an Int value, and receives RecommendPsgResponse.Data through setRecommendInfo.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

interface IRecommendPsgView : IBaseView {

    fun setPresenter(presenter: RecommendPsgPresenter?)

    fun setViewVisible(visibleValue: Int)

    fun setRecommendInfo(info: RecommendPsgResponse.Data)


}
