/*
 * Checks the helpers in this util package: normalizeNumber, the dp-to-pixel extensions and the
 * TextView setters. Each test feeds a few values and compares them with what the helper returns or
 * leaves on the view.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberKitTest {

    @Test
    fun normalizeNumberShiftsEachDigitDownAndRejectsAnEmptyIntegerPart() {
        // Each digit is lowered by one, with 0 wrapping to 9: 3, 0 and 5 become 2, 9 and 4, and 1
        // and 0 become 0 and 9.
        assertEquals("294.09", normalizeNumber("305.10"))
        // A fractional part with no digit is dropped, leaving only the shifted integer part.
        assertEquals("8", normalizeNumber("9.x"))
        // An empty integer part throws NumberFormatException instead of returning a value.
        assertEquals(NumberFormatException::class.java, runCatching { normalizeNumber(".5") }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun dpConversionsRoundAndZeroOfAnyTypeIsZero() {
        // The expected pixels are density times dp plus 0.5, truncated, so the conversion rounds
        // to the nearest pixel.
        assertEquals((density * 3 + 0.5f).toInt(), 3.dpToPx())
        assertEquals((density * 2 + 0.5f).toInt(), 2.dpToPxInt())
        // Zero converts to zero for Long and Double receivers as well.
        assertEquals(0f, 0L.dpToPxFloat(), 0f)
        assertEquals(0f, 0.0.dpToPxFloat(), 0f)
    }

    @Test
    fun textSettersFollowTheirRules() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        tv.setTextOrInvisible("a")
        // A blank string hides the view as INVISIBLE and keeps the earlier text a instead of
        // writing the blank.
        tv.setTextOrInvisible(" ")
        assertEquals(View.INVISIBLE, tv.visibility)
        assertEquals("a", tv.text.toString())

        assertFalse(tv.setTextIfNotBlank(null))
        // An empty text falls back to the default.
        tv.setTextOrDefault("", "def")
        assertEquals("def", tv.text.toString())

        tv.setTextWithPredicate("new") { _, _ -> true }
        assertEquals(View.VISIBLE, tv.visibility)
        assertEquals("def", tv.text.toString())
        // A null text returns false and hides the view as GONE.
        assertFalse(tv.setTextWithPredicate(null))
        assertEquals(View.GONE, tv.visibility)
        // A null receiver is allowed and returns false.
        assertFalse((null as TextView?).setTextIfNotBlank("x"))
    }
}
