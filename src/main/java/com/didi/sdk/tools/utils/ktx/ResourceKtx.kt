/*
 * Resolves resource ids and dp sizes through the application context from AppContextHolder, and
 * parses color strings with fallbacks. String, color and formatted-string lookups return "" or 0
 * for ids of zero or below without touching Resources; dimension and drawable lookups have no such
 * guard.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.didi.sdk.foundation.tools.AppContextHolder
import com.didi.sdk.tools.utils.DeviceInfo

/**
 * A getter, so the context is fetched from the holder on every access.
 */
private val appContext get() = AppContextHolder.getContext()

private val appResource get() = appContext.resources

/**
 * 资源扩展
 */
val Int.string: String
    get() = if(this <= 0) "" else appContext.getString(this)

val Int.dimensionPixelSize: Int
    get() = appResource.getDimensionPixelSize(this)

/**
 * Truncates toward zero: 10 dp at density 2.75 gives 27.5f, then 27.
 */
val Number.px: Int
    get() = pxFloat.toInt()

/**
 * Converts with the system display metrics, not those of appContext.
 */
val Number.pxFloat: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(), Resources.getSystem().displayMetrics)

val screenWidth: Int
    get() = DeviceInfo.screenWidth()

val screenHeight: Int
    get() = DeviceInfo.screenHeight()

val statusBarHeight: Int
    get() = DeviceInfo.statusBarHeight()

val Int.color :
         Int get() = if(this <= 0) 0 else ContextCompat.getColor(appContext, this)

val Int.drawable: Drawable?
    get() = ContextCompat.getDrawable(appContext, this)

fun Int.getFormattedString(vararg params: Any?): String = if(this <= 0) "" else appResource.getString(this, *params)

/**
 * 颜色值处理
 */
@ColorInt
fun String?.parseColor(@ColorRes default: Int = android.R.color.transparent) :
         Int = this?.let {
    // the fallback color is resolved even when parsing succeeds
    runCatching { Color.parseColor(it) }.getOrDefault(default.color)
} ?: default.color

/**
 * 优先使用当前颜色值, 如果获取不到, 就使用默认的颜色值
 */
@ColorInt
fun String?.parseColorOr(@ColorInt default: Int = 0) : Int = this?.let {
    // Both a null receiver and a string that Color.parseColor rejects, such as "#12", end at
    // default.
    try {
        Color.parseColor(it)
    } catch (t: Throwable) {
        null
    }
} ?: default

/**
 * Parsed color value, or 0 if it can't be parsed.
 */
val String?.color : Int
    get() = parseColorOr(0)
