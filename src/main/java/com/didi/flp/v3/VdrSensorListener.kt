/*
 * Receives SensorSource callbacks. For accelerometer, gyroscope, raw gyroscope and orientation, it
 * first posts a runnable carrying the sample to vdrThreadDispatcher(), then records three values
 * with SensorRecorder. Magnetic and pressure readings are only recorded, and the other callbacks
 * do nothing. Every record call uses the sensor timestamp, never localSystemTime.
 */
package com.didi.flp.v3

import ux.SensorRecorder
import sensor.SensorSource

// The fourth argument of SensorRecorder.record is the recorder's sensor type code.
class VdrSensorListener : SensorSource.Listener {
    /**
     * The step counter, linear acceleration, gravity, proximity, light, humidity, raw
     * accelerometer, rotation and temperature callbacks are empty, so those readings are neither
     * posted nor recorded.
     */
    override fun onStepCounter(steps: FloatArray?, timestamp: Long) {

    }

    override fun onLinearAcceleration(values: FloatArray?, timestamp: Long) {

    }

    override fun onGravity(gravity: FloatArray?) {

    }

    override fun onProximity(values: FloatArray?) {
    }

    override fun onGyroscope(
        values: FloatArray,
        timestamp: Long,
        localSystemTime: Long
    ) {
        // This posts GyroscopeUpdateRunnable, while onGyroscopeRaw below posts
        // GyroscopeDataRunnable.
        vdrThreadDispatcher().post(
            GyroscopeUpdateRunnable(
                values,
                timestamp,
                localSystemTime
            )
        )
        // Indices 0 to 2 are read, so values must hold at least three elements. Code 1 marks this
        // stream, and 4 marks the raw gyroscope.
        SensorRecorder.instance().record(values[0], values[1], values[2], 1, timestamp);
    }

    override fun onMagnetic(
        values: FloatArray,
        timestamp: Long,
        localSystemTime: Long
    ) {
        // Magnetic samples are only recorded, under code 3, and are never posted to the
        // dispatcher.
        SensorRecorder.instance()
            .record(values[0], values[1], values[2], 3, timestamp);
    }

    override fun onAccelerometer(
        values: FloatArray,
        timestamp: Long,
        localSystemTime: Long
    ) {
        // The runnable stores this same values array, and no copy is made before posting.
        vdrThreadDispatcher().post(
            AccelerationDataRunnable(
                values,
                timestamp,
                localSystemTime
            )
        )
        SensorRecorder.instance()
            .record(values[0], values[1], values[2], 0, timestamp);
    }

    override fun onLight(values: FloatArray?) {

    }

    /**
     * localSystemTime is dropped here because OrientationDataRunnable takes only x, y, z and
     * timestamp.
     */
    override fun onOrientation(
        x: Float,
        y: Float,
        z: Float,
        timestamp: Long,
        localSystemTime: Long
    ) {
        vdrThreadDispatcher().post(
            OrientationDataRunnable(
                x, y, z, timestamp
            )
        )
        SensorRecorder.instance().record(x, y, z, 5, timestamp);
    }

    override fun onHumidity(values: FloatArray?, timestamp: Long) {

    }

    override fun onAccelerometerRaw(values: FloatArray, timestamp: Long) {

    }

    override fun onRotation(values: FloatArray?, timestamp: Long) {
    }

    override fun onPressure(values: FloatArray?, timestamp: Long) {
        // A null reading is skipped. Otherwise only the first element is recorded, with y and z
        // fixed at 0f under code 2.
        if(values != null){
            SensorRecorder.instance().record(values[0], 0f, 0f, 2, timestamp);
        }

    }

    override fun onTemperature(values: FloatArray?) {

    }

    override fun onGyroscopeRaw(
        values: FloatArray,
        timestamp: Long,
        localSystemTime: Long
    ) {
        // A raw gyroscope sample reaches JniUtils.updateGyroscope through GyroscopeDataRunnable
        // and is recorded under code 4.
        vdrThreadDispatcher().post(
            GyroscopeDataRunnable(
                values, timestamp,
                localSystemTime
            )
        )
        SensorRecorder.instance()
            .record(values[0], values[1], values[2], 4, timestamp);
    }
}
