/*
 * Keeps a rolling log of text records and shares one GNSS measurements subscription. The record
 * methods format their inputs into strings for the bounded deque, and callbacks added through
 * addGnssMeasurementsListener share a single registration with the location service.
 */
package ux

import android.content.Context
import android.location.GnssMeasurementsEvent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the latest sensor, data and route records, and passes raw GNSS measurement events from
 * the location service to the registered callbacks.
 */
class SensorRecorder private constructor() {
    /**
     * Oldest first; at most MAX_RECORDS are kept.
     */
    val records = ArrayDeque<String>()

    /**
     * Copy-on-write, so the measurement callback can iterate while callbacks are added or removed.
     */
    private val gnssCallbacks = CopyOnWriteArraySet<GnssEventCallback>()

    private val measurementsCallback = object : GnssMeasurementsEvent.Callback() {
        override fun onGnssMeasurementsReceived(eventArgs: GnssMeasurementsEvent) {
            val text = eventArgs.toString()
            // The event text is built once, and the same string goes to every callback.
            gnssCallbacks.forEach { it.onEvent(text) }
        }
    }

    private val locationManager: LocationManager
        get() = DAppContextCache.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun record(data: ByteArray, allRouteID: LongArray?, currentRouteID: Long) {
        // Only the data length is kept, not the bytes.
        add("data=${data.size} routes=${allRouteID?.contentToString()} current=$currentRouteID")
    }

    fun record(x: Float, y: Float, z: Float, type: Int, timestamp: Long) {
        add("type=$type ts=$timestamp $x,$y,$z")
    }

    @Synchronized
    private fun add(record: String) {
        // At capacity the oldest record is dropped first, so the 1001st record evicts the first
        // one.
        if (records.size == MAX_RECORDS) records.removeFirst()
        records.addLast(record)
    }

    @Synchronized
    fun addGnssMeasurementsListener(callback: GnssEventCallback) {
        if (gnssCallbacks.isEmpty()) {
            // The first callback subscribes, and events then arrive on the main looper.
            locationManager.registerGnssMeasurementsCallback(measurementsCallback, Handler(Looper.getMainLooper()))
        }
        gnssCallbacks.add(callback)
    }

    @Synchronized
    fun removeGnssMeasurementsListener(callback: GnssEventCallback) {
        // Only the last removal of a known callback unsubscribes.
        if (gnssCallbacks.remove(callback) && gnssCallbacks.isEmpty()) {
            locationManager.unregisterGnssMeasurementsCallback(measurementsCallback)
        }
    }

    companion object {
        private const val MAX_RECORDS = 1000
        private val instance = SensorRecorder()

        @JvmStatic
        fun instance(): SensorRecorder = instance
    }
}
