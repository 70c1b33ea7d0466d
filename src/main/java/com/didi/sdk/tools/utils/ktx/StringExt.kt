/*
 * Nullable-string helpers that turn parse and format exceptions into null.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * 对字符串的各种常用扩展
 */

fun String?.toIntOrNull(): Int? = try {
    this?.toInt()
} catch (e: Throwable) {
    null
}

fun String?.formatSafely(vararg params: Any?): String? = try {
    // A null receiver yields "", not null.
    String.format(Locale.getDefault(), this ?: "", *params)
} catch (e: Throwable) {
    null
}
