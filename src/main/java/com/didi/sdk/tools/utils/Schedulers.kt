/*
 * main and instance are the same object, built around one Handler on the main looper. A task
 * posted through either one can be removed through either one.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread, now or after a delay, and takes back those not yet run.
 */
class Schedulers private constructor(private val handler: Handler) {

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    fun remove(task: Runnable) {
        // removeCallbacks drops every pending post of this same Runnable object; a run that has
        // already begun is not stopped.
        handler.removeCallbacks(task)
    }

    companion object {
        @JvmField
        val main = Schedulers(Handler(Looper.getMainLooper()))

        @JvmField
        val instance = main
    }
}
