/*
 * Binds a DestLevelAdapter over two destination levels and checks that it keeps a single choice.
 * Clicking a row marks it selected, clears the other row and stores its title in
 * ModeSettingsManager.destLevel.
 */
package modesettings.destlevel

import android.widget.FrameLayout
import com.didi.sdk.business.core.modesettings.ModeSettingsManager
import com.didi.sdk.business.core.modesettings.model.RealItems
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DestLevelAdapterTest {

    @Test
    fun tappingALevelMakesItTheOnlyChoice() {
        val context = RuntimeEnvironment.getApplication()
        val list = arrayListOf(RealItems.IsDirect("Near", "", 1), RealItems.IsDirect("Far", "", 0))
        val adapter = DestLevelAdapter(context, list)
        val holders = list.indices.map { i ->
            adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, i) }
        }
        assertEquals("Far", holders[1].levelTitleTV.text.toString())

        // The first item starts selected, and clicking it is expected to leave destLevel unset.
        holders[0].itemView.performClick()
        assertEquals(null, ModeSettingsManager.destLevel)
        holders[1].itemView.performClick()
        assertEquals("Far", ModeSettingsManager.destLevel)
        // After the second click the selected flags read 0 and 1, the reverse of how they started.
        assertEquals(listOf(0, 1), list.map { it.selected })
    }
}
