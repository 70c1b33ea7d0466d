/*
 * Declares the dispatcher contract and helpers: a lazy main-looper Handler, runDsl, which posts a
 * block to run later with the dispatcher as receiver, and dsl.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs posted work off the caller's thread.
 */
interface IThreadDispatcher {
    fun post(runnable: Runnable)

    fun stop()
}

val mainThread by lazy {
    Handler(Looper.getMainLooper())
}
inline fun IThreadDispatcher.runDsl(crossinline block: IThreadDispatcher.() -> Unit) {
    post(object : java.lang.Runnable{
        override fun run() {
            block(this@runDsl)
        }
    })
}

/**
 * thread 的dsl写法
 */
inline fun IThreadDispatcher.dsl(crossinline block: IThreadDispatcher.() -> Unit):IThreadDispatcher{
    // Runs at once on the caller's thread; nothing is posted unless the block calls post.
    // Returning this allows chaining.
    block(this)
    return this
}
