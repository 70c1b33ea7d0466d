/*
 * Binds a city row and taps it, checking that the holder shows the city name and returns the city
 * to the calling screen. The result must be OK, with the Address in the result_city_data extra,
 * and the activity must be finishing.
 */
package yk

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import ek.ItemCityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wk.CityListItem

@RunWith(RobolectricTestRunner::class)
class CityItemViewHolderTest {

    @Test
    fun tappingACityReturnsItToTheCaller() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The binding is inflated from the activity, so the row's context is the activity that the
        // click sets its result on.
        val holder = CityItemViewHolder(ItemCityBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false))
        holder.bind(ItemData(CityListItem(CityListItem.Address("杭州市"))), 0)
        assertEquals("杭州市", holder.binding.cityName.text.toString())

        holder.binding.root.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val city = result.resultIntent.getSerializableExtra("result_city_data") as CityListItem.Address
        assertEquals("杭州市", city.cityName)
        assertTrue(activity.isFinishing)
    }
}
