/*
 * Handles a pick from the popular address list: the child address becomes the presenter's child
 * selection and the popular item's label, then the panel closes, the presenter refreshes and a
 * click is tracked.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.AddressList

class MatchOrderListFragmentPopularAddressListener(val fragment:MatchOrderListFragment):AddressList.PopularAddressListener{
    override fun onPopularAddressSelected(parentAddress:Address,childAddress:Address){
        MatchOrderListFragment.getFilterPresenter(fragment).onChildSelected(childAddress)
        // A null name shows as empty text, and a missing item is skipped.
        MatchOrderListFragment.getPopularFilterItem(fragment)?.update(childAddress.name?:"")
        MatchOrderListFragment.closeFilterPanel(fragment)
        MatchOrderListFragment.getFilterPresenter(fragment).refresh()
        Tracker.getInstance().track("hh_sfc_filter_content_ck",MatchOrderListFragment.buildTrackParams(fragment,"popular_select",childAddress.name))
    }
}
