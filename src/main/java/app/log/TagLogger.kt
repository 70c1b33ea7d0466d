/*
 * Implements Logger by passing each message to the matching level of qd0.Log under one tag, a
 * fixed prefix joined with the caller's tag; a few methods first fill "{}" placeholders or append
 * an exception's string form.
 */
package app.log

import qd0.Log
import java.util.Date
import kotlin.jvm.JvmStatic

class TagLogger constructor(tag: String) : Logger {
    /**
     * Mutable, so callers can retag the logger after construction.
     */
    var fullTag: String = "视频缓存-$tag"


    companion object {
        @JvmStatic
        fun create(tag: String): TagLogger {
            return TagLogger(tag)
        }
    }

    override fun debug(msg: String) {
        Log.d(fullTag, msg)
    }

    override fun error(msg: String) {
        Log.e(fullTag, msg)
    }

    override fun info(msg: String) {
        Log.i(fullTag, msg)
    }

    override fun verboseWithArg(msg: String, add: String) {
        // Replaces every "{}" with add, so "a {} b {}" with "x" logs "a x b x".
        Log.v(fullTag, msg.replace("{}", add))
    }

    override fun verbose(msg: String) {
        Log.v(fullTag, msg)
    }

    override fun errorWithException(msg: String, e: Exception) {
        // The message carries only the exception's toString() text, with no stack trace.
        Log.e(fullTag, "$msg Exception:$e")
    }

    override fun verboseWithDate(
        msg: String,
        date: Date,
        path: String
    ) {
        // The first "{}" takes the date, the next one the path.
        val withDate = msg.replaceFirst("{}", date.toString())
        Log.v(fullTag, withDate.replaceFirst("{}", path))
    }

    override fun verboseWithException(msg: String, e: Exception) {
        Log.v(fullTag, "$msg Exception:$e")
    }

    override fun errorWithThrowable(msg: String, e: Throwable) {
        Log.e(fullTag, "$msg Throwable:$e")
    }


}
