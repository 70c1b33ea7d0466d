/*
 * Feeds every VdrSensorListenerProvider callback and checks what reaches the engine through
 * JniUtils.lastInput and what SensorRecorder logs. Each stream is logged under its own type number
 * with a timestamp and three values. Pressure has a single reading padded with zeros, and a null
 * pressure produces no line. The V3 runnables run directly on the test thread and pass axes and
 * timestamps as separate arguments.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ux.SensorRecorder

@RunWith(RobolectricTestRunner::class)
class VdrSensorListenerTest {

    @Test
    fun sensorCallbacksFeedTheEngineAndRecordEachStreamUnderItsType() {
        JniUtils.lastInput.clear()
        val listener = VdrSensorListenerProvider()
        val accel = floatArrayOf(0f, 0f, 9.8f)
        listener.onGyroscope(floatArrayOf(1f, 2f, 3f), 10L, 20L)
        listener.onAccelerometer(accel, 11L, 21L)
        listener.onOrientation(4f, 5f, 6f, 12L, 22L)
        listener.onMagnetic(floatArrayOf(7f, 8f, 9f), 13L, 23L)
        listener.onPressure(floatArrayOf(1013f), 14L)
        listener.onPressure(null, 15L)
        listener.onGyroscopeRaw(floatArrayOf(0.5f, 0.5f, 0.5f), 16L, 26L)
        awaitVdr()

        // assertSame shows the accelerometer array object itself reaches the engine.
        assertSame(accel, (JniUtils.lastInput["updateAcceleration"] as Array<*>)[0])
        assertEquals(listOf(4f, 5f, 6f, 12L), (JniUtils.lastInput["updateOrientation"] as Array<*>).toList())
        // onGyroscopeRaw also writes updateGyroscope and runs after onGyroscope, so the stored
        // input is the raw 0.5 values with timestamps 16 and 26.
        val gyro = JniUtils.lastInput["updateGyroscope"] as Array<*>
        assertArrayEquals(floatArrayOf(0.5f, 0.5f, 0.5f), gyro[0] as FloatArray, 0f)
        assertEquals(listOf(16L, 26L), gyro.drop(1))
        // The log jumps from ts=14 to ts=16, which shows the null pressure at 15 was skipped.
        assertEquals(
            listOf(
                "type=1 ts=10 1.0,2.0,3.0", "type=0 ts=11 0.0,0.0,9.8", "type=5 ts=12 4.0,5.0,6.0",
                "type=3 ts=13 7.0,8.0,9.0", "type=2 ts=14 1013.0,0.0,0.0", "type=4 ts=16 0.5,0.5,0.5"
            ),
            SensorRecorder.instance().records.toList().takeLast(6)
        )
    }

    @Test
    fun v3TasksHandTheirAxesToTheEngine() {
        AccelerationV3UpdateRunnable(1f, 2f, 3f, 4L, 5L).run()
        GyroscopeV3UpdateRunnable(6f, 7f, 8f, 9L, 10L).run()
        OrientationV3UpdateRunnable(11f, 12f, 13f, 14L).run()
        assertEquals(listOf(1f, 2f, 3f, 4L, 5L), (JniUtils.lastInput["updateAccelerationV3"] as Array<*>).toList())
        assertEquals(listOf(6f, 7f, 8f, 9L, 10L), (JniUtils.lastInput["updateGyroscopeV3"] as Array<*>).toList())
        assertEquals(listOf(11f, 12f, 13f, 14L), (JniUtils.lastInput["updateOrientation"] as Array<*>).toList())
    }
}
