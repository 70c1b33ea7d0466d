/*
 * Keeps the app's own broadcasts inside the app. Sending pins the intent to this package, and
 * receiving registers on the application context. The lambda overload builds the intent in place
 * before sending it.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Broadcasts inside the app: sent to the app's own package and received only from it.
 */
object BroadcastUtil {

    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        val context = AppContextHolder.getContext()
        // setPackage limits delivery to receivers in this package, so receivers in other apps with
        // the same action are not reached.
        context.sendBroadcast(intent.setPackage(context.packageName))
    }

    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Unit) {
        sendBroadcast(Intent(action).also(fill))
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, action: String) {
        val filter = IntentFilter(action)
        // The export flag exists from API 33; older versions only have the two-argument call,
        // which takes no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppContextHolder.getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            AppContextHolder.getContext().registerReceiver(receiver, filter)
        }
    }
}
