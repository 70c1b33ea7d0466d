/*
 * Turns a color int, or a color resource id resolved through a Context, into an #AARRGGBB string;
 * any failure yields an empty string.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Locale

fun Int.resolveColorHex(context: Context): String {
    return runCatching {
        ContextCompat.getColor(context, this).toHex()
    }.getOrDefault("")
}
/***
 * 颜色转16进制字符串
 * @return #AARRGGBB
 */
fun Int.toHex(): String {
    return runCatching {
        val a = Color.alpha(this)
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)
        // Example: opaque red 0xFFFF0000 gives alpha 255, red 255, green 0, blue 0, which formats
        // as #FFFF0000.
        String.format("#%02X%02X%02X%02X", a, r, g, b).uppercase(Locale.getDefault())
    }.getOrDefault("")
}
