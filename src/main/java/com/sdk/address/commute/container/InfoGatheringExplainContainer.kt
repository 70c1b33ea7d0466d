/*
 * Adds an info-gathering explanation layout to the commute container's explain area, below any
 * base content.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.poibase.AddressParam
import host.ContainerHost

/**
 * 用于描述什么是信息采集
 */
class InfoGatheringExplainContainer(hostActivity: ContainerHost.HostActivity) : CommuteContainer(hostActivity) {
    override fun inflateExplainLayout(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // Calling super first keeps anything the base class inflates above the added layout.
        super.inflateExplainLayout(inflate, parent, addressParam)
        // Passing parent as root attaches the inflated view to it directly.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
