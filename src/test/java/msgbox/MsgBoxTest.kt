/*
 * Covers three parts of the message box. The adapter factory picks a view holder for each view
 * type. The checker decides from driver and device state whether a message is blocked. The tracker
 * sends message events to the analytics SDK. The block test changes shared singletons and system
 * settings step by step, so the order of its assertions matters.
 */
package msgbox

import android.content.Context
import android.provider.Settings
import android.widget.FrameLayout
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.msg.api.config.MsgAdapterFactory
import com.didi.sdk.business.core.msg.api.config.MsgTracker
import com.didichuxing.omega.sdk.Omega
import msgcount.MsgCount
import msgholder.ImageHolder
import msgholder.ServiceNoticeHolder
import msgholder.SpeakerHolder
import msgholder.TextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.DriverStatus

@RunWith(RobolectricTestRunner::class)
class MsgBoxTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun factoryMakesAHolderPerViewType() {
        val parent = FrameLayout(context)
        val callBack = object : MsgAdapterFactory.CallBack {
            override fun onMsgCount(msgCount: MsgCount) {}
        }
        val factory: MsgAdapterFactory = MsgItemFactory()
        assertTrue(factory.create(parent, 0, callBack) is TextHolder)
        assertTrue(factory.create(parent, 1, callBack) is SpeakerHolder)
        assertTrue(factory.create(parent, 2, callBack) is ImageHolder)
        assertTrue(factory.create(parent, 3, callBack) is ServiceNoticeHolder)
        // View types above 3 have no holder, so create returns null.
        assertNull(factory.create(parent, 4, callBack))
    }

    @Test
    fun blockRulesFollowDeviceAndDriverState() {
        val checker = MsgBlockChecker()
        val power = shadowOf(context.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager)
        // After startOff, with the driver not busy, a message passed false is not blocked.
        OnlineStateBusinessService.getInstance().startOff()
        assertFalse(checker.shouldBlock(false))

        DriverStatus.getInstance().setBusy(true)
        // When busy, false is blocked but true is not, so the argument exempts a message from the
        // busy rule.
        assertTrue(checker.shouldBlock(false))
        assertFalse(checker.shouldBlock(true))
        DriverStatus.getInstance().setBusy(false)

        // After endOff nothing is blocked while the screen is interactive; once it is not, even a
        // message passed true is blocked.
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        power.setIsInteractive(true)
        assertFalse(checker.shouldBlock(false))
        power.setIsInteractive(false)
        assertTrue(checker.shouldBlock(true))

        OnlineStateBusinessService.getInstance().startOff()
        // After startOff again, airplane mode blocks a message passed true; the setting is put
        // back to 0 so it does not carry over.
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertTrue(checker.shouldBlock(true))
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
    }

    @Test
    fun messageEventsReachTheAnalyticsFromAppStart() {
        // Nothing is set up first, so the event is expected to reach the SDK as soon as the app
        // runs.
        MsgTracker.track("hh_msg_box_sw", mutableMapOf("tab" to 1))
        val event = Omega.events().last()
        assertEquals("hh_msg_box_sw", event.eventId)
        assertEquals(1, event.attrs["tab"])
    }
}
