/*
 * A single-thread executor runs the tasks. A task that throws ends its thread, which reports to
 * the handler, and the executor starts a new thread.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.Executors

/**
 * One named worker thread; posted tasks run on it in posting order.
 */
class DLocationThreadDispatcher(name: String) : IThreadDispatcher {
    private var exceptionHandler: (Thread, Throwable) -> Unit = { _, _ -> }
    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, name).apply { setUncaughtExceptionHandler { t, e -> exceptionHandler(t, e) } }
    }

    fun setUncaughtExceptionHandler(handler: (Thread, Throwable) -> Unit) {
        exceptionHandler = handler
    }

    override fun post(runnable: Runnable) {
        executor.execute(runnable)
    }

    override fun stop() {
        executor.shutdown()
    }
}
