/*
 * Periodically reports device memory figures and the current activity's class name to the tracker,
 * but only while a remote toggle is enabled. startTimer clears any existing timer, then starts a
 * countdown that reports and restarts itself each time it finishes; stopTimer cancels and clears
 * the shared timer field.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.ToggleProvider
import com.didi.sdk.business.api.TrackerService
import com.didi.sdk.tools.utils.TickTimer

object MemoryDetectManager {

    private val mApolloToggle by lazy {
        ToggleProvider.getInstance().get("hhdriver_memory_detect_toggle")
    }
    private val mIntervalTime by lazy {
        // The interval is in seconds, with a default of 60. Because it is lazy, it is read once
        // per process, so later toggle changes have no effect.
        mApolloToggle.getIntParam("polling_interval_time", 60)
    }

    private var timer: TickTimer? = null

    @JvmStatic
    fun startTimer() {
        // Clearing the old timer first keeps repeated startTimer calls from leaving two timers
        // reporting.
        stopTimer()
        if (mApolloToggle.isEnabled() && mIntervalTime > 0) {
            // With the default of 60, the countdown runs for 60000 ms and ticks every 1000 ms; the
            // ticks do nothing.
            timer = object : TickTimer(mIntervalTime * 1000L, 1000L) {
                // Report once per interval, then restart the countdown
                override fun onFinish() {
                    reportMemory()
                    start()
                }

                override fun onTick(millisUntilFinished: Long) {}
            }
            timer?.start()
        }
    }

    @JvmStatic
    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun reportMemory() {
        val params = hashMapOf<String, Any?>()
        // consume_mem is divided by 1024 once, while avail_mem and total_mem are divided twice, so
        // the three values are on different scales.
        params["consume_mem"] = MemoryInfo.consumeMem() / 1024.0
        params["avail_mem"] = MemoryInfo.availMem() / 1024.0 / 1024.0
        params["total_mem"] = MemoryInfo.totalMem() / 1024.0 / 1024.0
        params["current_page_name"] = AppHolder.getInstance().getCurrentActivity()?.javaClass?.canonicalName

        TrackerService.getInstance().trackEvent(
                "tech_hh_app_memory_state_bt",
                params
        )
    }
}
