/*
 * Tests LocationDataCenter by reading JniUtils.lastInput, which keeps the last arguments of each
 * engine call. LocationDataCenter feeds sensor samples, location fixes, route and order events to
 * the engine. Work goes through the VDR thread, so each check first calls awaitVdr to drain it.
 * The fusion config and ApolloProxy switches are shared statics, and tearDown puts back the values
 * the tests assume. Clearing lastInput keeps a value from one test from satisfying a null check in
 * another.
 */
package com.didi.flp.v3

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GnssClock
import android.location.GnssMeasurementsEvent
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import ux.SensorRecorder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Waits until everything posted to the VDR thread so far has run. */
internal fun awaitVdr() {
    val latch = CountDownLatch(1)
    vdrThreadDispatcher.post { latch.countDown() }
    // A false result after 5 s fails the test instead of letting it hang.
    assertTrue(latch.await(5, TimeUnit.SECONDS))
}

@RunWith(RobolectricTestRunner::class)
class LocationDataCenterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same fusion config object is read by LocationDataCenter, so tests toggle its flags here
     * directly.
     */
    private val fusion = ApolloProxy.getInstance().fusionConfig

    @After
    fun tearDown() {
        fusion.coordTransformEnabled = false
        fusion.isUseGnss = true
        ApolloProxy.openWifiLocationNav = true
        // Without this clear, the null checks below could see arguments left by an earlier test.
        JniUtils.lastInput.clear()
    }

    @Test
    fun gyroscopeSamplesReachTheEngineWhileAListenerIsRegistered() {
        val sensorManager = context.getSystemService(SensorManager::class.java)!!
        // The shadow sensor manager has no gyroscope yet, so registration reports failure.
        assertFalse(LocationDataCenter.registerVdrSensorListener())

        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        // Both the plain and the V3 listener are registered on the same sensor manager.
        assertTrue(LocationDataCenter.registerVdrSensorListener())
        assertTrue(LocationDataCenter.registerVdrSensorListenerV3())
        val event = SensorEventBuilder.newBuilder()
            .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)!!)
            .setValues(floatArrayOf(0.1f, 0.2f, 0.3f))
            .setTimestamp(42L)
            .build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
        awaitVdr()
        // The stored updateGyroscope arguments hold the three values first and the event timestamp
        // third.
        val input = JniUtils.lastInput["updateGyroscope"] as Array<*>
        assertArrayEquals(floatArrayOf(0.1f, 0.2f, 0.3f), input[0] as FloatArray, 0f)
        assertEquals(42L, input[2])

        // Removing the plain listener leaves only the V3 one, so the count goes from 1 to 0 after
        // the second removal.
        LocationDataCenter.unregisterVdrSensorListener()
        assertEquals(1, shadowOf(sensorManager).listeners.size)
        LocationDataCenter.unregisterVdrSensorListenerV3()
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }

    @Test
    fun gpsFixIsConvertedToGcj02OnlyWhenTheTransformIsOn() {
        fusion.coordTransformEnabled = true
        val fix = Location("gps").apply { longitude = 116.397; latitude = 39.908 }
        LocationDataCenter.onLocation(fix)
        awaitVdr()
        // The engine receives the very same Location object, and it has been changed in place.
        assertSame(fix, JniUtils.lastInput["updateLocation"])
        // With the transform on, 116.397, 39.908 becomes about 116.403, 39.909, a shift of roughly
        // 0.006 in longitude and 0.001 in latitude.
        assertEquals(116.403, fix.longitude, 0.001)
        assertEquals(39.909, fix.latitude, 0.001)

        fusion.coordTransformEnabled = false
        val raw = Location("gps").apply { longitude = 116.397; latitude = 39.908 }
        LocationDataCenter.onLocation(raw)
        // With the transform off, the coordinates stay exactly as given, with zero tolerance.
        assertEquals(116.397, raw.longitude, 0.0)
    }

    @Test
    fun wifiFixIsDroppedWhenWifiNavigationIsOff() {
        ApolloProxy.openWifiLocationNav = false
        LocationDataCenter.onWifiLocation(DidiWifiLocation())
        // Draining the thread first means the null below shows the fix was dropped, not just still
        // queued.
        awaitVdr()
        assertNull(JniUtils.lastInput["updateWifiLocation"])

        ApolloProxy.openWifiLocationNav = true
        val wifi = DidiWifiLocation()
        LocationDataCenter.onWifiLocation(wifi)
        awaitVdr()
        // The same Wi-Fi object is handed to the engine once navigation is back on.
        assertSame(wifi, JniUtils.lastInput["updateWifiLocation"])
    }

    @Test
    fun routeDataAndOrderEventsReachTheEngineAndRouteAndDataAreRecorded() {
        LocationDataCenter.onRouteUpdate(longArrayOf(7, 8), 8)
        LocationDataCenter.onDataUpdate(byteArrayOf(1, 2, 3))
        LocationDataCenter.onOrderStageChanged(2)
        LocationDataCenter.onOrderStart(1, "order-1")
        LocationDataCenter.setFlag(5)
        awaitVdr()
        // The second updateRoute argument is the current route id, 8.
        assertEquals(8L, (JniUtils.lastInput["updateRoute"] as Array<*>)[1])
        assertEquals(2, JniUtils.lastInput["setOrderStage"])
        assertEquals("order-1", (JniUtils.lastInput["setOrderStart"] as Array<*>)[1])
        assertEquals(5, JniUtils.lastInput["setFlag"])
        // SensorRecorder writes one line per route or data update with the data length, route list
        // and current id. The route call logs no data (0), and the data call logs an empty list
        // and -1, so each line reflects only its own call.
        val records = SensorRecorder.instance().records
        assertEquals("data=0 routes=[7, 8] current=8", records[records.size - 2])
        assertEquals("data=3 routes=[] current=-1", records.last())

        LocationDataCenter.reset()
        awaitVdr()
        // After reset has gone through the VDR thread, no engine input remains recorded.
        assertTrue(JniUtils.lastInput.isEmpty())
    }

    @Test
    fun gnssMeasurementsReachTheEngineOnlyWhileRegisteredAndEnabled() {
        val locationManager = context.getSystemService(LocationManager::class.java)!!
        val event = GnssMeasurementsEvent.Builder().setClock(GnssClock()).build()

        // With GNSS off, the listener is added but the simulated event, delivered on the main
        // looper and then passed through the VDR thread, never reaches the engine.
        fusion.isUseGnss = false
        LocationDataCenter.addGnssMeasurementsListener()
        shadowOf(locationManager).simulateGnssMeasurementsEvent(event)
        ShadowLooper.idleMainLooper()
        awaitVdr()
        assertNull(JniUtils.lastInput["setGNSSMeasurements"])

        fusion.isUseGnss = true
        LocationDataCenter.addGnssMeasurementsListener()
        shadowOf(locationManager).simulateGnssMeasurementsEvent(event)
        ShadowLooper.idleMainLooper()
        awaitVdr()
        // The engine receives the event's string form.
        assertEquals(event.toString(), JniUtils.lastInput["setGNSSMeasurements"])

        LocationDataCenter.removeGnssMeasurementsListener()
        // Clearing first makes a null below come from the removed listener and not from the
        // earlier value.
        JniUtils.lastInput.clear()
        shadowOf(locationManager).simulateGnssMeasurementsEvent(event)
        ShadowLooper.idleMainLooper()
        awaitVdr()
        assertNull(JniUtils.lastInput["setGNSSMeasurements"])
    }

    @Test
    fun cloneLocationCopiesAFixAndPassesNullThrough() {
        val fix = Location("gps").apply { latitude = 1.5 }
        // cloneLocation returns a distinct Location with the same latitude, and null for null.
        val copy = cloneLocation(fix)!!
        assertTrue(copy !== fix && copy.latitude == 1.5)
        assertNull(cloneLocation(null))
    }
}
