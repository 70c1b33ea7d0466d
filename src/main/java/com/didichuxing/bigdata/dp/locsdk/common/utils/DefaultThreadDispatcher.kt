/*
 * Lazily builds two named dispatchers, "Log" and "Ordinary", through
 * DLocationThreadDispatcherManager, doing the name lookup and any creation under the manager's
 * write lock. Both send uncaught exceptions to LogHelper.e.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import kotlin.concurrent.withLock

val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    // Reuse the registered dispatcher, or create one under the manager's write lock
    manager.lock.writeLock().withLock {
        manager.getDispatcher("Log") as? DLocationThreadDispatcher
            ?: manager.createDispatcher("Log") as DLocationThreadDispatcher
    }.apply {
        // Installed after the write lock is released, on a reused dispatcher as well as on a newly
        // created one.
        setUncaughtExceptionHandler { _, e ->
            LogHelper.e(e)
        }
    }
}
val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    manager.lock.writeLock().withLock {
        // Same get-or-create steps as the log dispatcher, under the name "Ordinary".
        manager.getDispatcher("Ordinary") as? DLocationThreadDispatcher
            ?: manager.createDispatcher("Ordinary") as DLocationThreadDispatcher
    }.apply {
        setUncaughtExceptionHandler { _, e ->
            LogHelper.e(e)
        }
    }
}
