/*
 * Tests the permission helper, which checks permissions against a context and asks for them
 * through a headless fragment on the activity. Robolectric records each request on the activity,
 * and answer() completes it the way the system would. That lets each test assert the order of
 * "granted code" and "denied code" entries. The last test covers a check queued to run on the
 * activity's next start after it has been stopped.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SystemPermissionCheckerTest {

    private val mic = Manifest.permission.RECORD_AUDIO
    private val answers = mutableListOf<String>()
    /**
     * Records each outcome with its request code, so assertions can tell which request was
     * answered.
     */
    private val callback = object : PermissionRequests.Callback {
        override fun onGranted(request: PermissionRequests.Request) { answers += "granted ${request.requestCode}" }
        override fun onDenied(request: PermissionRequests.Request) { answers += "denied ${request.requestCode}" }
    }

    /** Answers the activity's last permission request as Android would, granting it or not. */
    private fun answer(activity: FragmentActivity, grant: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission
        // Granting also updates the app's permission state, not just the result array, so a later
        // check sees the grant too.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
    }

    @Test
    fun hasPermissionReadsTheAppContextWhenNoneIsGiven() {
        // The context argument is left out, so the check reads the application context, which
        // starts without the mic permission.
        assertFalse(SystemPermissionChecker.hasPermission(permission = mic))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(mic)
        assertTrue(SystemPermissionChecker.hasPermissions(permissions = arrayOf(mic)))
    }

    @Test
    fun requestThroughTheHeadlessFragmentReportsGrantedOrDenied() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        SystemPermissionChecker.requestPermission(activity, PermissionRequests.Request(5, arrayOf(mic)), callback)
        answer(activity, grant = false)
        // After a denied request, the activity holds exactly one fragment: the headless one.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        val other = Robolectric.setupActivity(FragmentActivity::class.java)
        SystemPermissionChecker.requestPermission(other, PermissionRequests.Request(6, arrayOf(mic)), callback)
        answer(other, grant = true)

        assertEquals(listOf("denied 5", "granted 6"), answers)
        // A denial is logged under the HHBusiness tag with the permission and its request code.
        assertTrue(ShadowLog.getLogsForTag("HHBusiness").any { it.msg.contains("denied $mic (code 5)") })
    }

    @Test
    fun aRequestWithOneRefusedPermissionIsDenied() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        SystemPermissionChecker.requestPermission(activity, PermissionRequests.Request(8, arrayOf(mic, Manifest.permission.CAMERA)), callback)
        // The result is fed straight into the helper's fragment. With one of the two permissions
        // refused, the whole request is reported denied.
        SystemPermissionChecker.CheckFragment.getOrCreate(activity)
            .onRequestPermissionsResult(8, arrayOf(mic, Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("denied 8"), answers)
    }

    @Test
    fun queuedCheckRunsOnceOnStartAfterTheAppWasInBackground() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SystemPermissionChecker.queueCheckOnStart(controller.get(), PermissionRequests.Request(7, arrayOf(mic)), callback)
        // The activity goes to the background before the grant. The first start after that runs
        // the queued check and reports granted once; the second stop and start cycle adds nothing.
        controller.pause().stop()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(mic)
        controller.restart().start()
        controller.stop().restart().start()
        assertEquals(listOf("granted 7"), answers)
    }
}
