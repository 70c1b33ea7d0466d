/*
 * Relays location, sensor, Wi-Fi, route, order and GNSS inputs to the native fusion layer by
 * posting each call onto the shared VDR dispatcher rather than calling it on the caller's thread.
 * Listeners are created lazily once and then reused, so each register or add call and its matching
 * unregister or remove call act on the same instance. Remote fusion configuration gates coordinate
 * conversion, Wi-Fi fixes and GNSS measurements, and it is checked on the caller's thread before
 * anything is posted. Data and route updates are also written to the sensor recorder right away,
 * alongside the queued native call.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpLog
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import ly.CoordinateConverter
import ux.SensorHub
import ux.SensorListener
import ux.SensorRecorder

object LocationDataCenter {

    /**
     * Each SensorHub gyroscope sample becomes a GyroscopeUpdateRunnable that runs on the
     * dispatcher thread.
     */
    private val mVDRSensorListener by lazy {
        object : SensorListener {
            override fun onGyroscopeChanged(values: FloatArray, systemTime: Long, sensorTime: Long) {
                vdrThreadDispatcher.post(GyroscopeUpdateRunnable(values, systemTime, sensorTime))
            }
        }
    }

    /**
     * The V3 callback feeds every sensor change into the same gyroscope update, so both listener
     * paths end in JniUtils.updateGyroscope.
     */
    private val mVDRSensorListenerV3 by lazy {
        object : VdrSensorListenerV3 {
            override fun onSensorChanged(values: FloatArray, systemTime: Long, sensorTime: Long) {
                vdrThreadDispatcher.post(GyroscopeUpdateRunnable(values, systemTime, sensorTime))
            }
        }
    }

    /**
     * A single shared instance lets addGnssMeasurementsListener and removeGnssMeasurementsListener
     * refer to the same object.
     */
    private val gnssMeasurementsListener by lazy {
        GnssMeasurementsListener()
    }

    // Returns false when the sensor service rejects the listener
    fun registerVdrSensorListener(): Boolean {
        // Any Throwable thrown during registration, errors included, is caught and turned into
        // false rather than propagated.
        return try {
            SensorHub.getInstance().registerListener(mVDRSensorListener)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun unregisterVdrSensorListener() {
        // Reading the lazy property here creates the listener if it was never registered, so
        // calling this first is harmless.
        SensorHub.getInstance().unregisterListener(mVDRSensorListener)
    }

    // Returns false when the sensor service rejects the listener
    fun registerVdrSensorListenerV3(): Boolean {
        return try {
            VdrSensorManagerV3.getInstance().registerListener(mVDRSensorListenerV3)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun unregisterVdrSensorListenerV3() {
        VdrSensorManagerV3.getInstance().unregisterListener(mVDRSensorListenerV3)
    }

    fun onLocation(location: Location) {
        // Converts only when the flag is on, rewriting the caller's Location in place before
        // posting; altitude is passed but not written back.
        if (ApolloProxy.getInstance().getFusionConfig().coordTransformEnabled) {
            val loc = CoordinateConverter.convert(location.longitude, location.latitude, location.altitude)
            location.longitude = loc[0]
            location.latitude = loc[1]
        }
        // The task captures the Location reference, not a snapshot of its fields.
        vdrThreadDispatcher.post { JniUtils.updateLocation(location) }
    }

    fun onOrderStageChanged(orderStage: Int) {
        vdrThreadDispatcher.post { JniUtils.setOrderStage(orderStage) }
    }

    fun onDataUpdate(data: ByteArray) {
        // The native update is queued, while the record call below runs at once on the caller's
        // thread.
        vdrThreadDispatcher.post { JniUtils.updateData(data) }
        // The route slots are filled with an empty array and -1, since this call carries only the
        // data payload.
        SensorRecorder.instance().record(data, LongArray(0), -1L)
    }

    fun onWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // The switch is read on every call, and the fix is dropped with a log line before any task
        // is posted.
        if (!ApolloProxy.isOpenWifiLocationNav()) {
            FlpLog.log("[FLP] --> isOpenWifiLocationNav:false")
            return
        }
        vdrThreadDispatcher.post { JniUtils.updateWifiLocation(didiWifiLocation) }
    }

    fun onRouteUpdate(allRouteID: LongArray?, currentRouteID: Long) {
        vdrThreadDispatcher.post { JniUtils.updateRoute(allRouteID, currentRouteID) }
        // The record call mirrors onDataUpdate with the roles swapped: an empty payload and the
        // route IDs, passing a null array through unchanged.
        SensorRecorder.instance().record(ByteArray(0), allRouteID, currentRouteID)
    }

    fun setFlag(flag: Int) {
        vdrThreadDispatcher.post { JniUtils.setFlag(flag) }
    }

    fun onOrderStart(orderStartFlag: Int, orderId: String) {
        vdrThreadDispatcher.post { JniUtils.setOrderStart(orderStartFlag, orderId) }
    }

    fun reset() {
        vdrThreadDispatcher.post { JniUtils.reset() }
    }

    fun addGnssMeasurementsListener() {
        // Nothing happens while isUseGnss is off; the flag is read again on each call.
        if (ApolloProxy.getInstance().getFusionConfig().isUseGnss) {
            SensorRecorder.instance().addGnssMeasurementsListener(gnssMeasurementsListener)
            LogHelper.log("addGnssMeasurementsListener")
        }
    }

    fun removeGnssMeasurementsListener() {
        // The flag is checked the same way as in addGnssMeasurementsListener, at the time of this
        // call.
        if (ApolloProxy.getInstance().getFusionConfig().isUseGnss) {
            SensorRecorder.instance().removeGnssMeasurementsListener(gnssMeasurementsListener)
            LogHelper.log("removeGnssMeasurementsListener")
        }
    }
}
