/*
 * VdrSensorManagerV3 calls this with each sample's values and its system and sensor times.
 */
package com.didi.flp.v3

interface VdrSensorListenerV3 {
    fun onSensorChanged(values: FloatArray, systemTime: Long, sensorTime: Long)
}
