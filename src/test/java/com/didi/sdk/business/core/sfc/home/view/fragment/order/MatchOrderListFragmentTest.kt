package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.widget.FilterCallbacks
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchOrderListFragmentTest {
    private val fragment = MatchOrderListFragment().also {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val presenter get() = MatchOrderListFragment.getFilterPresenter(fragment)
    private val panel get() = fragment.requireView().findViewById<SFCFilterLayout>(R.id.sfc_filter_layout).addressList

    /** Taps the first row of the county (0) or popular (1) section of the panel. */
    private fun tapRow(section: Int) = (panel.getChildAt(section) as ViewGroup).getChildAt(0).performClick()

    private fun lastEvent() = Omega.events().last()

    @Test
    fun choosingACountyFiltersTheList() {
        val county = Address("Xihu")
        panel.setAddresses(listOf(county))
        panel.visibility = View.VISIBLE
        tapRow(0)

        assertSame(county, presenter.county)
        assertEquals("Xihu", MatchOrderListFragment.getCountyFilterItem(fragment)!!.text.toString())
        assertEquals(View.GONE, panel.visibility)
        assertEquals("hh_sfc_filter_content_ck", lastEvent().eventId)
        assertEquals("county_select", lastEvent().attrs["filter_type"])

        MatchOrderListFragmentAddressSelectListener(fragment).onAddressSelected(FilterCallbacks.AddressEvent("not an address"))
        assertSame(county, presenter.county)
        assertEquals("not an address", fragment.addressEvent!!.payload)
    }

    @Test
    fun choosingAPopularAreaAndResetting() {
        val area = Address("Lakeside", listOf(Address("Hubin")))
        panel.setPopularAddresses(listOf(area))
        tapRow(1)
        assertEquals("Hubin", presenter.area!!.name)
        assertEquals("Hubin", MatchOrderListFragment.getPopularFilterItem(fragment)!!.text.toString())
        assertEquals("popular_select", lastEvent().attrs["filter_type"])

        MatchOrderListFragmentFilterResetListener().onReset()
        assertNull(presenter.area)
        assertEquals("Popular areas", MatchOrderListFragment.getPopularFilterItem(fragment)!!.text.toString())
    }
}
