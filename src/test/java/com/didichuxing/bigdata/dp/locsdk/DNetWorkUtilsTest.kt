/*
 * Tests the DNetWorkUtils singleton. It decides whether the device is online from the active
 * network's capabilities and, when those are not enough, a network probe, and it stores the result
 * in isOnline with lastCheckTime. Offline results are tracked together with the last business
 * state it heard. The instance and its config are shared across tests, so setUp clears the stored
 * result and tearDown resets the config and unregisters the business listener. refreshOnlineStatus
 * works on the shared ordinary worker, so tests wait for that worker before checking.
 */
package com.didichuxing.bigdata.dp.locsdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import com.didi.flp.utils.ApolloProxy
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager
import com.didichuxing.bigdata.dp.locsdk.biz.BizState
import com.didichuxing.bigdata.dp.locsdk.common.utils.ordinaryWorkThreadDispatcher
import com.didichuxing.omega.sdk.Omega
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DNetWorkUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val utils = DNetWorkUtils.getInstance()
    private val config = ApolloProxy.getInstance().networkCheckConfig

    @Before
    fun setUp() {
        // Starting at time 0 makes the first refresh in each test run its check instead of being
        // throttled.
        utils.isOnline = false
        utils.lastCheckTime = 0
    }

    @After
    fun tearDown() {
        // Resets the config to enabled with a 60 s interval and clears the skip flag, since later
        // tests read the same objects.
        config.enabled = true
        config.checkInterval = 60_000L
        Config.networkCheckSkipped = false
        utils.unregisterBizListener()
    }

    /**
     * Builds a capability set and attaches it to the active network of the shadow
     * ConnectivityManager.
     */
    private fun activeNetworkWith(vararg capabilities: Int) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val nc = ShadowNetworkCapabilities.newInstance()
        capabilities.forEach { shadowOf(nc).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, nc)
    }

    private fun refreshAndWait() {
        utils.refreshOnlineStatus(context)
        val latch = CountDownLatch(1)
        // This marker runs only after the tasks queued before it on the dispatcher, so the latch
        // shows that the refresh has finished.
        ordinaryWorkThreadDispatcher.post { latch.countDown() }
        assertTrue(latch.await(15, TimeUnit.SECONDS))
    }

    @Test
    fun onlyAValidatedInternetNetworkCountsAsAvailable() {
        activeNetworkWith(NET_CAPABILITY_INTERNET)
        // INTERNET alone, without VALIDATED, does not count as available.
        assertFalse(utils.isNetworkAvailable(context))
        activeNetworkWith(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED)
        assertTrue(utils.isNetworkAvailable(context))
        assertTrue(utils.checkOnline(context))
    }

    @Test
    fun refreshChecksOnAWorkerAtMostOncePerInterval() {
        activeNetworkWith(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED)
        // The first refresh runs the check, sets isOnline and stamps lastCheckTime.
        refreshAndWait()
        assertTrue(utils.isOnline)
        assertTrue(utils.lastCheckTime > 0)

        utils.isOnline = false
        // Within the 60 s interval a second refresh is skipped, so the manually set false stays.
        refreshAndWait()
        assertFalse(utils.isOnline)
        // An interval of 0 allows an immediate recheck, which restores true.
        config.checkInterval = 0
        refreshAndWait()
        assertTrue(utils.isOnline)
    }

    @Test
    fun anOfflineResultIsTrackedWithTheLastBusinessState() {
        // The probe goes through the JVM's proxy setting to a local server, which refuses it.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(503)) }
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
        // Without VALIDATED the check goes on to the probe, which the server records as one
        // request.
        activeNetworkWith(NET_CAPABILITY_INTERNET)
        // isOnline starts true so the test can see the check turn it false.
        utils.isOnline = true
        // Feeds a business state directly, and the tracked event carries its name and message.
        utils.onBizStateChanged(BizState.SERVING, "", "order 2")
        try {
            refreshAndWait()
            assertEquals(1, server.requestCount)
        } finally {
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
            server.shutdown()
        }
        assertFalse(utils.isOnline)
        val event = Omega.events().last { it.eventId == "locsdk_network_state" }
        // The tracked attributes hold the probe result, the business message and the state's enum
        // name.
        assertEquals(mapOf("online" to false, "msg" to "order 2", "biz_state" to "SERVING"), event.attrs)
    }

    @Test
    fun disabledOrSkippedChecksDoNothing() {
        activeNetworkWith(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED)
        // With checking disabled, or with Config.networkCheckSkipped set, refresh leaves isOnline
        // false even on a validated network.
        config.enabled = false
        refreshAndWait()
        config.enabled = true
        Config.networkCheckSkipped = true
        refreshAndWait()
        assertFalse(utils.isOnline)
    }

    @Test
    fun keepsTheLatestBusinessStateWhileRegistered() {
        // While registered, the utility copies each state and message set on BizManager.
        utils.registerBizListener()
        BizManager.getInstance().setBizState(BizState.SERVING, "order 1")
        assertEquals(BizState.SERVING to "order 1", utils.bizState to utils.bizMsg)

        utils.unregisterBizListener()
        // After unregistering, changes are no longer seen, and the last state heard stays.
        BizManager.getInstance().setBizState(BizState.OFFLINE, "bye")
        assertEquals(BizState.SERVING, utils.bizState)
    }
}
