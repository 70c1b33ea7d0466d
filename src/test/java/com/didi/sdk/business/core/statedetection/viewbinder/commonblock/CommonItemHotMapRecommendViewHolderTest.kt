/*
 * Binds a hot-map recommendation item through a MultiTypeAdapter inside a real activity. It checks
 * what the item holder shows, which analytics events it records and where a tap navigates. It then
 * rebinds the same holder to a bare item to check that views filled by the earlier bind are
 * cleared.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.Recommend
import com.didichuxing.omega.sdk.Omega
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonItemHotMapRecommendViewHolderTest {

    @Test
    fun spotShowsUpToThreeLabelsAndNavigatesOnTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter().apply {
            // The second argument is a two-parameter listener; a no-op one is passed here.
            register(Recommend.Item::class.java, CommonItemHotMapRecommendViewHolder(activity) { _, _ -> })
            items = listOf(Recommend.Item().apply {
                title = "Airport T2"
                navName = "Airport"
                navAddress = "Terminal 2"
                // Four labels are supplied, but at most three are expected to be drawn.
                labels = (1..4).map { n -> Recommend.Item.LabelItem().apply { text = "L$n"; textColor = "#FF0000" } }
                guide = Recommend.Item.Guide().apply { tagText = "Hot"; guideText = "Many orders" }
            })
        }
        // The item class is the only registered type, so view type 0 builds an ItemHolder.
        val holder = adapter.createViewHolder(FrameLayout(activity), 0) as CommonItemHotMapRecommendViewHolder.ItemHolder
        adapter.bindViewHolder(holder, 0)
        val binding = holder.binding
        assertEquals(3, binding.llLabels.childCount)
        assertEquals(View.VISIBLE, binding.flTag.visibility)
        assertEquals(View.VISIBLE, binding.ivRfGuideIcon.visibility)
        assertEquals(View.INVISIBLE, binding.ivHighlight.visibility)
        // Binding alone records one analytics event; the tap below records a different one.
        assertEquals("hh_state_detect_hotmap_rec_sw", Omega.events().last().eventId)

        binding.clItem.performClick()
        // The tap opens a geo URI that queries navAddress URL-encoded, so Terminal 2 becomes
        // Terminal%202.
        assertEquals("geo:0,0?q=Terminal%202", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("hh_state_detect_hotmap_rec_ck", Omega.events().last().eventId)

        // the same holder, recycled for a spot with no labels, hides the earlier spot's labels
        adapter.items = listOf(Recommend.Item().apply { title = "Station" })
        adapter.bindViewHolder(holder, 0)
        assertEquals(0, binding.llLabels.childCount)
        assertEquals(View.GONE, binding.llLabels.visibility)
    }
}
