/*
 * Tests the color and string extension properties and functions that resolve through the
 * application context, each returning an empty string, 0 or a given fallback when parsing or
 * lookup fails.
 */
package com.didi.sdk.tools.utils.ktx

import android.graphics.Color
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorKtxTest {

    @Test
    fun colorsParseOrFallBack() {
        // toHex keeps the alpha byte and writes uppercase ARGB digits.
        assertEquals("#80FF0000", 0x80FF0000.toInt().toHex())
        assertEquals("#FF000000", android.R.color.black.resolveColorHex(RuntimeEnvironment.getApplication()))
        // Resource id 0 resolves to an empty string instead of throwing.
        assertEquals("", 0.resolveColorHex(RuntimeEnvironment.getApplication()))
        assertEquals(Color.BLUE, "#0000FF".parseColorOr(5))
        assertEquals(5, "blue-ish".parseColorOr(5))
        // The color property of an unparseable string is 0, while parseColorOr returns the
        // caller's fallback.
        assertEquals(0, "nope".color)
        // A null string falls back to the given color resource.
        assertEquals(Color.BLACK, null.parseColor(android.R.color.black))
    }

    @Test
    fun resourcesResolveThroughTheAppContext() {
        assertEquals("http://127.0.0.1:8080/", R.string.hh_base_url.string)
        // String resource id 0 gives an empty string.
        assertEquals("", 0.string)
    }
}
