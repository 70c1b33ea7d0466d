/*
 * Running it calls JniUtils.updateOrientation with x, y, z and timestamp, exactly as
 * OrientationDataRunnable does.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class OrientationV3UpdateRunnable(
    val x: Float,
    val y: Float,
    val z: Float,
    val timestamp: Long
): Runnable {
    override fun run() {
        JniUtils.updateOrientation( x, y, z, timestamp)
    }
}
