/*
 * Callback for one gyroscope sample, with wall-clock and sensor timestamps.
 */
package ux

interface SensorListener {
    fun onGyroscopeChanged(values: FloatArray, systemTime: Long, sensorTime: Long)
}
