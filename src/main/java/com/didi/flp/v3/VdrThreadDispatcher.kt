/*
 * The VDR dispatcher is created on first use and logs any uncaught exception on its thread. The
 * plain function returns the same instance, for example to Java callers.
 */
package com.didi.flp.v3

import com.didi.flp.utils.FlpLog
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher

/**
 * The one VDR worker thread: every native engine call runs on it, in posting order.
 */
val vdrThreadDispatcher: IThreadDispatcher by lazy {
    DLocationThreadDispatcherManager.getOrCreateDispatcher<DLocationThreadDispatcher>("VDR").apply {
        setUncaughtExceptionHandler { _, e -> FlpLog.log("[FLP] --> VDR thread error: $e") }
    }
}

fun vdrThreadDispatcher(): IThreadDispatcher = vdrThreadDispatcher
