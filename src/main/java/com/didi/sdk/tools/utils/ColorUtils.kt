/*
 * Replaces the alpha byte of a packed ARGB color int and keeps its RGB bits. Alpha can be given as
 * 0–255 or as a 0–1 fraction, and the two member extensions hand off to the companion functions.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlin.math.max
import kotlin.math.min

/**
 * 颜色透明度相关的工具类
 */
class ColorUtils {

    /**
     * As a member extension, this can only be called where a ColorUtils instance is in scope, for
     * example inside with(ColorUtils()).
     */
    fun Int.withAlphaFraction(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        return withAlpha(this, alpha)
    }

    fun Int.withAlphaInt(@IntRange(from = 0, to = 255) alpha: Int): Int {
        return withAlphaByte(this, alpha)
    }

    companion object {

        /**
         * 从提供的给定[color]创建颜色，其中包含新的alpha值 [alpha].
         *
         * @param alpha attribute, 必须在 0 - 255之间 (translucent -> opaque).
         */
        @JvmStatic
        fun withAlphaByte(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            // Alpha is clamped to 0–255 and shifted into bits 24–31, then ORed with the masked
            // RGB; an alpha of 300 becomes 255, which makes the top byte 0xFF.
            return min(255, max(0, alpha)) shl 24 or (color and 0x00ffffff)
        }

        /**
         * 创建一个颜色，其中 [alpha] 是一个介于 0f 和 1f 之间的值.
         *
         * @param alpha attribute, 必须在 0 - 1.0f之间
         */
        @JvmStatic
        fun withAlpha(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // The fraction is scaled and truncated before clamping, so 0.5f gives 127 (from 127.5)
            // rather than 128.
            return min(255, max(0, (alpha * 255).toInt())) shl 24 or (color and 0x00ffffff)
        }

    }

}
