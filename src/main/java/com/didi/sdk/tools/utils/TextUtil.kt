/*
 * All the marked-text methods share one parser, marked, which strips the marks and returns the
 * plain text plus the ranges to style. highlight and getStringWithColor turn those ranges into
 * spans, and replaceWithHtmlLabel turns them into font tags. format and highlightText only forward
 * to highlight. formatText and the apply helpers work on finished text: they reformat numbers or
 * style the first match of a substring.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import java.text.NumberFormat

/**
 * Text helpers. Server texts mark the parts to highlight: between a pair of a given symbol, or
 * between { and } where no symbol is given; the marks themselves are not shown.
 */
object TextUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * [str] with its {…} parts drawn in [color], [size] dp high and, if [bold], in bold.
     */
    @JvmStatic
    fun highlight(str: String?, size: Int, @ColorInt color: Int, bold: Boolean): SpannableString {
        val (text, parts) = marked(str.orEmpty(), "{", "}")
        val result = SpannableString(text)
        parts.forEach {
            // The ranges are inclusive, so each span ends at last + 1, the exclusive end that
            // SpannableString expects. Color and size are chained on the same part.
            result.applyColor(it.first, it.last + 1, color).applyAbsoluteSize(it.first, it.last + 1, size, true)
            if (bold) result.applyBold(it.first, it.last + 1)
        }
        return result
    }

    @JvmStatic
    fun highlightText(str: String?, size: Int, @ColorInt color: Int, bold: Boolean) = highlight(str, size, color, bold)

    /**
     * [str] with the parts between pairs of [symbol] drawn in [color].
     */
    @JvmStatic
    fun getStringWithColor(str: String, symbol: String, @ColorInt color: Int): SpannableString {
        val (text, parts) = marked(str, symbol, symbol)
        val result = SpannableString(text)
        parts.forEach { result.applyColor(it.first, it.last + 1, color) }
        return result
    }

    /**
     * [str] as HTML with its {…} parts in a font of [color]; null for null.
     */
    @JvmStatic
    fun replaceWithHtmlLabel(str: String?, color: String): String? {
        str ?: return null
        val (text, parts) = marked(str, "{", "}")
        val html = StringBuilder()
        // start walks over the unmarked gaps. For each part it appends the gap before it, then the
        // part wrapped in a font tag. For example, 'Fare {12} due' with '#f00' gives Fare <font
        // color='#f00'>12</font> due.
        var start = 0
        parts.forEach {
            html.append(text, start, it.first).append("<font color='").append(color).append("'>")
                .append(text, it.first, it.last + 1).append("</font>")
            start = it.last + 1
        }
        return html.append(text, start, text.length).toString()
    }

    /** How the marked parts of a server text are drawn. */
    class TextConfig(@ColorInt val color: Int, val size: Int, val bold: Boolean)

    /** [str] with its {…} parts drawn as [config] says. */
    @JvmStatic
    fun format(str: String?, config: TextConfig) = highlight(str, config.size, config.color, config.bold)

    /** [str] with each number in it written in [numberFormat], e.g. 12345 as 12,345. */
    @JvmStatic
    fun formatText(str: String?, numberFormat: NumberFormat): String {
        /**
         * Only unsigned runs of digits with an optional decimal part are matched, so a minus sign
         * stays as text. With an English format of at most two decimals, 'total 1234.567' becomes
         * 'total 1,234.57'.
         */
        return Regex("\\d+(\\.\\d+)?").replace(str.orEmpty()) { numberFormat.format(it.value.toBigDecimal()) }
    }

    /** Draws the first [part] of [text] in bold. */
    @JvmStatic
    fun applyTextSpan(text: Spannable, part: String) {
        val start = text.indexOf(part)
        if (start >= 0) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Draws the first [part] of [text] at [sizePx] pixels. */
    @JvmStatic
    fun applySizeSpan(text: Spannable, part: String, sizePx: Float) {
        val start = text.indexOf(part)
        if (start >= 0) {
            // The size is truncated to whole pixels, so 15.9f gives 15.
            text.setSpan(AbsoluteSizeSpan(sizePx.toInt()), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The text without its marks, and the ranges of the marked parts in it. An opening mark
     * without its closing one is kept as text.
     */
    private fun marked(str: String, open: String, close: String): Pair<String, List<IntRange>> {
        val text = StringBuilder()
        val parts = ArrayList<IntRange>()
        var i = 0
        // Each round finds the next open mark from i, then the close mark after it. Marks do not
        // nest, so '{a{b}c}' yields the text 'a{bc}' with only 'a{b' marked.
        while (i < str.length) {
            val begin = str.indexOf(open, i)
            val end = if (begin < 0) -1 else str.indexOf(close, begin + open.length)
            if (end < 0) {
                text.append(str, i, str.length)
                break
            }
            text.append(str, i, begin)
            val from = text.length
            text.append(str, begin + open.length, end)
            // An empty pair adds no text and no range, so 'd{}e' gives 'de' with no part.
            if (text.length > from) parts.add(from until text.length)
            // Jumping past the close mark drops it from the text. With one symbol for both marks,
            // 'pay #12# now' gives 'pay 12 now' with 4..5 marked.
            i = end + close.length
        }
        return text.toString() to parts
    }
}
