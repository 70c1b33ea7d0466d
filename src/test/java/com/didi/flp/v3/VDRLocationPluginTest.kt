/*
 * Tests VDRLocationPlugin, the shared plugin that starts the engine and relays fixes from
 * NativeUtils.onFuseLocChanged to a listener and status callbacks. Loading through ServiceRegistry
 * must give this plugin type with its alias. Start and stop must toggle JniUtils.isStarted. Fixes
 * coming back from the engine are screened before any listener sees them. Because getInstance
 * returns the same plugin every time, tearDown removes the listener, stops it and drains the VDR
 * thread so each test begins stopped.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import k0.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VDRLocationPluginTest {
    private val fixes = mutableListOf<DLocation>()
    private val listener = object : DLocationListener {
        override fun onLocationChanged(location: DLocation) {
            fixes.add(location)
        }
    }
    private val plugin = VDRLocationPlugin.getInstance()

    @After
    fun tearDown() {
        plugin.removeLocationListener(listener)
        plugin.stop()
        awaitVdr()
        JniUtils.lastInput.clear()
    }

    @Test
    fun registeredPluginRunsTheEngineAndDeliversFusedFixes() {
        // The registry hands back the first DLocationPlugin it finds, cast to VDRLocationPlugin.
        val loaded = ServiceRegistry.getInstance().loadFirst(DLocationPlugin::class.java) as VDRLocationPlugin
        assertEquals("alias_didi_vdr", loaded.getServiceProvider()?.alias)
        loaded.setLocationListener(listener)
        loaded.start()
        awaitVdr()
        assertTrue(JniUtils.isStarted())

        LocationDataCenter.onLocation(Location("gps").apply { longitude = 2.35; latitude = 48.85; speed = 3f })
        awaitVdr()
        // The GPS fix sent into LocationDataCenter reaches the listener as exactly one fix with
        // the same latitude and speed.
        assertEquals(48.85, fixes.single().latitude, 0.0)
        assertEquals(3f, fixes.single().speed, 0f)

        loaded.stop()
        loaded.removeLocationListener(listener)
        awaitVdr()
        assertFalse(JniUtils.isStarted())
    }

    @Test
    fun nanOrOutOfRangeFixesNeverReachListeners() {
        plugin.setLocationListener(listener)
        plugin.start()
        awaitVdr()
        // DLocation takes longitude then latitude, as the -90 latitude read back shows. Null, a
        // NaN latitude, 0,0 and a longitude of 180.5 are all dropped. Only -180, -90 passes, so
        // both range ends are inclusive.
        NativeUtils.onFuseLocChanged(null)
        NativeUtils.onFuseLocChanged(DLocation(10.0, Double.NaN))
        NativeUtils.onFuseLocChanged(DLocation(0.0, 0.0))
        NativeUtils.onFuseLocChanged(DLocation(180.5, 10.0))
        NativeUtils.onFuseLocChanged(DLocation(-180.0, -90.0))
        assertEquals(-90.0, fixes.single().latitude, 0.0)
    }

    @Test
    fun vdrExtrasMapToTunnelConfidenceAndCalibrationEvents() {
        val events = mutableListOf<Any>()
        plugin.setSlopeStatusCallBack(object : VDRLocationPlugin.SlopeStatusCallBack {
            override fun onSlopeStatusChanged(slopeStatus: VDRLocationPlugin.SlopeStatusEnum) {
                events.add(slopeStatus)
            }
        })
        plugin.setLowConfidenceStatusCallBack(object : VDRLocationPlugin.LowConfidenceStatusCallBack {
            override fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: VDRLocationPlugin.LowConfidenceStatusEnum) {
                events.add(lowConfidenceStatusEnum)
            }
        })
        plugin.setGnssCalResultCallBack(object : VDRLocationPlugin.GnssCalResultCallBack {
            override fun onGnssCalResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo) {
                events.add(dLocationExtraGNSSCalInfo)
            }
        })
        plugin.start()
        awaitVdr()
        val calibration = DLocationExtraGNSSCalInfo()
        for ((slope, confidence) in listOf(1 to 1, 0 to 0, 2 to 2)) {
            NativeUtils.onFuseLocChanged(DLocation(116.0, 40.0).apply {
                // Extras are keyed by the full class name of the extra type.
                dLocationExtraMap[DLocationExtraVDRInfo::class.java.name] = DLocationExtraVDRInfo(slope, confidence)
                if (slope == 2) dLocationExtraMap[DLocationExtraGNSSCalInfo::class.java.name] = calibration
            })
        }
        // Each fix fires slope, then confidence, then calibration. 1,1 gives TUNNEL_IN and LOW,
        // and 0,0 gives TUNNEL_OUT and HIGH. The 2,2 fix fires no status callback, only the
        // calibration one for its GNSS extra.
        assertEquals(
            listOf(
                VDRLocationPlugin.SlopeStatusEnum.TUNNEL_IN, VDRLocationPlugin.LowConfidenceStatusEnum.LOW,
                VDRLocationPlugin.SlopeStatusEnum.TUNNEL_OUT, VDRLocationPlugin.LowConfidenceStatusEnum.HIGH,
                calibration
            ),
            events
        )
    }
}
