/*
 * Checks the listeners and callbacks behind the car-status dialogs. Each dialog test wraps a
 * KfDialog around a listener built from that same dialog and clicks its confirm or cancel button.
 * It then reads three outcomes: the DialogCallback answers recorded in answers, the URL of the
 * next activity started from the activity, and whether the dialog is still showing. The intercept
 * tests call the callbacks directly and read the online state and the EndOffInterveneDialog
 * showing flag. The last test catches the broadcasts sent by InterceptViewListener.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.foundation.tools.BroadcastUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarStatusDialogListenersTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own activity and an empty
     * answers list.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val answers = ArrayList<String>()
    private val callback = object : DialogServiceProvider.DialogCallback<Any> {
        override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) {
            answers.add("confirm")
        }

        override fun onCancel(dialogOrderId: String?, response: Any?, key: String?) {
            answers.add("cancel")
        }
    }

    /**
     * Only the URL is set, because the listeners open whatever URL the clicked side's button
     * carries.
     */
    private fun button(url: String?) = DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { this.url = url }

    /**
     * The dialog must exist before its listener, since the listener is handed the dialog it
     * dismisses. The listener is set before show().
     */
    private fun shown(listener: (KfDialog) -> KfDialog.DialogListener): KfDialog =
        KfDialog(activity).apply { setListener(listener(this)); show() }

    /**
     * Robolectric hands out each started intent once, so this consumes the latest launch and gives
     * null when nothing was started.
     */
    private fun openedUrl() = shadowOf(activity).nextStartedActivity?.dataString

    @Test
    fun alertDialogButtonsAnswerTheirOwnSide() {
        // Confirm answers confirm, opens the first button's URL and dismisses the dialog.
        var dialog = shown { AlertDialogListener(button("hh://go"), callback, activity, it, button("hh://stay")) }
        dialog.confirmButton.performClick()
        assertEquals(listOf("confirm"), answers)
        assertEquals("hh://go", openedUrl())
        assertFalse(dialog.isShowing)

        // A second dialog is needed because the first one was dismissed. Cancel answers cancel and
        // opens the URL of the last constructor argument.
        dialog = shown { AlertDialogListener(button("hh://go"), callback, activity, it, button("hh://stay")) }
        dialog.cancelButton.performClick()
        assertEquals(listOf("confirm", "cancel"), answers)
        assertEquals("hh://stay", openedUrl())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun alertDialogWithoutButtonInfoOnlyCloses() {
        // With both button infos null, cancel answers nothing and opens nothing, yet still
        // dismisses the dialog.
        val dialog = shown { AlertDialogListener(null, callback, activity, it, null) }
        dialog.cancelButton.performClick()
        assertTrue(answers.isEmpty())
        assertNull(openedUrl())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun systemInterceptDialogConfirmsAndIgnoresCancel() {
        val dialog = shown { SystemInterceptDialogListener(button(""), callback, activity, it) }
        // Cancel is ignored here: there is no answer and the dialog stays up.
        dialog.cancelButton.performClick()
        assertTrue(dialog.isShowing)
        // Confirm answers confirm and closes the dialog, but the empty URL starts no activity.
        dialog.confirmButton.performClick()
        assertEquals(listOf("confirm"), answers)
        assertNull(openedUrl())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun setOnlineStatusDialogOpensItsLinks() {
        val data = OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData().apply {
            left_url = "hh://left"
            right_url = "hh://right"
        }
        // Confirm opens left_url and cancel opens right_url, and each dismisses its dialog.
        var dialog = shown { OldDialogListener(data, it, activity) }
        dialog.confirmButton.performClick()
        assertEquals("hh://left", openedUrl())
        assertFalse(dialog.isShowing)
        dialog = shown { OldDialogListener(data, it, activity) }
        dialog.cancelButton.performClick()
        assertEquals("hh://right", openedUrl())
    }

    @Test
    fun interceptCallbacksStartAndEndDriving() {
        // Confirming the start intercept puts the service online, which is the state the following
        // steps begin from.
        StartOffInterceptCallback().onConfirm(null, null, null)
        assertTrue(OnlineStateBusinessService.getInstance().isOnline)

        val keepDriving = OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData().apply { type = 2 }
        EndOffInterveneDialog.setShowing(true)
        // With type 2 data, confirm leaves the driver online and clears the showing flag set just
        // before.
        EndOffInterceptCallback(keepDriving).onConfirm(null, null, null)
        assertTrue(OnlineStateBusinessService.getInstance().isOnline)
        assertFalse(EndOffInterveneDialog.isShowing())

        val endDriving = OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData().apply { type = 1 }
        EndOffInterveneDialog.setShowing(true)
        // With type 1 data, cancel keeps the driver online and clears the flag. Confirm on a fresh
        // callback then takes the driver offline.
        EndOffInterceptCallback(endDriving).onCancel(null, null, null)
        assertTrue(OnlineStateBusinessService.getInstance().isOnline)
        assertFalse(EndOffInterveneDialog.isShowing())
        EndOffInterceptCallback(endDriving).onConfirm(null, null, null)
        assertFalse(OnlineStateBusinessService.getInstance().isOnline)
    }

    @Test
    fun interceptViewButtonsBroadcastToTheTripEndPage() {
        val received = ArrayList<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.action!!)
            }
        }
        // One receiver listens for both actions, so their order of arrival can be checked in a
        // single list.
        BroadcastUtil.registerReceiver(receiver, "action_finish_trip_end_page")
        BroadcastUtil.registerReceiver(receiver, "action_finish_trip_end_page_resume_countdown")
        val listener = InterceptViewListener()
        // Of the three clicks only the first two broadcast: first the finish action, then the
        // resume-countdown action. The (1, 1) click sends nothing.
        listener.onButtonClick(2, 4, null)
        listener.onButtonClick(2, 1, null)
        listener.onButtonClick(1, 1, null)
        // The main looper is drained here so queued broadcasts are delivered before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("action_finish_trip_end_page", "action_finish_trip_end_page_resume_countdown"), received)
    }
}
