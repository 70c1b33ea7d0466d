/*
 * Relays a filter reset from the filter layout as a FilterResetEvent on the default EventBus.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import event.FilterResetEvent
import org.greenrobot.eventbus.EventBus

class MatchOrderListFragmentFilterResetListener:SFCFilterLayout.FilterResetListener{
    override fun onReset(){
        EventBus.getDefault().post(FilterResetEvent())
    }
}
