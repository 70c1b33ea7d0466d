/*
 * On every connection change it updates DiPushCenter first, then sends the online or offline
 * action. setPackage limits the broadcast to this app's own receivers.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import android.content.Intent
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.tpush.IConnectionRspListener

/**
 * Follows the push connection: tells DiPushCenter's start listeners and broadcasts the link state
 * to the receivers registered with registerOnlineReceiver / registerOfflineReceiver.
 */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {

    override fun onConnection(connected: Boolean) {
        SpiDepsApi.log(TAG, "connected = $connected")
        DiPushCenter.notifyConnectionState(connected)
        // Receivers must filter on these exact action strings to hear the link state.
        val action = if (connected) ACTION_ONLINE else ACTION_OFFLINE
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }

    private companion object {
        private const val TAG = "PushConnStateListener -> "
        private const val ACTION_ONLINE = "action_link_state_online"
        private const val ACTION_OFFLINE = "action_link_state_offline"
    }
}
