/*
 * Supplies the upgrade module's UpgradeConfig by reading each value from the app's user, device,
 * location, language and activity holders on every call, without caching. Missing numbers and
 * coordinates fall back to 0 or 0.0. The notification texts come from string resources through
 * getContext. The class is open, so a subclass can replace single values, such as getUpgradeInfo,
 * which returns null here.
 */
package app.upgrade

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.LanguageHolder
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.business.upgrade.api.R

open class SimpleUpgradeConfigAdapter : UpgradeConfig {
    override fun getBusinessId(): Int {
        // A null businessId gives 0, and so does any Throwable raised while reading or converting
        // it.
        return try {
            UserInfo.getInstance().businessId?.toInt() ?: 0
        } catch (ignores: Throwable) {
            0
        }
    }

    override fun getChannelId(): Int {
        return DeviceInfo.getInstance().channelId
    }

    override fun getCityId(): String? {
        return LocService.getInstance().getCityId()
    }

    override fun getContext(): Context {
        // The top activity is preferred, and the application context is used when none is on top;
        // the !! throws if both are null.
        var context: Context? = AppHolder.getInstance().topActivity
        if (context == null) {
            context = AppHolder.getInstance().appContext
        }
        return context!!
    }

    override fun getCurrentActivity(): Activity? {
        return AppHolder.getInstance().topActivity
    }

    override fun getFragmentActivity(): FragmentActivity? {
        return ActivityService.getInstance().getTopFragmentActivity()
    }

    override fun getLanguage(): String? {
        return LanguageHolder.getInstance().getLanguage()
    }

    override fun getLatitude(): Double {
        // Without a last known location, both coordinate getters return 0.0.
        val point = LocService.getInstance().getLastLocation() ?: return 0.0
        return point.latitude
    }

    override fun getLongitude(): Double {
        val point = LocService.getInstance().getLastLocation() ?: return 0.0
        return point.longitude
    }

    override fun getPhone(): String? {
        return UserInfo.getInstance().getPhone()
    }

    override fun getTicket(): String? {
        return UserInfo.getInstance().getTicket()
    }

    override fun getUserId(): String? {
        return UserInfo.getInstance().getUserId()
    }

    override fun isDebuggable(): Boolean {
        return DeviceInfo.getInstance().isDebuggable()
    }

    override fun getUpgradeInfo(): UpgradeInfo? {
        return null
    }

    override fun getNotifyTitle(): String {
        // The resource string serves as a format pattern, with the app's version name as its only
        // argument.
        val title = getContext().resources.getString(R.string.hh_upgrade_notify_title)
        return String.format(title, DeviceInfo.getInstance().getVersionName())
    }

    override fun getApmHost(): String {
        // The constant from the companion object is returned, not a value read from any holder.
        return apmHost;
    }

    override fun getNotifyTicker(): String {
        return getContext().resources.getString(R.string.hh_upgrade_notify_ticker)
    }

    override fun getNotifyText(): String {
        return getContext().resources.getString(R.string.hh_upgrade_notify_text)
    }

    override fun getDeviceToken(): String? {
        return DeviceInfo.getInstance().getDeviceToken()
    }

    companion object {
        /**
         * This fixed value is what getApmHost returns, and no subclass override changes the
         * constant itself.
         */
        const val apmHost = "https://apm.platform.example"
    }
}
