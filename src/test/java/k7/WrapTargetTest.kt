/*
 * Checks that CustomWrapTarget and SimpleWrapTarget pass lifecycle and load callbacks on to the
 * TargetWrapper they wrap, in the order they arrive. Recorder logs each call as a string, so the
 * whole sequence can be compared with one assertion.
 */
package k7

import android.graphics.drawable.Drawable
import imageloader.TargetWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrapTargetTest {

    private class Recorder : TargetWrapper<String> {
        val calls = mutableListOf<String>()
        override fun onStart() { calls += "start" }
        override fun onStop() { calls += "stop" }
        override fun onDestroy() { calls += "destroy" }
        override fun onLoadStarted(placeholder: Drawable?) { calls += "started" }
        override fun onLoadCleared(placeholder: Drawable?) { calls += "cleared" }
        override fun onLoadFailed(errorDrawable: Drawable?) { calls += "failed" }
        override fun onResourceReady(resource: String) { calls += "ready $resource" }
    }

    @Test
    fun targetsForwardTheLoadToTheWrapper() {
        val custom = Recorder()
        CustomWrapTarget(custom, 10, 10).apply {
            // The wrapper's onResourceReady takes only the resource, so the transition passed here
            // as null does not show up in the recorded calls.
            onStart(); onLoadStarted(null); onResourceReady("a", null); onLoadCleared(null); onStop()
        }
        assertEquals(listOf("start", "started", "ready a", "cleared", "stop"), custom.calls)
        val simple = Recorder()
        SimpleWrapTarget(simple).apply { onLoadFailed(null); onDestroy() }
        assertEquals(listOf("failed", "destroy"), simple.calls)
    }
}
