/*
 * A namespace for the contract a page must meet to host an address container. The page exposes its
 * activity and fragment manager, forwards resume and pause, shows loading, and hears backup-server
 * switches.
 */
package host

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.sdk.address.commute.container.BaseAddressContainer

/**
 * 承载地址容器的页面
 */
interface ContainerHost {

    interface Host {
        val activity: Activity

        fun onResume()

        fun onPause()

        fun onBackupServerChanged(container: BaseAddressContainer, backup: Boolean)

        fun getSupportFragmentManager(): FragmentManager

        fun setLoading(loading: Boolean)
    }

    /**
     * The host as the commute containers name it.
     */
    interface HostActivity : Host
}
