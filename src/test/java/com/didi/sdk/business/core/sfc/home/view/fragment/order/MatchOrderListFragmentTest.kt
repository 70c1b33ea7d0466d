/*
 * Checks MatchOrderListFragment end to end against a local MockWebServer. It covers the order list
 * the fragment loads, the grab check behind each card's button, and the county and popular-area
 * filters of its SFCFilterLayout. The server and its base URL are set up as fields ahead of the
 * fragment, which is added with commitNow so its view exists when each test starts. Tests act on
 * the panel, and await() runs the main looper until the server's reply shows in the cards, a toast
 * or the presenter. Tracking is read from the analytics event log.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.widget.FilterCallbacks
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.tools.utils.ClickFilter
import com.didichuxing.omega.sdk.Omega
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchOrderListFragmentTest {
    /** Serves three orders, none once a county is chosen, and refuses every grab check. */
    private val server = MockWebServer().apply {
        // Requests are matched on their path without the query. An orderList request whose query
        // holds county= gets no data.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                when (request.path!!.substringBefore("?")) {
                    "/sfc/driver/orderList" -> if ("county=" in request.path!!) "{\"errno\":0}" else
                        "{\"errno\":0,\"data\":{\"list\":[" + listOf("o-101", "o-102", "o-103").joinToString(",") {
                            "{\"title\":{\"text\":\"$it\"},\"detail\":{\"orderId\":\"$it\"}}"
                        } + "]}}"
                    "/sfc/driver/checkStriveOrder" -> "{\"errno\":2001,\"errmsg\":\"Order taken\"}"
                    else -> "{\"errno\":0}"
                }
            )
        }
        // This runs during field initialization, before the fragment field below is built, so
        // requests from the fragment go to this server.
        ReqEnv.getInstance().setBaseUrl(url("/").toString())
    }
    /**
     * commitNow attaches the fragment synchronously, so requireView() works as soon as the test
     * instance exists.
     */
    private val fragment = MatchOrderListFragment().also {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    /**
     * These are getters, so each access reads the fragment's current presenter and panel.
     */
    private val presenter get() = MatchOrderListFragment.getFilterPresenter(fragment)
    private val panel get() = fragment.requireView().findViewById<SFCFilterLayout>(R.id.sfc_filter_layout).addressList

    /** Taps the first row of the county (0) or popular (1) section of the panel. */
    private fun tapRow(section: Int) = (panel.getChildAt(section) as ViewGroup).getChildAt(0).performClick()

    private fun lastEvent() = Omega.events().last()

    /**
     * A RecyclerView's childCount counts only the rows laid out. The h1200dp qualifier on the
     * first test gives enough height for all three cards to be attached.
     */
    private val cards get() = fragment.requireView().findViewById<RecyclerView>(R.id.sfc_order_list)

    /** Runs the main looper until the local server's answer has been handled. */
    private fun await(done: () -> Boolean) {
        // Stops after 30 seconds at most. Each round advances the looper clock by 100 ms and
        // sleeps 10 ms so the server thread can answer.
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        // Clears the base URL, then stops the server.
        ReqEnv.getInstance().setBaseUrl(null)
        server.shutdown()
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun servedOrdersShowAsCardsAndTheGrabButtonRunsTheCheck() {
        // Three cards appear in the order the server listed them, each titled with its order id.
        await { cards.childCount == 3 }
        assertEquals(listOf("o-101", "o-102", "o-103"), (0 until cards.childCount).map {
            cards.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString()
        })

        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        // Grabbing the second card sends the check with its order id, and the refusal's errmsg is
        // shown as a toast.
        cards.getChildAt(1).findViewById<View>(R.id.grabButton).performClick()
        await { ShadowToast.showedToast("Order taken") }
        assertTrue(ShadowToast.showedToast("Order taken"))
        // Every recorded request is taken, so the check can be found among the list loads.
        assertTrue("/sfc/driver/checkStriveOrder?oid=o-102" in (1..server.requestCount).map { server.takeRequest().path })

        // Choosing a county reloads the list with county= in the query. The server answers that
        // with no data, so the list clears.
        panel.setAddresses(listOf(Address("Xihu")))
        tapRow(0)
        await { cards.childCount == 0 }
        assertEquals(0, cards.adapter!!.itemCount)
    }

    @Test
    fun choosingACountyFiltersTheList() {
        val county = Address("Xihu")
        panel.setAddresses(listOf(county))
        panel.visibility = View.VISIBLE
        // The tap stores the very Address in the presenter, labels the county filter with its
        // name, hides the panel and tracks a county_select event.
        tapRow(0)

        assertSame(county, presenter.county)
        assertEquals("Xihu", MatchOrderListFragment.getCountyFilterItem(fragment)!!.text.toString())
        assertEquals(View.GONE, panel.visibility)
        assertEquals("hh_sfc_filter_content_ck", lastEvent().eventId)
        assertEquals("county_select", lastEvent().attrs["filter_type"])

        // A payload that is not an Address leaves the county as it was, while the fragment keeps
        // the event.
        MatchOrderListFragmentAddressSelectListener(fragment).onAddressSelected(FilterCallbacks.AddressEvent("not an address"))
        assertSame(county, presenter.county)
        assertEquals("not an address", fragment.addressEvent!!.payload)
    }

    @Test
    fun choosingAPopularAreaAndResetting() {
        val area = Address("Lakeside", listOf(Address("Hubin")))
        panel.setPopularAddresses(listOf(area))
        // Tapping an area that has sub-addresses chooses its first child, Hubin, rather than the
        // parent, and labels the popular filter with it.
        tapRow(1)
        assertEquals("Hubin", presenter.area!!.name)
        assertEquals("Hubin", MatchOrderListFragment.getPopularFilterItem(fragment)!!.text.toString())
        assertEquals("popular_select", lastEvent().attrs["filter_type"])

        // Reset clears the area and puts the popular filter's label back to its default text.
        MatchOrderListFragmentFilterResetListener().onReset()
        assertNull(presenter.area)
        assertEquals("Popular areas", MatchOrderListFragment.getPopularFilterItem(fragment)!!.text.toString())
    }
}
