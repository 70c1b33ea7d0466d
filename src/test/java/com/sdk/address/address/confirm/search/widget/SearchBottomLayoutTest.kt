/*
 * Checks the confirm card in SearchBottomLayout: showConfirmCard fills in the chosen place and
 * raises the card, clicks on the address and the confirm button reach the DestinationListener, and
 * the card can be disabled and hidden. Events are recorded as strings so their order can be
 * compared in one list.
 */
package com.sdk.address.address.confirm.search.widget

import android.view.View
import android.widget.TextView
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchBottomLayoutTest {

    @Test
    fun showsTheConfirmCardAndForwardsItsEvents() {
        val events = ArrayList<String>()
        val layout = SearchBottomLayout(RuntimeEnvironment.getApplication())
        layout.setOnDestinationBottomLayoutListener(object : SearchBottomLayout.DestinationListener {
            override fun onItemClick(poi: RpcPoi?) { events.add("item " + poi?.base_info?.displayname) }
            override fun onConfirmClick(poi: RpcPoi?) { events.add("confirm " + poi?.base_info?.displayname) }
            override fun onBottomCardStateChanged(oldState: Int, newState: Int, cardHeight: Int) { events.add("state $oldState>$newState") }
            override fun onBottomCardOffset(offset: Float) {}
        })
        val poi = RpcPoi(RpcPoiBaseInfo().apply { displayname = "North Gate" })
        val card = layout.findViewById<View>(R.id.search_guide_confirm_layout)
        val confirm = layout.findViewById<View>(R.id.confirm_guide_destination)

        // Showing the card reports a state change from 0 to 1 before any click, which is why the
        // expected list starts with it.
        layout.showConfirmCard(false, CommonAddressResult(poi))
        assertEquals("North Gate", layout.findViewById<TextView>(R.id.confirm_guide_address).text.toString())
        // A click on the address text fires onItemClick, and the confirm button fires
        // onConfirmClick, both with the shown place.
        layout.findViewById<View>(R.id.confirm_guide_address).performClick()
        confirm.performClick()
        assertEquals(listOf("state 0>1", "item North Gate", "confirm North Gate"), events)

        layout.setConfirmButtonClickableAndEnable(false)
        assertFalse(confirm.isEnabled)
        // Hiding the card sets only the card to GONE; the layout itself stays visible.
        layout.hideConfirmCard()
        assertEquals(View.GONE, card.visibility)
        assertEquals(View.VISIBLE, layout.visibility)
    }
}
