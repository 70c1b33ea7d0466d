/*
 * Page section that calls an explain-layout hook after view creation, passes resume and pause to
 * its host and never takes a back press.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.poibase.AddressParam
import host.ContainerHost

/**
 * 通勤页的区块, 创建视图时追加说明布局
 */
open class CommuteContainer(hostActivity: ContainerHost.Host) : BaseAddressContainer(hostActivity) {

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        // Runs after super, so the explain views come after anything the base adds to parent.
        inflateExplainLayout(inflate, parent, addressParam)
    }

    open fun inflateExplainLayout(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
    }

    override fun onResume() {
        hostActivity.onResume()
    }

    override fun onPause() {
        hostActivity.onPause()
    }

    override fun onBackPressed(): Boolean = false
}
