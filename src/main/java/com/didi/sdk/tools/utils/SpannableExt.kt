/*
 * Chainable extensions that each attach one span over startIndex until endIndex and return the
 * same SpannableString, so styles stack in one expression. SPAN_INCLUSIVE_EXCLUSIVE makes text
 * inserted at the range start take the style, but not text inserted at its end.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

import spans.PxFontSizeSpan

/**
 * Accepts a null receiver; the answer comes entirely from TextUtil.isEmpty.
 */
fun CharSequence?.isEmptyText(): Boolean
{
    return TextUtil.isEmpty(this)
}

fun SpannableString.applyAbsoluteSize(
        startIndex: Int,
        endIndex: Int,
        symbolFontSize: Int,
        isDp: Boolean = false
): SpannableString
{
    // With isDp false the size is read as pixels; setSpan throws when the indices leave the text
    // or end precedes start.
    setSpan(AbsoluteSizeSpan(symbolFontSize,
            isDp),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * @param scale proportion of the surrounding text size
 */
fun SpannableString.applyRelativeSize(startIndex: Int, endIndex: Int, scale: Float): SpannableString
{
    // A scale of 0.5f on 28px surrounding text draws this range at 14px.
    setSpan(RelativeSizeSpan(scale),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.applyColor(
        startIndex: Int,
        endIndex: Int,
        @ColorInt color: Int
): SpannableString
{
    setSpan(ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.applyFloatSize(
        startIndex: Int,
        endIndex: Int,
        symbolFontSizeInPx: Float
): SpannableString
{
    setSpan(PxFontSizeSpan(symbolFontSizeInPx), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.applyBold(startIndex: Int, endIndex: Int): SpannableString
{
    setSpan(StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
