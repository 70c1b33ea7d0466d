/*
 * Hands each GNSS measurement event string to the native layer on the VDR dispatcher thread,
 * dropping null events inside the posted task.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import ux.GnssEventCallback

internal class GnssMeasurementsListener : GnssEventCallback {

    override fun onEvent(eventArgs: String?) {
        vdrThreadDispatcher.post(object : Runnable {
            override fun run() {
                eventArgs?.let {
                    JniUtils.setGNSSMeasurements(it)
                }
            }
        })
    }
}
