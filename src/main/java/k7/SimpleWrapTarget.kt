/*
 * Adapts Glide's SimpleTarget to a TargetWrapper by running the base implementation first and then
 * handing the same argument to the wrapper. With a null wrapper, only the base calls run. No width
 * or height is passed, so the size comes from SimpleTarget's no-argument constructor.
 */
package k7

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.TargetWrapper

/**
 * Glide [SimpleTarget] that forwards every lifecycle and load callback to an optional [TargetWrapper].
 */
class SimpleWrapTarget<Z : Any>(
    private val targetWrapper: TargetWrapper<Z>?
) : SimpleTarget<Z>() {
    override fun onStop() {
        super.onStop()
        targetWrapper?.onStop()
    }

    override fun onStart() {
        super.onStart()
        targetWrapper?.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        targetWrapper?.onDestroy()
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        targetWrapper?.onLoadStarted(placeholder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        targetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        targetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(
        resource: Z,
        transition: Transition<in Z>?
    ) {
        // The transition is ignored, so only the resource reaches the wrapper.
        targetWrapper?.onResourceReady(resource)
    }
}
