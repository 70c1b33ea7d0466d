/*
 * Adapts Glide's fixed-size target to a TargetWrapper. Glide calls each override, which runs the
 * base implementation first and then passes the same argument to the wrapper, so the wrapper sees
 * each event after Glide's own handling. With a null wrapper, only the base calls run.
 */
package k7

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.TargetWrapper

/**
 * Glide [CustomTarget] with a fixed size that forwards every lifecycle and load callback to an optional [TargetWrapper].
 */
class CustomWrapTarget<T : Any>(
    private val targetWrapper: TargetWrapper<T>?,
    width: Int,
    height: Int
) : CustomTarget<T>(width, height) {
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
        // There is no super call here because CustomTarget leaves onLoadCleared abstract.
        targetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        targetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(
        resource: T,
        transition: Transition<in T>?
    ) {
        // The transition is dropped, so the wrapper receives only the loaded resource.
        targetWrapper?.onResourceReady(resource)
    }
}
