/*
 * Starts the Tracker singleton from a boot entry point with the application and hosts taken from
 * ReqEnv. An inline Info object reports the company id and package from AppInfo plus a fixed
 * virtual package. After start, it stores an int property on the tracker.
 */
package tracking

import android.app.Application
import boot.BootEntry
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.api.TrackerFactory

object OmegaBootstrap {

    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    @BootEntry
    @JvmStatic
    fun setup(app: Application) {
        Tracker.getInstance().start(TrackerFactory.Builder()
                .application(app)
                .masHost(ReqEnv.instance.masHost)
                .omegaHost(ReqEnv.instance.omegaHost)
                .setInfo(object : TrackerFactory.Info {
                    override fun companyId(): String = AppInfo.instance.companyId

                    override fun packageName(): String = AppInfo.instance.packageName

                    // Reports the constant rather than the app's real package name.
                    override fun virtualPackage(): String = OMEGA_VIRTUAL_PACKAGE_NAME

                    // No extra info is ever supplied.
                    override fun extraInfo(): String = ""
                })
                .build())

        // This runs after start on the same singleton, so every setup call ends with source_type
        // set to 2.
        Tracker.getInstance().putInt("source_type", 2)
    }
}
