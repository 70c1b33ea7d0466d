/*
 * Shows order cards in a real RecyclerView through the OrderCardAdapter binder and checks their
 * text, tag visibility and the two taps a card offers. A tap on the card opens the order once. A
 * tap on the grab button hands the order and the button's touch record to the invite callback.
 * Each tap is recorded as an analytics event. A second test checks how a long start address is
 * sized beside the distance text.
 */
package sfc.home.ordercard

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse.Detail
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse.Text
import com.didichuxing.omega.sdk.Omega
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sfc.home.item.HomeListItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderCardAdapterTest {
    private val invited = ArrayList<Pair<SFCOrderResponse.OrderInfo?, BroadOrderCheatModel?>>()
    private val opened = ArrayList<SFCOrderResponse.OrderInfo?>()

    private fun order(shownTag: Boolean) = SFCOrderResponse.OrderInfo(
        title = Text("Tomorrow 08:00"), subtitle = Text("92% match"), price = Text("{36}"), badge = Text("Invite"),
        detail = Detail("o1", "East Street ".repeat(50), "2 km", "Airport T3", "1 km"),
        tags = listOf(SFCOrderResponse.Tag("Pets ok")),
        topRightTag = SFCOrderResponse.TopRightTag(shownTag, "#FF0000", "bad colour", "Hot", null)
    )

    /** Shows the orders in a list laid out 400px wide, the way a home list registers the binder. */
    private fun show(travelId: String?, vararg orders: SFCOrderResponse.OrderInfo): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = MultiTypeAdapter(orders.map { HomeListItem.OrderCardItem(it) }).apply {
            register(HomeListItem.OrderCardItem::class.java, OrderCardAdapter({ o, c -> invited.add(o to c) }, { opened.add(it) }, travelId))
        }
        activity.setContentView(list)
        // A fixed 400px width makes the text-measuring checks repeatable, while up to 2000px of
        // height leaves room for both cards.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 400, list.measuredHeight)
        // Runs the work posted to the main looper during binding and layout, so the checks see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * The child index equals the adapter position here because the list is never scrolled.
     */
    private fun <T : View> RecyclerView.find(row: Int, id: Int) = getChildAt(row).findViewById<T>(id)

    @Test
    fun cardShowsTheOrderAndReportsTapsOnce() {
        val list = show(null, order(true), order(false))
        assertEquals("Tomorrow 08:00", list.find<TextView>(0, R.id.tvTitle).text.toString())
        assertEquals("Invite", list.find<TextView>(0, R.id.grabButton).text.toString())
        assertEquals("36", list.find<TextView>(0, R.id.tvPrice).text.toString())
        assertEquals(View.VISIBLE, list.find<View>(0, R.id.tvTag).visibility)
        assertEquals(View.GONE, list.find<View>(1, R.id.tvTag).visibility)

        list.getChildAt(0).performClick()
        list.getChildAt(0).performClick()
        // Two clicks in a row open the order only once.
        assertEquals(1, opened.size)
        assertEquals("hh_sfc_ordercard_ck", Omega.events().last().eventId)
        assertEquals("sfc_home", Omega.events().last().attrs["page"])

        // A second of looper time passes before the next tap, so it is not taken as a repeat of
        // the earlier ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val button = list.find<GrabButton>(1, R.id.grabButton)
        // The button keeps the down event at (5, 6) in its cheat model, so its x comes back as 5.
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, 6f, 0))
        button.performClick()
        assertSame(button.getCheatModel(), invited.single().second)
        assertEquals(5f, invited.single().second!!.x)
        assertEquals("hh_sfc_ordercard_invite_ck", Omega.events().last().eventId)
    }

    @Test
    fun longStartAddressLeavesTheOtherItsShare() {
        val list = show("t9", order(false))
        val row = list.find<View>(0, R.id.containerTop)
        val primary = list.find<TextView>(0, R.id.tvPrimary)
        val secondary = list.find<TextView>(0, R.id.tvSecondary)
        val space = list.resources.getDimensionPixelSize(R.dimen._18_dp)
        // Worked example: with a 300px row, a 40px-wide 2 km and a 20px space, primary gets 300 -
        // 20 - 40 = 240px. A secondary wider than half the row is counted as 150px.
        val secondaryShare = minOf(secondary.paint.measureText("2 km").toInt(), row.width / 2)
        assertTrue(primary.paint.measureText(primary.text.toString()) > row.width)
        assertEquals(row.width - space - secondaryShare, primary.layoutParams.width)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).performClick()
        // With travel id t9, the card reports the join-order page instead of sfc_home.
        assertEquals("sfc_join_order", Omega.events().last().attrs["page"])
    }
}
