/*
 * Starts an activity from any context: the given intent, or else the launcher entry that the
 * package manager reports for this app.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.content.Intent

/**
 * Starts pages of the app.
 */
class LaunchUtils {
    companion object {
        /** Starts target, or the app's launch page when target is null; false when nothing starts. */
        @JvmStatic
        fun launch(context: Context, target: Intent?): Boolean {
            val intent = target ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
            // An intent started from a non-activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
    }
}
