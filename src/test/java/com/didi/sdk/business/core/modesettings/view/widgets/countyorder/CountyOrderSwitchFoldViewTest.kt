/*
 * Checks that CountyOrderSwitchFoldView hides itself for a region whose first argument is false.
 * For true, it shows the info's title and opens the info's link on a tap.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import com.didi.sdk.tools.utils.ClickFilter
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountyOrderSwitchFoldViewTest {

    @Test
    fun foldedSwitchShowsItsTitleAndOpensItsLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CountyOrderSwitchFoldView(activity)
        // The same info paired with false keeps the whole view gone.
        view.bindSwitchInfo(CountyOrder.CountyRegion(false, CountyOrder.Info("County orders", "hh://county")))
        assertEquals(View.GONE, view.visibility)

        view.bindSwitchInfo(CountyOrder.CountyRegion(true, CountyOrder.Info("County orders", "hh://county")))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("County orders", view.findViewById<TextView>(R.id.county_order_switch_fold_title_tv).text.toString())
        // lastClick is zeroed by reflection so that ClickFilter lets this tap through.
        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
        assertEquals("hh://county", shadowOf(activity).nextStartedActivity.dataString)
    }
}
