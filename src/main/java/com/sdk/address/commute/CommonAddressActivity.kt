/*
 * Builds a vertical page in code, a hidden progress bar followed by two address containers' views.
 * Each lifecycle call, activity result and back press is forwarded to the containers in the order
 * they were added. The containers reach the page through one host object that exposes this
 * activity, its fragment manager and the loading indicator.
 */
package com.sdk.address.commute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.sdk.address.commute.container.BaseAddressContainer
import com.sdk.address.commute.container.CommonAddressContainer
import com.sdk.address.commute.container.InfoGatheringExplainContainer
import com.sdk.poibase.AddressParam
import host.ContainerHost

/**
 * 家和公司地址页: 承载各地址区块并转发生命周期
 */
class CommonAddressActivity : FragmentActivity() {
    private lateinit var loadingView: ProgressBar
    private val containers = ArrayList<BaseAddressContainer>()

    /**
     * Its resume, pause and backup-change hooks do nothing here.
     */
    private val host = object : ContainerHost.HostActivity {
        override val activity: Activity
            get() = this@CommonAddressActivity

        override fun onResume() {}

        override fun onPause() {}

        override fun onBackupServerChanged(container: BaseAddressContainer, backup: Boolean) {}

        override fun getSupportFragmentManager() = supportFragmentManager

        // loadingView is set in onCreate, so a call before then throws
        // UninitializedPropertyAccessException.
        override fun setLoading(loading: Boolean) {
            loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Created before the containers so that setLoading works while they build their views.
        loadingView = ProgressBar(this).apply { visibility = View.GONE }
        content.addView(loadingView)
        setContentView(content)
        val addressParam = AddressParam<Any, Any>()
        containers.add(CommonAddressContainer(host))
        containers.add(InfoGatheringExplainContainer(host))
        // Each container adds its views to content after the progress bar, CommonAddressContainer
        // first, and all of them share the same AddressParam.
        containers.forEach { it.onCreateView(layoutInflater, content, addressParam) }
    }

    override fun onResume() {
        super.onResume()
        containers.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        containers.forEach { it.onPause() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        containers.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        // none stops at the first container that returns true. Example: if the first returns false
        // and the second true, super is skipped and the page stays open.
        if (containers.none { it.onBackPressed() }) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Containers get onDestroy after the activity's own teardown has run.
        containers.forEach { it.onDestroy() }
    }
}
