/*
 * Declares the card view contract: a RecommendPsgCardPresenter is attached through setPresenter,
 * and showCard renders a RecommendPsgPopupViewBean with a Context that callers may pass as null.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgPopupViewBean
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgCardPresenter

interface IRecommendPsgCardView : IBaseView {

    fun setPresenter(presenter: RecommendPsgCardPresenter)

    fun showCard(context: Context?, info: RecommendPsgPopupViewBean)


}
