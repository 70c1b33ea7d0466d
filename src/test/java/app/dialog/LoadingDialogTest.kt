/*
 * Checks the loading dialog's text, its timeout and its service entry point under Robolectric,
 * reading the shown text from the dialog's view tree and advancing the main looper's clock by
 * hand.
 */
package app.dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import bu.MessageDialog
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.tools.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Collects the text of every TextView under view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes the last non-empty text as the visible message, skipping empty labels.
     */
    private fun shownText(dialog: LoadingDialog) = texts(dialog.getInstance()!!.window!!.decorView).last { it.isNotEmpty() }

    @Test
    fun showsTheDefaultTipOrTheGivenText() {
        val dialog = LoadingDialog.create(activity, null, true, true, null)
        dialog.show()
        assertTrue(dialog.isShowing())
        assertEquals(activity.getString(R.string.kf_default_loading_tips), shownText(dialog))

        dialog.showWithMessage("Grabbing the order")
        assertEquals("Grabbing the order", shownText(dialog))
        // A plain show after showWithMessage keeps the given text rather than resetting to the
        // default tip.
        dialog.show()
        assertEquals("Grabbing the order", shownText(dialog))
        dialog.dismiss()
        assertFalse(dialog.isLoading)
    }

    @Test
    fun timeoutDismissesUnlessDismissedFirst() {
        val dialog = LoadingDialog(activity, "wait")
        dialog.showWithTimeout(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertTrue(dialog.isShowing())
        // The dialog must close exactly at the 1000 ms mark, not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(dialog.isShowing())

        dialog.showWithTimeout(1000)
        // Dismissing before the timeout cancels it, so the later show survives 2000 ms of idling.
        dialog.dismiss()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(dialog.isShowing())
    }

    @Test
    fun dialogServiceShowsTheLoadingDialog() {
        DialogService.getInstance().showLoading()
        val shown = ShadowDialog.getLatestDialog()
        // showLoading must show a MessageDialog, and hideLoading must close that same dialog.
        assertTrue(shown is MessageDialog && shown.isShowing)
        DialogService.getInstance().hideLoading()
        assertFalse(shown.isShowing)
    }
}
