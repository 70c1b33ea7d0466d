/*
 * Maps an order tab type to a creator that builds a new fragment on each call, and returns null
 * for any tab type without an entry.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment

class OrderSelectorFragmentFactory {
    fun createFragment(tabType: OrderTabType): InstantOrderListFragment? {
        return factories[tabType]?.create()
    }

    /**
     * Built on the first createFragment call. Since the property is private, the map keeps the
     * anonymous creator's own type, so create() yields InstantOrderListFragment rather than
     * Fragment.
     */
    private val factories by lazy {
        mapOf(
                OrderTabType.HH_SELECTOR to object : FragmentCreator {
                    override fun create(): InstantOrderListFragment {
                        return InstantOrderListFragment()
                    }
                },
        )
    }

    //FragmentCreator（Fragment 创建器接口），
    //用于定义创建 Fragment 的方法。这是一个接口，包含一个 create 方法，通常用于根据需要创建不同的 Fragment。
    interface FragmentCreator {
        fun create(): Fragment
    }
}
