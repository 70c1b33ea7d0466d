/*
 * Holds the county and area picks, which can be set only through its methods; the view model turns
 * them into name params.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel

/**
 * 订单筛选条件: 选中的区县和其下的热门商圈; refresh 按条件重新加载第一页
 */
class SFCFilterPresenter(private val viewModel: SFCMatchOrderListViewModel) {
    var county: Address? = null
        private set
    var area: Address? = null
        private set

    /**
     * A new county drops the area chosen under the old one.
     */
    fun onParentSelected(address: Address) {
        // Example: county A with area X, then county B, leaves B with no area.
        county = address
        area = null
    }

    fun onChildSelected(address: Address) {
        // Leaves the county as it is.
        area = address
    }

    fun reset() {
        county = null
        area = null
    }

    fun refresh() {
        viewModel.loadOrderList(SFCMatchOrderListViewModel.FIRST_PAGE, county, area)
    }
}
