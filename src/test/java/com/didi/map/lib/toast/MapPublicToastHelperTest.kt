/*
 * Checks the toasts MapPublicToastHelper builds, through Robolectric's toast shadow. Each typed
 * helper inflates a custom view with a message and an icon taken from a drawable resource. The
 * toast uses the requested duration and is centred with no offset. latestIcon reads which resource
 * the newest toast's icon was created from. Other tests cover the content variant with its own
 * vertical layout, a null message that shows nothing, and a call from a worker thread that is
 * posted to the main looper.
 */
package com.didi.map.lib.toast

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.didi.map.lib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MapPublicToastHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun latestIcon(): Int =
        shadowOf(ShadowToast.getLatestToast().view!!.findViewById<ImageView>(R.id.icon)!!.drawable).createdFromResId

    @Test
    fun typedToastShowsItsIconAndTextCentred() {
        MapPublicToastHelper.showErrorShort(context, "No route")
        val toast = ShadowToast.getLatestToast()
        assertEquals("No route", toast.view!!.findViewById<TextView>(R.id.message)!!.text.toString())
        assertEquals(R.drawable.didimap_common_pub_toast_icon_error, latestIcon())
        assertEquals(Toast.LENGTH_SHORT, toast.duration)
        // The toast is centred with zero x and y offset.
        assertEquals(listOf(Gravity.CENTER, 0, 0), listOf(toast.gravity, toast.xOffset, toast.yOffset))
    }

    @Test
    fun iconTypeChoosesTheIconAndContentToastUsesItsOwnLayout() {
        MapPublicToastHelper.showWithIconType(context, MapPublicToastHelper.IconType.WARING, "Slow down", Toast.LENGTH_LONG)
        assertEquals(R.drawable.didimap_common_pub_toast_icon_waring, latestIcon())

        MapPublicToastHelper.showContentInfoShort(context, "Saved")
        val content = ShadowToast.getLatestToast().view as LinearLayout
        assertEquals(LinearLayout.VERTICAL, content.orientation)
        assertEquals(R.drawable.didimap_common_pub_toast_icon_info, latestIcon())
    }

    @Test
    fun nullTextShowsNothingAndOtherThreadsPostToTheMainThread() {
        MapPublicToastHelper.showWarningShort(context, null)
        // A null message creates no toast at all.
        assertEquals(0, ShadowToast.shownToastCount())

        thread { MapPublicToastHelper.showCompleteLong(context, "Done") }.join()
        // The worker thread has finished, yet no toast exists until the main looper runs the
        // posted show.
        assertEquals(0, ShadowToast.shownToastCount())
        ShadowLooper.idleMainLooper()
        assertEquals("Done", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!.text.toString())
    }
}
