/*
 * The started flag tells a paused connection from a stopped one. pause and resume act only while
 * started, so resume after stop or release does nothing. start and stop always call through to
 * TPushManager, even when already in that state.
 */
package com.didi.sdk.foundation.push.didi.connection

import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.tpush.contrl.TPushManager

/**
 * The push long connection's life: started, paused and resumed, stopped, released.
 */
object PushConnService {

    private const val TAG = "PushConnService -> "

    /** Between start and stop; a pause keeps it, so resume reconnects. */
    @Volatile
    private var started = false

    fun start(isOffline: Boolean) {
        // isOffline is only logged; it does not change how the push starts.
        SpiDepsApi.log(TAG, "start. offline = $isOffline")
        started = true
        TPushManager.getInstance().startPush()
    }

    fun pause() {
        if (started) {
            TPushManager.getInstance().stopPush()
        }
    }

    fun resume() {
        if (started) {
            TPushManager.getInstance().startPush()
        }
    }

    fun stop() {
        started = false
        TPushManager.getInstance().stopPush()
    }

    /** Also drops the connection listeners added for this connection; global ones stay. */
    fun release() {
        started = false
        TPushManager.getInstance().release()
    }
}
