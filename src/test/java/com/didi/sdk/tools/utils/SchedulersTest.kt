/*
 * Tests main-thread scheduling helpers and the click filter under Robolectric's paused main
 * looper. There, posted work runs only when the test idles the looper or advances its clock.
 */
package com.didi.sdk.tools.utils

import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SchedulersTest {

    @Test
    fun delayedTaskRunsOnMainUnlessRemoved() {
        val ran = ArrayList<String>()
        val kept = Runnable { ran.add("kept") }
        val removed = Runnable { ran.add("removed") }
        TimerUtils.postDelayed(kept, 1000)
        TimerUtils.postDelayed(removed, 1000)
        // Removing through Schedulers.main cancels a task posted through TimerUtils, so both go
        // through the same main handler.
        Schedulers.main.remove(removed)
        Schedulers.instance.post { ran.add("now") }

        // Idling runs only work that is due now. The two 1000 ms tasks are still waiting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("now"), ran)
        // Advancing the clock 1000 ms runs the kept task, and the removed one never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf("now", "kept"), ran)
    }

    @Test
    fun secondClickWithinHalfASecondIsFast() {
        // Pins the clock, so the first two calls happen at the same instant.
        SystemClock.setCurrentTimeMillis(10_000)
        assertFalse(ClickFilter.isFastClick())
        // A second call within the window counts as a fast click.
        assertTrue(ClickFilter.isFastClick())
        // Moving 600 ms ahead puts the next call past the half-second window, so it is not fast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(ClickFilter.isFastClick())
    }
}
