package app.image.glide

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoadersTest {

    @Test
    fun managersOnlyForUsableHosts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotNull(ImageLoaders.managerForContext(ContextWrapper(activity)))
        assertNull(ImageLoaders.managerForView(View(activity)))
        assertNull(ImageLoaders.managerForFragment(Fragment()))
        activity.finish()
        assertNull(ImageLoaders.managerForContext(activity))
    }
}
