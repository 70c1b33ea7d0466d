/*
 * Wraps each V3 listener in its own SensorListener that forwards only gyroscope changes. The
 * pairing is kept in a map so the same wrapper can later be unregistered from SensorHub. Both
 * methods synchronise on the manager.
 */
package com.didi.flp.v3

import ux.SensorHub
import ux.SensorListener

/**
 * Feeds V3 listeners the gyroscope samples of SensorHub.
 */
class VdrSensorManagerV3 private constructor() {
    private val hubListeners = HashMap<VdrSensorListenerV3, SensorListener>()

    @Synchronized
    fun registerListener(listener: VdrSensorListenerV3) {
        // Registering the same listener twice is ignored, so it never gets each sample twice.
        if (hubListeners.containsKey(listener)) return
        val hubListener = object : SensorListener {
            override fun onGyroscopeChanged(values: FloatArray, systemTime: Long, sensorTime: Long) {
                listener.onSensorChanged(values, systemTime, sensorTime)
            }
        }
        SensorHub.getInstance().registerListener(hubListener)
        hubListeners[listener] = hubListener
    }

    @Synchronized
    fun unregisterListener(listener: VdrSensorListenerV3) {
        // Unregistering an unknown listener does nothing.
        hubListeners.remove(listener)?.let { SensorHub.getInstance().unregisterListener(it) }
    }

    companion object {
        private val instance = VdrSensorManagerV3()

        @JvmStatic
        fun getInstance(): VdrSensorManagerV3 = instance
    }
}
