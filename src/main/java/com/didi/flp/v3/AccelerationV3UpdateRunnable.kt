/*
 * Carries one sample as separate x, y, z floats; running it forwards them with both timestamps to
 * JniUtils.updateAccelerationV3.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class AccelerationV3UpdateRunnable(
    val x: Float,
    val y: Float,
    val z: Float,
    val timestamp: Long,
    val localTimeMillis: Long
): Runnable {
    override fun run() {
        JniUtils.updateAccelerationV3(x,y,z, timestamp, localTimeMillis)
    }

}
