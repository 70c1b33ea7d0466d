/*
 * Exercises ImageLoaders under Robolectric in two ways. One test checks which hosts yield a
 * request manager. The other runs a full decode from a file into a target. managerForContext
 * accepts a wrapper around a live activity, while a View, a Fragment attached to no host, and a
 * finished activity all get null. The load test writes an 8 by 6 PNG to the cache directory,
 * starts a request on the activity's manager and pumps the main looper until the target holds the
 * drawable.
 */
package app.image.glide

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageLoadersTest {

    @Test
    fun managersOnlyForUsableHosts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotNull(ImageLoaders.managerForContext(ContextWrapper(activity)))
        assertNull(ImageLoaders.managerForView(View(activity)))
        assertNull(ImageLoaders.managerForFragment(Fragment()))
        // Finishing the same activity turns its earlier non-null answer into null.
        activity.finish()
        assertNull(ImageLoaders.managerForContext(activity))
    }

    @Test
    fun aFileLoadsIntoATarget() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "card.png")
        file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var loaded: Drawable? = null
        ImageLoaders.requestFor(ImageLoaders.managerForContext(activity)!!, file).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loaded = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        // The decode finishes asynchronously, so the loop idles the main looper in 10 ms steps for
        // up to 30 s. If it times out, loaded stays null and the !! below throws.
        val end = System.currentTimeMillis() + 30000
        while (loaded == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The drawable keeps the source bitmap's 8 by 6 pixel size.
        assertEquals(8 to 6, loaded!!.intrinsicWidth to loaded!!.intrinsicHeight)
    }
}
