/*
 * Handles a county pick in the order list filter: an address payload becomes the presenter's
 * parent selection and the county item's label, then the panel closes, the presenter refreshes and
 * a click is tracked.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.FilterCallbacks

class MatchOrderListFragmentAddressSelectListener(val fragment:MatchOrderListFragment):FilterCallbacks.AddressSelectListener{
    override fun onAddressSelected(data:FilterCallbacks.AddressEvent){
        // Saved before the type check, so events without an address payload are stored too.
        MatchOrderListFragment.saveAddressEvent(fragment,data)
        // Only address payloads update the filter
        val selectedAddress = data.payload as? Address
        selectedAddress?:return
        MatchOrderListFragment.getFilterPresenter(fragment).onParentSelected(selectedAddress)
        // A null name shows as empty text.
        MatchOrderListFragment.getCountyFilterItem(fragment)?.update(selectedAddress.name?:"")
        MatchOrderListFragment.closeFilterPanel(fragment)
        MatchOrderListFragment.getFilterPresenter(fragment).refresh()
        Tracker.getInstance().track("hh_sfc_filter_content_ck",MatchOrderListFragment.buildTrackParams(fragment,"county_select",selectedAddress.name))
    }
}
