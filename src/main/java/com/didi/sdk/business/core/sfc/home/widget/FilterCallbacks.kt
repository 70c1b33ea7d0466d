/*
 * Callback shapes of the filter panel; AddressEvent carries an untyped payload that readers must
 * cast.
 */
package com.didi.sdk.business.core.sfc.home.widget

/**
 * 筛选面板的回调
 */
interface FilterCallbacks {

    interface AddressSelectListener {
        fun onAddressSelected(data: AddressEvent)
    }

    /**
     * What the driver picked in the panel; an Address for a county row.
     */
    class AddressEvent(val payload: Any?)
}
