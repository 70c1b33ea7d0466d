/*
 * Shows a SidebarFragment in a Robolectric activity, gives it two side-bar items and checks what
 * the adapter binds into each row: the tool name, an optional tip label with a two-colour gradient
 * background, and a red dot. It also checks that each row carries its item as the view tag, which
 * is what the click listener receives.
 */
package home.sidebar

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeDInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sidebar.SidebarFragment

@RunWith(RobolectricTestRunner::class)
class SideBarAdapterTest {

    @Test
    fun sideBarShowsToolsWithTipsAndRedDots() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SidebarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var tapped: Any? = null
        fragment.adapter.onItemClickListener = View.OnClickListener { tapped = it.tag }
        val withTip = HomeDInfoResponse.SideBarItem().apply {
            mToolName = "Wallet"
            tipsText = "New"
            tipsBgStartColor = "#FF0000"
            tipsBgEndColor = "#00FF00"
            utilShowLittleRedDot = 1
        }
        fragment.setItems(listOf(withTip, HomeDInfoResponse.SideBarItem().apply { mToolName = "Help" }))
        val list = fragment.view as RecyclerView
        // Measuring and laying out by hand makes the RecyclerView create and bind its rows without
        // a frame being drawn.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        val first = list.getChildAt(0)
        assertEquals("Wallet", first.findViewById<TextView>(R.id.content).text.toString())
        val tips = first.findViewById<TextView>(R.id.tv_tips)
        assertEquals(View.VISIBLE, tips.visibility)
        // The colour strings are parsed to opaque ints, so "#FF0000" must come back as 0xFFFF0000,
        // with the start colour first.
        assertTrue((tips.background as GradientDrawable).colors!!.contentEquals(intArrayOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt())))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_red_dot).visibility)
        // The second item sets no tip text and no red-dot flag, so both views must stay gone.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.tv_tips).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.iv_red_dot).visibility)

        // A click passes the row view to the listener, whose tag must be the bound SideBarItem.
        list.getChildAt(1).performClick()
        assertEquals("Help", (tapped as HomeDInfoResponse.SideBarItem).mToolName)
    }
}
