/*
 * Checks the two binders of the boom privilege list inside a MultiTypeAdapter:
 * PrivilegeBoomSpecialChildBinder for privilege rows and its ItemBinder for item rows. Each test
 * registers one binder with a click lambda that records the tapped title. It binds one item
 * through bound() and then inspects the view binding of the resulting holder.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import com.didi.sdk.tools.utils.ClickFilter
import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.Privilege
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tag.FlowTag

@RunWith(RobolectricTestRunner::class)
class PrivilegeBoomSpecialChildBinderTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * With a single registered binder its view type is 0, so the holder is created for that type
     * and bound to position 0.
     */
    private fun <T : RecyclerView.ViewHolder> bound(adapter: MultiTypeAdapter, item: Any): T {
        adapter.items = listOf(item)
        @Suppress("UNCHECKED_CAST")
        return (adapter.createViewHolder(FrameLayout(activity), 0) as T).also { adapter.bindViewHolder(it, 0) }
    }

    @Test
    fun privilegeRowShowsTagsAndLinesThenOpensItsScheme() {
        val tapped = ArrayList<String?>()
        val adapter = MultiTypeAdapter().apply {
            register(Privilege.PrivilegeItem::class.java, PrivilegeBoomSpecialChildBinder { tapped.add(it.title) })
        }
        val item = Privilege.PrivilegeItem().apply {
            title = "Boom"
            tagList = listOf(FlowTag("x2"), FlowTag("night"))
            descriptions = listOf("a", "b", "c")
            schemeUrl = "hh://boom"
        }
        // Two tags become two flow children, and three descriptions become three rows.
        val binding = bound<PrivilegeBoomSpecialChildBinder.PrivilegeChildViewHolder>(adapter, item).binding
        assertEquals(2, binding.tagFlowLayout.childCount)
        assertEquals(3, binding.llContainer.childCount)
        // The middle row carries the _8_dp bottom margin, and the last row has none.
        val margin = activity.resources.getDimensionPixelSize(com.didi.sdk.business.core.home.R.dimen._8_dp)
        assertEquals(margin, (binding.llContainer.getChildAt(1).layoutParams as LinearLayout.LayoutParams).bottomMargin)
        assertEquals(0, (binding.llContainer.getChildAt(2).layoutParams as LinearLayout.LayoutParams).bottomMargin)

        // A tap both calls back with the title and opens schemeUrl.
        binding.root.performClick()
        assertEquals(listOf<String?>("Boom"), tapped)
        assertEquals("hh://boom", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun itemRowHighlightsAndCallsBackWithoutALink() {
        val tapped = ArrayList<String?>()
        val adapter = MultiTypeAdapter().apply {
            register(Privilege.Item::class.java, PrivilegeBoomSpecialChildBinder.ItemBinder { tapped.add(it.title) })
        }
        val item = Privilege.Item().apply { title = "Pick"; highlightText = "Earn {20}%" }
        val binding = bound<PrivilegeBoomSpecialChildBinder.PrivilegeViewHolder>(adapter, item).binding
        // The braces around the highlighted part are removed from the shown text, so "Earn {20}%"
        // reads "Earn 20%".
        assertEquals("Earn 20%", binding.highlightText.text.toString())
        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        // The tap calls back with the title but starts no activity.
        binding.root.performClick()
        assertEquals(listOf<String?>("Pick"), tapped)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
