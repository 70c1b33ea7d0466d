/*
 * Writes to Logcat under the single LocSDK tag: log at info level, d at debug level, and e at
 * error level with the stack trace.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.util.Log

/**
 * Logger of the location SDK.
 */
class LogHelper {
    companion object {
        private const val TAG = "LocSDK"

        @JvmStatic
        fun log(msg: String) {
            Log.i(TAG, msg)
        }

        @JvmStatic
        fun d(msg: String) {
            Log.d(TAG, msg)
        }

        @JvmStatic
        fun e(t: Throwable) {
            Log.e(TAG, t.message, t)
        }
    }
}
