/*
 * Shares one gyroscope subscription among many listeners. The first registration subscribes to the
 * sensor service, the last removal unsubscribes, and each sample is passed to every listener in
 * the current set.
 */
package ux

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Listens to the gyroscope while at least one SensorListener is registered and hands each sample
 * to all of them.
 */
class SensorHub private constructor() : SensorEventListener {
    /**
     * Copy-on-write, so onSensorChanged can iterate while listeners are added or removed on other
     * threads.
     */
    private val listeners = CopyOnWriteArraySet<SensorListener>()

    private val sensorManager: SensorManager
        get() = DAppContextCache.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Throws IllegalStateException when the sensor service has no gyroscope or refuses it.
     */
    @Synchronized
    fun registerListener(listener: SensorListener) {
        if (listeners.isEmpty()) {
            val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            // If this check fails, the listener is not added, so the set stays empty and the next
            // registration tries the sensor again.
            check(gyroscope != null && sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME)) {
                "gyroscope unavailable"
            }
        }
        listeners.add(listener)
    }

    @Synchronized
    fun unregisterListener(listener: SensorListener) {
        // remove returns false for an unknown listener, so a stray call never unsubscribes.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val systemTime = System.currentTimeMillis()
        // clone runs once per listener, so each gets its own array and cannot change what the
        // others see; wall-clock time comes before the sensor timestamp.
        listeners.forEach { it.onGyroscopeChanged(event.values.clone(), systemTime, event.timestamp) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private val instance = SensorHub()

        @JvmStatic
        fun getInstance(): SensorHub = instance
    }
}
