/*
 * Checks the keyword highlighting in AddressTextUtils, which puts a foreground color span on each
 * match, and trimCitySuffix, which drops a trailing city character from plain and styled names.
 */
package com.sdk.address.util

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressTextUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun highlightsEveryMatchOfEachKeyword() {
        val text = AddressTextUtils.highlightKeywords(0xFFFF0000.toInt(), "Park Road Park", "Park", "Road")
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Spans come back grouped by keyword: both Park matches at 0 and 10, then Road at 5.
        assertEquals(listOf(0, 10, 5), spans.map { text.getSpanStart(it) })
        // The dot is matched as a literal character, giving one span rather than one for every
        // character.
        assertEquals(1, AddressTextUtils.highlightKeyword(1, "a.b", ".").getSpans(0, 3, Any::class.java).size)
        val bracket = AddressTextUtils.highlightKeywords(1, "Gate (B)", "(B")
        // An unbalanced bracket is literal as well, so (B is found at index 5 of Gate (B).
        assertEquals(5, bracket.getSpanStart(bracket.getSpans(0, 8, Any::class.java).single()))
    }

    @Test
    fun trimsTheCitySuffixOfPlainAndStyledNames() {
        assertEquals("北京", AddressTextUtils.trimCitySuffix(context, "北京市"))
        assertEquals("北京", AddressTextUtils.trimCitySuffix(context, SpannableString("北京市")))
        // 沙市 stays whole even though it ends in the same character that is trimmed above.
        assertEquals("沙市", AddressTextUtils.trimCitySuffix(context, "沙市"))
        // A null name gives an empty string.
        assertEquals("", AddressTextUtils.trimCitySuffix(context, null))
    }
}
