/*
 * The single shared instance posts every task to one main-looper Handler.
 */
package app.http

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs tasks on the main thread after a delay.
 */
class TaskScheduler private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(task: Runnable, delay: Long, unit: TimeUnit) {
        // The delay is converted first: 2 in SECONDS becomes 2000 ms, after which the task runs on
        // the main thread.
        handler.postDelayed(task, unit.toMillis(delay))
    }

    companion object {
        @JvmStatic
        val instance = TaskScheduler()
    }
}
