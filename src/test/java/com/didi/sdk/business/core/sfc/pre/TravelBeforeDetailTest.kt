/*
 * Hosts the pre-trip detail fragment in a Robolectric activity and checks two side effects: it
 * reports the measured card height once, and it closes the page when an order result is
 * dispatched. The fragment is added with commitNow, so its view exists before any test body runs.
 */
package com.didi.sdk.business.core.sfc.pre

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelBeforeDetailInfo
import orderapi.OrderApi
import ordermodel.OrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelBeforeDetailTest {
    private val info = SFCTravelBeforeDetailInfo("t1")
    private val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The test later reads height back from this same info instance after layout.
     */
    private val fragment = SFCBaseTravelBeforeDetailFragment().apply {
        arguments = Bundle().apply { putSerializable(SFCBaseTravelBeforeDetailFragment.ARG_INFO, info) }
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, this).commitNow()
    }

    @Test
    fun measuredCardHeightIsSentToTheMapOnce() {
        val card = fragment.requireView().findViewById<View>(R.id.sfc_travel_before_card)
        // Two global-layout passes, yet exactly one broadcast is expected, so the reporting must
        // stop after the first pass.
        card.viewTreeObserver.dispatchOnGlobalLayout()
        card.viewTreeObserver.dispatchOnGlobalLayout()

        assertEquals(card.height, info.height)
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .filter { it.action == "action_travel_before_detail_refresh_map" }
        assertEquals(1, sent.size)
        assertEquals("t1", (sent[0].getSerializableExtra("bundle_data_travel_before_detail") as SFCTravelBeforeDetailInfo).travelId)
    }

    @Test
    fun anOrderResultClosesThePageButACancelDoesNot() {
        // A cancel must leave the activity running; only a result carrying an order finishes it.
        OrderApi.dispatchCancel()
        assertFalse(page.isFinishing)
        OrderApi.dispatchResult(OrderInfo("o1"))
        assertTrue(page.isFinishing)
    }
}
