package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * 关闭资源并忽略关闭时的异常
 */
fun Closeable?.closeQuietly(): Closeable? {
    this?.run {
        // Any exception thrown by close() is swallowed; the receiver is returned as is, null
        // included.
        runCatching {
            close()
        }
    }
    return this
}
