/*
 * Checks the home list's marquee banner card and the page name used for tracking. marquee() feeds
 * a single item to HHHomeListAdapter, then creates and binds the matching holder. It hands back
 * the holder together with its VerticalCarouselView so tests can read the child views. Click tests
 * reset ClickFilter's lastClick by reflection before each tap. They read launches from the
 * application's shadow and tracking from the analytics event log.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.tools.utils.ClickFilter
import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeTrack
import com.didichuxing.omega.sdk.Omega
import homepage.HomePageProvider
import homepage.PageTypeProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sidebar.SidebarFragment
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Fills the fields the marquee shows and tracks: content is the visible text, title goes into
     * the click event, and clickTracks are the URLs requested on a tap.
     */
    private fun banner(id: String, type: String, url: String, tracks: List<String>? = null) = HomeRewardInfo.Data.Banner().apply {
        activityId = id
        title = "t$id"
        content = "Reward $id"
        jumpUrlType = type
        jumpUrl = url
        clickTracks = tracks
    }

    private fun marquee(vararg banners: HomeRewardInfo.Data.Banner): Pair<HomeHorseRaceLampViewHolder, VerticalCarouselView> {
        val adapter = HHHomeListAdapter()
        // The item type 11 is used as given, and getItemViewType(0) turns it into the view type
        // used to create the holder.
        adapter.setItems(listOf(HomeApi.Item(11, HomePageInfo.BannerInfo(arrayListOf(*banners), true))))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as HomeHorseRaceLampViewHolder
        adapter.bindViewHolder(holder, 0)
        return holder to holder.itemView.findViewById(R.id.carouselView)
    }

    @Test
    fun marqueeShowsBannersAndOpensTheTappedOne() {
        // A local server receives the click-tracking request so that its hit can be awaited.
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        val (_, carousel) = marquee(banner("1", "h5", "hh://reward/1", listOf(server.url("/click").toString())), banner("2", "applets", "hh://applet/2"))
        assertEquals(2, carousel.childCount)
        assertEquals("Reward 1", (carousel.getChildAt(0) as TextView).text.toString())
        assertTrue(carousel.isFlipping)
        // One show event is recorded per banner when the marquee is bound, so two banners give
        // two.
        assertEquals(2, Omega.events().count { it.eventId == "hh_mkt_resource_sw" })

        // Zeroing the static lastClick lets the next tap pass ClickFilter, whatever time an
        // earlier tap left there.
        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        carousel.getChildAt(0).performClick()
        // The launch is read from the application's shadow, where this tap's intent is recorded.
        assertEquals("hh://reward/1", shadowOf(activity.application).nextStartedActivity.dataString)
        assertEquals("t1", Omega.events().last { it.eventId == "hh_mkt_resource_ck" }.attrs["title"])
        // The tracking hit is awaited for up to 5 seconds. The server is then shut down, since the
        // second banner has no tracks.
        assertEquals("/click", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        server.shutdown()

        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        carousel.getChildAt(1).performClick()
        assertEquals("hh://applet/2", shadowOf(activity.application).nextStartedActivity.dataString)
    }

    @Test
    fun aCardOfAnotherTypeKeepsTheMarqueeInARelease() {
        val (holder, carousel) = marquee(banner("4", "h5", "hh://b"))
        // Binding an item of another type, and then a payload whose dt is null, leaves the one
        // banner in place.
        holder.bind(HomeApi.Item(3, null), 0)
        holder.bindPayloads(mutableMapOf("dt" to null), 0)
        assertEquals(1, carousel.childCount)
    }

    @Test
    fun sameBannersAreNotTrackedAgainButANewHolderShowsThem() {
        val (holder, _) = marquee(banner("3", "h5", "hh://a"))
        val shown = Omega.events().size
        // A payload with the same banner records no new show event.
        holder.bindPayloads(mutableMapOf("dt" to HomePageInfo.BannerInfo(arrayListOf(banner("3", "h5", "hh://a")), true)), 0)
        assertEquals(shown, Omega.events().size)
        // A freshly built holder with that banner still shows it.
        assertEquals(1, marquee(banner("3", "h5", "hh://a")).second.childCount)
    }

    @Test
    fun pageTypeComesFromTheProvidersThenTheSideBar() {
        val sidebar = SidebarFragment()
        // While no provider gives a name, a sidebar fragment resolves to home_side_page and null
        // resolves to unknown.
        assertEquals("home_side_page", HomeTrack.resolvePage(sidebar))
        assertEquals("unknown", HomeTrack.resolvePage(null))
        // A provider's non-null answer wins over the sidebar check.
        HomePageProvider.getInstance().setProvider(PageTypeProvider { "home" })
        assertEquals("home", HomeTrack.resolvePage(sidebar))
        // Resetting to a provider that answers null brings back the fallback for later tests.
        HomePageProvider.getInstance().setProvider(PageTypeProvider { null })
    }
}
