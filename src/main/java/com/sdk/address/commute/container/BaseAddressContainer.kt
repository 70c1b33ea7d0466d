/*
 * Base for a page section that gets lifecycle calls from its page and keeps the host it was built
 * with; only resume, pause and back handling must be written.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.poibase.AddressParam
import host.ContainerHost

/**
 * 地址页中的一个区块, 由页面转发生命周期
 */
abstract class BaseAddressContainer(val hostActivity: ContainerHost.Host) {

    /**
     * Does nothing by default.
     */
    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onDestroy() {
    }

    abstract fun onResume()

    abstract fun onPause()

    /**
     * Returns true when the container consumed the back press.
     */
    abstract fun onBackPressed(): Boolean
}
