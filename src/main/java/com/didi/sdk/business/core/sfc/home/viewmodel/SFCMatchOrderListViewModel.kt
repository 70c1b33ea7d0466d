/*
 * Fetches filter lists and order pages through SFCHomeBiz and publishes them as LiveData. Pages
 * accumulate in a private list, and each post hands observers a fresh copy.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * 顺风车可接订单列表: 筛选用的区县和商圈, 以及按页加载的订单
 */
class SFCMatchOrderListViewModel : ViewModel() {
    val globalBusinessAreaData = MutableLiveData<List<Address>?>()
    val globalDestCountyData = MutableLiveData<List<Address>?>()
    val orderListData = MutableLiveData<List<SFCOrderResponse.OrderInfo>>()

    /** The page whose load failed last. */
    val orderListErrorData = MutableLiveData<Int>()
    private val orders = ArrayList<SFCOrderResponse.OrderInfo>()

    fun loadFilters() {
        // Two independent requests; either may answer first.
        SFCHomeBiz.getDestCounty(DestCountyCallback(this))
        SFCHomeBiz.getBusinessArea(BusinessAreaCallback(this))
    }

    fun loadOrderList(page: Int, county: Address?, area: Address?) {
        // Only the Address names reach the request, null when nothing is picked; the page is also
        // handed to the callback.
        SFCHomeBiz.getOrderList(page, county?.name, area?.name, BusinessOrderListCallback(this, page))
    }

    /**
     * The first page replaces the list, later pages append to it.
     */
    fun handleOrderListSuccess(page: Int, response: SFCOrderResponse) {
        // Example: page 1 with 10 orders gives 10, page 2 with 8 gives 18, then page 1 with 5
        // gives 5; a null list adds nothing.
        if (page <= FIRST_PAGE) orders.clear()
        orders.addAll(response.data?.list.orEmpty())
        orderListData.postValue(ArrayList(orders))
    }

    fun handleOrderListError(page: Int, response: BaseNetResponse?) {
        ToastService.getInstance().showToast(response?.errmsg)
        orderListErrorData.postValue(page)
    }

    /**
     * The check before a grab: a failed check shows the server's message, a passed one ends here.
     */
    fun checkStriveOrder(oid: String) {
        // The suspend block starts on the calling thread with an empty context, and its empty
        // completion discards the result.
        suspend { runCheckStriveOrder(oid) {} }.startCoroutine(Continuation(EmptyCoroutineContext) {})
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
