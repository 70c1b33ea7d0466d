/*
 * Declares the callbacks a sensor source reports readings through, one method per sensor kind, so
 * a single receiver handles every kind.
 */
package sensor

/**
 * A source of device sensor samples; timestamp is the sensor's clock and localSystemTime the
 * wall clock when the sample was taken.
 */
interface SensorSource {
    /**
     * Nullable array parameters may arrive as null, so implementations check them before reading;
     * the non-null ones always carry an array.
     */
    interface Listener {
        fun onStepCounter(steps: FloatArray?, timestamp: Long)

        fun onLinearAcceleration(values: FloatArray?, timestamp: Long)

        fun onGravity(gravity: FloatArray?)

        fun onProximity(values: FloatArray?)

        fun onGyroscope(values: FloatArray, timestamp: Long, localSystemTime: Long)

        fun onMagnetic(values: FloatArray, timestamp: Long, localSystemTime: Long)

        fun onAccelerometer(values: FloatArray, timestamp: Long, localSystemTime: Long)

        fun onLight(values: FloatArray?)

        /**
         * Takes the three axes as separate floats rather than as an array.
         */
        fun onOrientation(x: Float, y: Float, z: Float, timestamp: Long, localSystemTime: Long)

        fun onHumidity(values: FloatArray?, timestamp: Long)

        fun onAccelerometerRaw(values: FloatArray, timestamp: Long)

        fun onRotation(values: FloatArray?, timestamp: Long)

        fun onPressure(values: FloatArray?, timestamp: Long)

        fun onTemperature(values: FloatArray?)

        fun onGyroscopeRaw(values: FloatArray, timestamp: Long, localSystemTime: Long)
    }
}
