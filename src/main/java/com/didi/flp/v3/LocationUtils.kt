package com.didi.flp.v3

import android.location.Location
import android.os.Build
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

/**
 * Copies [location]. On API 25 and below a failed copy is logged and yields null.
 */
fun cloneLocation(location: Location?): Location? {
    location ?: return null
    // Only API 25 and below guard the copy; on newer releases a constructor exception propagates
    // to the caller.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
        try {
            Location(location)
        } catch (e: Exception) {
            LogHelper.log("cloneLocation fail:${e.message}")
            null
        }
    } else {
        Location(location)
    }
}
