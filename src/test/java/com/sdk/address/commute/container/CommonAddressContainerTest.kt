/*
 * Drives CommonAddressActivity end to end under Robolectric: setting, changing and deleting the
 * home address, confirming before sync is turned off, and leaving back handling to the presenter.
 * Rows are read by child index inside the page's view ids, so the tests depend on that layout
 * order. Picking an address runs the real activity the pick intent resolves to, its result is fed
 * back by hand, and the saved value is then checked on a new page instance. Dialogs are found by
 * fragment tag after pending fragment transactions run.
 */
package com.sdk.address.commute.container

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sdk.address.R
import com.sdk.address.commute.CommonAddressActivity
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.util.AddressConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonAddressContainerTest {
    /**
     * JUnit makes a new test instance per method, so every test gets its own fully set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()

    /**
     * The home row's second child is the text that shows either the address or the prompt.
     */
    private fun homeText() = (activity.findViewById<ViewGroup>(R.id.home_company_item_home_view).getChildAt(1) as TextView).text.toString()

    private fun dialog(tag: String): AlertDialog {
        // Runs pending fragment transactions first, so a dialog shown a moment ago can be found by
        // its tag.
        activity.supportFragmentManager.executePendingTransactions()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    @Test
    fun setsChangesAndDeletesTheHomeAddress() {
        assertEquals(activity.getString(R.string.click_to_set), homeText())
        // checkActivities makes startActivity fail for intents that no manifest activity resolves,
        // so the pick intent has to be real.
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<View>(R.id.home_company_item_home_view).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CommonAddressPresenter.ACTION_PICK_ADDRESS, request.intent.action)
        // The home row asks for address type 3; the default of 0 would mean the extra was missing.
        assertEquals(3, request.intent.getIntExtra(AddressConstants.addressTypeKey, 0))

        // The picker the intent resolves to names the place
        val pickerClass = Class.forName(activity.packageManager.resolveActivity(request.intent, 0)!!.activityInfo.name)
        val picker = Robolectric.buildActivity(pickerClass.asSubclass(Activity::class.java), Intent(request.intent)).setup().get()
        // The picker's form is its first content child: an EditText for the name, then a view
        // whose click saves and finishes.
        val form = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("Maple Court")
        form.getChildAt(1).performClick()
        assertTrue(picker.isFinishing)
        // Hands the picker's result code and data back to the page, as the system would on return.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Maple Court", homeText())
        // The page opened again reads the saved address
        val reopened = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()
        assertEquals("Maple Court", (reopened.findViewById<ViewGroup>(R.id.home_company_item_home_view).getChildAt(1) as TextView).text.toString())

        activity.findViewById<View>(R.id.home_company_item_home_view).performClick()
        // In the revise dialog, item 1 deletes the address, after which the prompt comes back.
        shadowOf(dialog("revise_home_company_tag")).clickOnItem(1)
        assertEquals(activity.getString(R.string.click_to_set), homeText())
        reopened.finish()
    }

    @Test
    fun turningSyncOffNeedsConfirmation() {
        val layout = activity.findViewById<ViewGroup>(R.id.home_company_item_backup_server_view)
        val switch = layout.getChildAt(1) as Switch
        // The first tap turns sync on without any dialog.
        layout.performClick()
        assertTrue(switch.isChecked)

        layout.performClick()
        val confirm = dialog("sync_dialog_close_tag")
        // While the confirm dialog is open, the switch stays on.
        assertTrue(switch.isChecked)
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the positive button posted before the switch is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
    }

    @Test
    fun backIsLeftToThePresenterAndTheExplanationFollows() {
        // Two parents up from the home row is the page's content group, whose last child is the
        // explanation text.
        val content = activity.findViewById<ViewGroup>(R.id.home_company_item_home_view).parent.parent as ViewGroup
        assertEquals(activity.getString(R.string.info_gathering_explain), (content.getChildAt(content.childCount - 1) as TextView).text.toString())
        // Back is left to the presenter, which here finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
