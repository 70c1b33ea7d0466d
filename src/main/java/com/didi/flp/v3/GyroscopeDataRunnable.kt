/*
 * Holds one raw gyroscope sample; running it passes the array and both timestamps to
 * JniUtils.updateGyroscope.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class GyroscopeDataRunnable(
    val values: FloatArray,
    val timestamp: Long,
    val localTimeMillis: Long
): Runnable {
    override fun run() {
        JniUtils.updateGyroscope(values,timestamp, localTimeMillis)
    }
}
