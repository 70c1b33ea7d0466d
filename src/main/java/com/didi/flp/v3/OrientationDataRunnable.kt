/*
 * Holds one orientation reading without a local time; running it calls JniUtils.updateOrientation
 * with it.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class OrientationDataRunnable(
    val x: Float,
    val y: Float,
    val z: Float,
    val timestamp: Long
): Runnable {
    override fun run() {
        JniUtils.updateOrientation( x, y, z, timestamp)
    }
}
