/*
 * Generic over the resource type T, so one callback shape serves any loaded result, with lifecycle
 * hooks beside the hooks for the load's outcome.
 */
package imageloader

import android.graphics.drawable.Drawable

/**
 * Callback of one image load: the load's lifecycle, its placeholders and the loaded resource.
 */
interface TargetWrapper<T> {
    fun onStart()
    fun onStop()
    fun onDestroy()
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadCleared(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onResourceReady(resource: T)
}
