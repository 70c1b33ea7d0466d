/*
 * Base detail page. On view creation it makes a presenter and hangs a global-layout listener on
 * the card, passing it the card, the parsed info and the fragment. The presenter lives from
 * onViewCreated to onDestroyView.
 */
package com.didi.sdk.business.core.sfc.pre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelBeforeDetailInfo

/**
 * 出行前详情页: 卡片布局完成后把高度告诉地图; 订单有结果时关闭
 */
open class SFCBaseTravelBeforeDetailFragment : Fragment() {
    private var presenter: SFCTravelBeforeDetailPresenter? = null

    open fun getLogTag() = "SFCTravelBeforeDetail"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sfc_fragment_travel_before_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = SFCTravelBeforeDetailPresenter(this)
        // Null when the argument is missing or is not this type.
        val info = arguments?.getSerializable(ARG_INFO) as? SFCTravelBeforeDetailInfo
        val card = view.findViewById<ConstraintLayout>(R.id.sfc_travel_before_card)
        card.viewTreeObserver.addOnGlobalLayoutListener(TravelBeforeCardLayoutListener(card, info, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()
        // Dropped after onDestroy, so a new view makes a fresh presenter.
        presenter = null
    }

    fun finish() {
        // Does nothing once detached, because activity is then null.
        activity?.finish()
    }

    companion object {
        const val ARG_INFO = "travel_before_detail_info"
    }
}
