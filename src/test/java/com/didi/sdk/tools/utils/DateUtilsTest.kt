/*
 * Checks DateUtils formatting of durations and its split of timestamps into calendar days at
 * midnight in UTC+8.
 */
package com.didi.sdk.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun minutesAndSecondsDropHours() {
        // 3,725,000 ms is 1 h 2 min 5 s, so dropping the hour leaves 02:05. Time 0 with a null
        // pattern gives an empty string.
        assertEquals("02:05", DateUtils.formatMinuteSecond(3_725_000))
        assertEquals("", DateUtils.formatTime(0, null))
    }

    @Test
    fun daysAreSplitAtMidnightUtcPlus8() {
        // Adding 8 h and taking the remainder modulo one day gives the time since local midnight,
        // and subtracting that lands exactly on the last UTC+8 midnight. One millisecond earlier
        // falls on the previous day.
        val midnightUtc8 = 1_700_000_000_000L - (1_700_000_000_000L + 8 * 3_600_000) % 86_400_000
        assertTrue(DateUtils.isSameDay(midnightUtc8, midnightUtc8 + 86_399_999))
        assertFalse(DateUtils.isSameDay(midnightUtc8 - 1, midnightUtc8))
    }
}
