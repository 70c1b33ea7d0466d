/*
 * Forwards each non-null task, with its delay unchanged, to the shared Schedulers.main handler.
 */
package com.didi.sdk.tools.utils

/**
 * Delayed tasks on the main thread; Schedulers.main.remove takes one back.
 */
object TimerUtils {

    /** A null task posts nothing. */
    @JvmStatic
    fun postDelayed(task: Runnable?, delayMillis: Long) {
        task?.let { Schedulers.main.postDelayed(it, delayMillis) }
    }
}
