/*
 * Maps an order tab type to a view model obtained through ViewModelProvider for the given owner,
 * and returns null when the tab type has no creator.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {
    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        return factories[tabType]?.create(owner)
    }

    /**
     * Built on first use. Being private, the map keeps the anonymous creator's type, so
     * createViewModel gets InstantOrderListViewModel without a cast.
     */
    private val factories by lazy {
        mapOf(
                OrderTabType.HH_SELECTOR to object : ViewModelCreator {
                    override fun create(owner: ViewModelStoreOwner): InstantOrderListViewModel {
                        // ViewModelProvider reuses the instance stored in the owner, so repeated
                        // calls with the same owner return the same view model.
                        return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
                    }
                }
        )
    }

    interface ViewModelCreator {
        fun create(owner: ViewModelStoreOwner): OrderSelectorActivity.BaseOrderListViewModel?
    }
}
