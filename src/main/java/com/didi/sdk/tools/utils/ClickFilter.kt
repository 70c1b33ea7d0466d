/*
 * Keeps one timestamp shared by all callers, so an accepted tap on any view blocks taps on every
 * other view for the next 500 ms.
 */
package com.didi.sdk.tools.utils

import android.os.SystemClock

/**
 * Guards against double taps: a click within [INTERVAL_MS] of the last accepted one is fast.
 */
object ClickFilter {

    private const val INTERVAL_MS = 500L

    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick in 0 until INTERVAL_MS) {
            return true
        }
        lastClick = now
        return false
    }
}
