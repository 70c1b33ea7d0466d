/*
 * Shows OrderGrabFailDialog for a one-button DialogInfo inside a Robolectric activity and drives
 * its countdown with the paused main looper. It checks that showHeader stays 0, that the title is
 * visible with its text, and that the content is centred horizontally. It also checks that the
 * button label gets a second line with the remaining seconds. Advancing 2 s lowers the count from
 * 6 to 4. A further 5 s passes zero, and the dialog removes itself without starting any activity.
 */
package app.orderselector2

import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderGrabFailDialogTest {

    @Test
    fun grabFailDialogCountsDownAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogInfo().apply {
            title = "Order taken"
            content = "Another driver got it"
            button = listOf(DialogInfo.DialogButtonInfo().apply { text = "OK"; type = 2 })
        }
        val dialog = OrderGrabFailDialog(info)
        dialog.show(activity.supportFragmentManager, "grab_fail")
        // show commits the fragment asynchronously, so the looper must run before the views exist.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, info.showHeader)
        assertTrue(dialog.getTitleView()!!.isShown)
        assertEquals("Order taken", dialog.getTitleView()!!.text.toString())
        // Masking with HORIZONTAL_GRAVITY_MASK ignores any vertical gravity bits set alongside.
        assertEquals(Gravity.CENTER_HORIZONTAL, dialog.getContentView()!!.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        // The button is found as the third child of the content view's parent.
        val button = (dialog.getContentView()!!.parent as android.view.ViewGroup).getChildAt(2) as android.widget.TextView
        assertEquals("OK\nCloses in 6s", button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("OK\nCloses in 4s", button.text.toString())
        assertTrue(dialog.isAdded)

        // 7 s in total exceeds the 6 s count, so the auto-close has run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(dialog.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
