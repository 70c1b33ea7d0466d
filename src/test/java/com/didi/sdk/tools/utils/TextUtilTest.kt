/*
 * Tests TextUtil's span builders. Braces or a chosen symbol mark the parts of a string that get
 * styled, and the marks are removed from the result. Other checks cover finding a substring to
 * bold or resize, converting brace marks into HTML font tags, and the null-aware isEmpty.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextUtilTest {

    @Test
    fun highlightDrawsTheMarkedPartsOnly() {
        // Marks {30} and {2} are styled with size 24, an orange color and bold, and the braces do
        // not appear in the output.
        val text = TextUtil.highlight("Earn {30} yuan in {2} days", 24, 0xFFFA6528.toInt(), true)
        assertEquals("Earn 30 yuan in 2 days", text.toString())
        val colors = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // There is one color span per marked part, in text order, each covering exactly that part.
        assertEquals(listOf("30", "2"), colors.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertEquals(24, text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)[0].size)
        // Bold was requested, so there are two StyleSpans, one for each marked part.
        assertEquals(2, text.getSpans(0, text.length, StyleSpan::class.java).size)
    }

    @Test
    fun unclosedMarkStaysText() {
        // An opening brace with no closing brace stays as literal text, and null input gives an
        // empty result.
        assertEquals("a {b", TextUtil.highlight("a {b", 24, 0, false).toString())
        assertEquals("", TextUtil.highlight(null, 24, 0, false).toString())
    }

    @Test
    fun colorBySymbolAndHtmlLabel() {
        // The pair of # symbols marks the colored part. After removing them, "12" sits at indices
        // 4 to 6 of "pay 12 now".
        val text = TextUtil.getStringWithColor("pay #12# now", "#", 0xFF00FF00.toInt())
        assertEquals("pay 12 now", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(4, text.getSpanStart(span))
        assertEquals(6, text.getSpanEnd(span))
        // A braced part becomes a font tag with the given color, and the text around it is kept.
        assertEquals("go <font color='#FF0000'>home</font>!", TextUtil.replaceWithHtmlLabel("go {home}!", "#FF0000"))
    }

    @Test
    fun spansFindTheirPart() {
        val s = SpannableString("Close\n6s")
        // Each helper finds its substring inside the text: "Close" at 0 to 5 becomes bold, and
        // "6s" after the newline, at 6 to 8, is sized 30.
        TextUtil.applyTextSpan(s, "Close")
        TextUtil.applySizeSpan(s, "6s", 30f)
        val bold = s.getSpans(0, s.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0 to 5, s.getSpanStart(bold) to s.getSpanEnd(bold))
        val size = s.getSpans(0, s.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(6 to 8, s.getSpanStart(size) to s.getSpanEnd(size))
        // isEmpty is true for an empty string and for null, but not for whitespace.
        assertTrue(TextUtil.isEmpty("") && TextUtil.isEmpty(null) && !TextUtil.isEmpty(" "))
    }
}
