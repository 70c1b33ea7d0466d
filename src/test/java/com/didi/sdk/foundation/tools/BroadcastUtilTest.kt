/*
 * Checks that a receiver registered through BroadcastUtil for one action gets only broadcasts of
 * that action, with extras filled in by the sender's builder lambda, after Robolectric's main
 * looper has run.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BroadcastUtilTest {

    @Test
    fun registeredReceiverGetsTheAppsBroadcast() {
        val got = ArrayList<String?>()
        BroadcastUtil.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                got.add(intent.getStringExtra("id"))
            }
        }, "action_link_state_online")

        BroadcastUtil.sendBroadcast("action_link_state_online") { it.putExtra("id", "7") }
        // This broadcast has a different action, so it must not reach the receiver, and got ends
        // up holding only the first extra.
        BroadcastUtil.sendBroadcast(Intent("action_link_state_offline"))
        // Delivery is queued on the paused main looper, so without idling it got would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("7"), got)
    }
}
