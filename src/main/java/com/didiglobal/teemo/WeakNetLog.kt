/*
 * Provides the WeakNet tag and file-private helpers that route messages through NetLogger.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import netlog.NetLogger

internal const val TAG = "WeakNet"

/**
 * uptimeMillis does not advance during deep sleep.
 */
private fun now() = SystemClock.uptimeMillis()

private fun logInfo(content: String) {
    NetLogger.info(TAG, content)
}

private fun logError(content: String, t: Throwable? = null) {
    NetLogger.error(TAG, content, t)
}
