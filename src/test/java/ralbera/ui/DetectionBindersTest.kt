/*
 * Binds detection rows through MultiTypeAdapter as a list would and checks what three row binders
 * show and do. The solid and stroke rows render a DetectItemModel whose action button opens the
 * action URL and records analytics events. The DetectAdapter row strips braces from its text and
 * reports through its callback.
 */
package ralbera.ui

import com.didi.sdk.tools.utils.ClickFilter
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.omega.sdk.Omega
import databinding.StateDetectionBinding
import dl.DetectItemModel.DetectItem
import el.DetectItemBinding
import me.drakeet.multitype.MultiTypeAdapter
import model.DetectResult
import nl.DetectAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetectionBindersTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity whose
     * started-activity queue starts empty.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Creates and binds the first item's holder the way the list does. */
    private fun <T : RecyclerView.ViewHolder> bound(adapter: MultiTypeAdapter, item: Any): T {
        adapter.items = listOf(item)
        @Suppress("UNCHECKED_CAST")
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as T
        adapter.bindViewHolder(holder, 0)
        return holder
    }

    private fun result(url: String?) = DetectResult.DetectItemModel().apply {
        type = 3
        title = "GPS weak"
        content = "Signal 12345 low"
        action = DetectResult.DetectItemModel.Action().apply { text = "Fix"; this.url = url }
    }

    @Test
    fun solidRowShowsAndOpensItsAction() {
        val adapter = MultiTypeAdapter().apply { register(DetectResult.DetectItemModel::class.java, SolidItemBinder(activity)) }
        val binding: StateDetectionBinding = bound<SolidItemBinder.ViewHolder>(adapter, result("hh://fix")).binding
        assertEquals("GPS weak", binding.titleView.text.toString())
        assertEquals("Signal 12345 low", binding.contentView.text.toString())
        // Binding alone records the sw event, before any click.
        assertEquals("hh_state_detect_item_sw", Omega.events().last().eventId)
        binding.actionButton.performClick()
        assertEquals("hh://fix", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Fix", Omega.events().last().attrs["text"])
    }

    @Test
    fun strokeRowFormatsNumbersAndSkipsAnEmptyUrl() {
        val adapter = MultiTypeAdapter().apply { register(DetectResult.DetectItemModel::class.java, StrokeItemBinder(activity)) }
        val binding = bound<StrokeItemBinder.ViewHolder>(adapter, result("")).binding
        // Unlike the solid row, which shows 12345 as given, the stroke row groups the digits.
        assertEquals("Signal 12,345 low", binding.contentView.text.toString())
        binding.actionButton.performClick()
        // An empty URL opens nothing, yet the click is still recorded.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("hh_state_detect_item_ck", Omega.events().last().eventId)

        val noAction = result(null).apply { action = null }
        // A model with no action hides the button entirely.
        assertEquals(View.GONE, bound<StrokeItemBinder.ViewHolder>(adapter, noAction).binding.actionButton.visibility)
    }

    @Test
    fun notifyRowReportsItsPositionOnceNotificationsAreOn() {
        val confirmed = ArrayList<Int>()
        val adapter = MultiTypeAdapter().apply { register(DetectItem::class.java, DetectAdapter { confirmed.add(it) }) }
        val item = DetectItem().apply { detectType = 9; title = "Notifications"; content = "Turn {on} alerts" }
        val binding: DetectItemBinding = bound<DetectAdapter.DetectItemHolder>(adapter, item).binding
        assertEquals("Turn on alerts", binding.contentText.text.toString())
        // lastClick is static and outlives each test, so it is zeroed through reflection before
        // the one click whose report is counted.
        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        binding.actionText.performClick()
        assertTrue(confirmed.size == 1)
    }
}
