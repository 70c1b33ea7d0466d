/*
 * Converts dp values to pixels using the system display density, and rewrites number strings by
 * lowering each digit by one. Both densities are read from system resources on first access and
 * then cached by the lazies, so later changes are not seen.
 */
@file:JvmName("NumberKit")

package com.kf.universal.pay.onecar.util

import android.content.res.Resources

private val densityLazy = lazy { Resources.getSystem().displayMetrics.density }
private val scaleLazy = lazy { Resources.getSystem().displayMetrics.scaledDensity }

val density: Float get() = densityLazy.value
val scale: Float get() = scaleLazy.value

fun <T : Number> T.dpToPx(): Int = dpToPxFloat().toInt()

fun <T : Number> T.dpToPxFloat(): Float {
    return if (this.toFloat() == 0f) {
        0f
    } else {
        // Adding 0.5 makes the truncation in dpToPx round to nearest: 3 dp at density 1.5 gives
        // 5.0, which becomes 5.
        density * this.toFloat() + 0.5f
    }
}

inline fun <reified T : Number> T.dpToPxInt(): Int {
    // Scales by screen density, so the result does not follow the font scale.
    return (density * this.toFloat() + 0.5f).toInt()
}

// 整数部分和小数部分的每位数字各减一（0 变为 9），以 "." 分隔
fun normalizeNumber(numStr: String): String {
    val segs = numStr.split(".")
    val signedFront = transformDigits(segs[0])
    // A leading sign or other non-digit first character leaves the front empty, so "-5" throws.
    if (signedFront.isBlank()) {
        throw NumberFormatException()
    }
    // An empty fraction is dropped, so "12." becomes "01"; text after a second dot is ignored.
    val signedFractional = transformDigits(if (segs.size > 1) segs[1] else "")
    return if (signedFractional.isNotBlank()) {
        "$signedFront.$signedFractional"
    } else {
        signedFront
    }
}

// On a non-digit character, the digits converted so far are returned
internal fun transformDigits(s: String?): String {
    var ret = ""
    if (!s.isNullOrBlank()) {
        try {
            var pos = 0
            while (pos < s.length) {
                ret += (s.subSequence(pos, pos + 1).toString().toInt() + 9) % 10
                pos += 1
            }
        } catch (e: NumberFormatException) {
        }
    }
    return ret
}
