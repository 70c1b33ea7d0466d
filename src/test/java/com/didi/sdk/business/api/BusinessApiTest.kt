/*
 * Exercises the business service singletons under Robolectric: dialogs, the loading indicator,
 * toasts, URL routing, event tracking and named key-value storage. Each test builds what it needs
 * and calls the service through its singleton accessor. It then reads the outcome back from
 * Robolectric shadows (the latest dialog, the latest toast, the next started intent) or from the
 * analytics event log. Both accessor spellings, such as getInstance() and instance, are called on
 * the same services.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusinessApiTest {

    /**
     * Builds a fresh activity and drives it through create, start and resume. The loading test
     * relies on this resumed activity being the current activity that AppHolder reports.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun dialogShowsAndItsButtonsAnswer() {
        val activity = activity()
        val answers = ArrayList<String>()
        val info = DialogServiceProvider.DialogInfo().apply {
            title = "Offline?"
            content = "Go offline now"
            button = listOf(
                DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { text = "Yes"; type = 1; url = "hh://trip/end" },
                DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { text = "No"; type = 2 })
        }
        // The first button carries a URL and the second none. The cast and the assertSame below
        // show that showDialog returns the very AlertDialog it put on screen.
        val dialog = DialogService.getInstance().showDialog(activity, info, object : DialogServiceProvider.DialogCallbackAdapter<Any>() {
            override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) {
                answers.add("confirm")
            }

            override fun onCancel(dialogOrderId: String?, response: Any?, key: String?) {
                answers.add("cancel")
            }
        }) as AlertDialog

        assertTrue(dialog.isShowing)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Work posted by the click is flushed here, before the callback list and the started
        // intent are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm"), answers)
        // Tapping the positive button both answers confirm and launches a view of the first
        // button's URL from the dialog's activity.
        assertEquals(Uri.parse("hh://trip/end"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun loadingShowsOnTheCurrentActivityUntilHidden() {
        val activity = activity()
        assertSame(activity, AppHolder.getInstance().currentActivity)
        // No context is passed, so the dialog appears on the activity that AppHolder reports as
        // current.
        DialogService.getInstance().showLoading()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)

        // hideLoading dismisses the same dialog object captured above, so that reference turns not
        // showing.
        DialogService.instance.hideLoading()
        assertFalse(loading.isShowing)
    }

    @Test
    fun toastShows() {
        ToastService.getInstance().showToast("Order taken")
        assertEquals("Order taken", ShadowToast.getTextOfLatestToast())
        // A null text shows no toast, so the count stays at the one toast from the first call.
        ToastService.getInstance().showToast(null as String?)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun schemeOpensAnIntent() {
        val activity = activity()
        assertTrue(SchemeRouter.getInstance().openUrl(activity, "https://example.org/help"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/help", intent.dataString)

        // An empty string is refused with false and starts nothing, so the next started intent is
        // null.
        assertFalse(SchemeRouter.get().open(activity, ""))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun trackedEventReachesAnalytics() {
        Tracker.getInstance().trackEvent("hh_dri_dock_sw", mapOf("page" to "home"))
        // The newest recorded event is the one just tracked, and its attributes keep the map
        // passed in.
        val event = Omega.events().last()
        assertEquals("hh_dri_dock_sw", event.eventId)
        assertEquals("home", event.attrs["page"])
    }

    @Test
    fun storageKeepsValuesByName() {
        val store = KvStorage.getInstance().getStorage("ServingRecoverStorage")
        store.putString("oids", "o1")
        store.putLong("lastkill_timestamp", 7L)
        // Looking up the same name again sees the values already written. Another name starts
        // empty and yields the default.
        val again = KvStorage.getInstance().getStorage("ServingRecoverStorage")
        assertEquals("o1", again.getString("oids", ""))
        assertEquals(7L, again.getLong("lastkill_timestamp", 0L))
        assertEquals("", KvStorage.getInstance().getStorage("other").getString("oids", ""))
    }
}
