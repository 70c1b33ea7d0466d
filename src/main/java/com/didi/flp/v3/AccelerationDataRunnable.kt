/*
 * Holds one accelerometer sample; running it passes the array and both timestamps to
 * JniUtils.updateAcceleration.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class AccelerationDataRunnable(
    val values: FloatArray,
    val timestamp: Long,
    val localTimeMillis: Long
): Runnable {
    override fun run() {
        JniUtils.updateAcceleration(values, timestamp, localTimeMillis)
    }

}
