/*
 * Carries one sample as separate x, y, z floats; running it forwards them with both timestamps to
 * JniUtils.updateGyroscopeV3.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class GyroscopeV3UpdateRunnable(
    val x: Float,
    val y: Float,
    val z: Float,
    val timestamp: Long,
    val localTimeMillis: Long,
): Runnable {
    override fun run() {
        JniUtils.updateGyroscopeV3(x, y, z,timestamp, localTimeMillis)
    }
}
