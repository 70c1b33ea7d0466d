/*
 * Holds one gyroscope sample with its system and sensor timestamps and passes them to the native
 * layer when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

internal class GyroscopeUpdateRunnable(
        private val values: FloatArray,
        private val systemTime: Long,
        private val sensorTime: Long
) : Runnable {

    override fun run() {
        JniUtils.updateGyroscope(values, systemTime, sensorTime)
    }
}
