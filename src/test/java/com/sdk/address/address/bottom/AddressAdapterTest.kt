/*
 * Checks AddressAdapter: update fills it with addresses and flags, binding sets each row's name,
 * tag, delete and report-wrong views, and clicks go to the AddressItemListener. A delete goes
 * through the listener, which answers through the callback it is handed, and the adapter then
 * drops that row. Rows are built with onCreateViewHolder on a bare FrameLayout parent and bound by
 * position.
 */
package com.sdk.address.address.bottom

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.recsug.RpcRecSug
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressAdapterTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val clicked = ArrayList<RpcPoi>()

    /**
     * Builds a point of interest that carries only a display name.
     */
    private fun poi(name: String) = RpcPoi(RpcPoiBaseInfo().apply { displayname = name })

    /** The page's listener deletes on the server, then reports back through the callback. */
    private val listener = object : AddressItemListener {
        override fun onAddressClick(address: RpcPoi) {
            clicked.add(address)
        }

        override fun onSubAddressClick(isRec: Boolean, address: RpcPoi, parameter: RpcRecSug.TrackParameter?, position: Int, subIndex: Int) {}

        override fun onDeleteClick(address: RpcPoi, callback: AddressCallback?) {
            // Calling onDeleted at once makes the delete finish synchronously in the test.
            callback?.onDeleted(address)
        }
    }

    @Test
    fun listsAddressesAndRemovesADeletedRow() {
        val home = poi("Home")
        val office = poi("Office")
        val adapter = AddressAdapter()
        // The three flags false, true, false leave the tag and delete button shown and hide
        // report-wrong; the second test passes true, false, true and gets the opposite.
        adapter.update(true, arrayListOf(home, office), null, null, false, true, false, listener)
        assertEquals(2, adapter.itemCount)

        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binding position 1 shows the second address, Office.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Office", holder.itemView.findViewById<TextView>(R.id.poi_one_address_name).text.toString())
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.poi_one_address_tag).visibility)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.poi_one_address_report_wrong).visibility)
        holder.itemView.performClick()
        // single() also proves the row click reached the listener exactly once.
        assertSame(office, clicked.single())

        holder.itemView.findViewById<View>(R.id.poi_one_address_delete).performClick()
        // The delete click went through onDeleteClick and the callback, which removed Office from
        // the adapter's list.
        assertEquals(listOf(home), adapter.addresses)
        // Removing an address that is already gone leaves the count at one.
        adapter.removeAddress(office)
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun flagsHideTheTagAndDeleteButton() {
        val adapter = AddressAdapter()
        adapter.update(true, arrayListOf(poi("Home")), null, null, true, false, true, listener)
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.poi_one_address_tag).visibility)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.poi_one_address_delete).visibility)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.poi_one_address_report_wrong).visibility)
    }
}
