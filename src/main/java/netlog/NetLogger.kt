/*
 * Writes info lines, and error lines with an optional throwable, straight to the Android log.
 */
package netlog

import android.util.Log

/**
 * Log of the network modules, on the Android log.
 */
object NetLogger {

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun error(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
