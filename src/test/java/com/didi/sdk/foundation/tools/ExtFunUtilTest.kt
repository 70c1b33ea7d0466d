/*
 * Tests the view, color, resource, navigation and Poi extension helpers in a Robolectric app
 * context, where each helper answers empty, null or unparseable input with a fallback value or a
 * hidden view instead of an exception.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.MapServiceProvider
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtFunUtilTest {

    @Test
    fun textIsShownOrTheViewHidden() {
        val view = TextView(RuntimeEnvironment.getApplication())
        // Empty text hides the view with GONE, and a null callback is accepted.
        view.setTextOrHideWithCallback("", null)
        assertEquals(View.GONE, view.visibility)
        // Non-empty text makes the view visible again, and the callback receives the view itself,
        // which is shown here by the tag it sets.
        view.setTextOrHideWithCallback("3 orders") { it.tag = "styled" }
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("3 orders", view.text.toString())
        assertEquals("styled", view.tag)
    }

    @Test
    fun colorsAndResourcesFallBack() {
        assertEquals(Color.RED, parseColor("#FF0000", 7))
        // A string that cannot be parsed as a color returns the supplied default, 7.
        assertEquals(7, parseColor("red-ish", 7))
        // With no color string the value comes from the resource, and transparent is all zero
        // bits, so 0 is expected.
        assertEquals(0, parseColorOrResource(null, android.R.color.transparent))
        // Resource id 0 yields an empty string.
        assertEquals("", getStringOrEmpty(0))
        assertEquals("http://127.0.0.1:8080/", getStringOrEmpty(R.string.hh_base_url))
    }

    @Test
    fun navigationOfAFragmentNotAddedIsSkipped() {
        // A fragment that was never added to a host cannot navigate, so the call returns null.
        assertNull(Fragment().navigateSafelyById(1))
        // Both helpers can be called on a null receiver and return null.
        assertNull(null.popBackStackSafely())
    }

    @Test
    fun poiWithoutValidCoordinatesIsInvalid() {
        assertTrue(isPoiInvalid(null))
        // A Poi whose coordinates are left at their defaults counts as invalid, while setting both
        // latitude and longitude makes it valid.
        assertTrue(isPoiInvalid(MapServiceProvider.Poi()))
        assertFalse(isPoiInvalid(MapServiceProvider.Poi().apply { latitude = 39.9; longitude = 116.4 }))
    }
}
