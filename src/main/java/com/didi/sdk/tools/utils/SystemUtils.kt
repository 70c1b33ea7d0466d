/*
 * Answers two device questions from system services. Airplane mode comes from the global settings,
 * with 0 as the default when the value is unset, and screen interactivity comes from PowerManager.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.os.PowerManager
import android.provider.Settings

/**
 * Device state.
 */
object SystemUtils {
    object StateChecker {
        /** The device cannot take orders: airplane mode is on. */
        @JvmStatic
        fun isAbnormal(context: Context): Boolean =
            Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

        /** The driver is at the phone: its screen is on. */
        @JvmStatic
        fun isAllowed(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    }
}
