/*
 * Checks the notification setting and, when it is off, sends the user to the system settings
 * screen; exactly one callback runs per request.
 */
package ug

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.business.api.AppHolder

/**
 * Notification permission: succeeds when notifications are on; otherwise opens the app's
 * notification settings so the driver can turn them on, and fails.
 */
class NotifyManager private constructor() {

    fun requestNotify(callback: NotifyRequester.Callback) {
        val activity = AppHolder.getInstance().currentActivity
        // Falls back to the application context when no activity is in front.
        val context = activity ?: AppHolder.getInstance().appContext
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback.onSuccess(activity)
            return
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-activity context requires a new task.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Reports failure right away, without waiting for the user to return from settings.
        callback.onFail(activity)
    }

    companion object {
        private val INSTANCE = NotifyManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
