/*
 * Picks a Glide RequestManager only while its context, view or fragment is still usable, and
 * builds a Drawable request from a loosely typed resource. The three managerFor functions return
 * null when no usable host exists, and a non-null manager is then passed to requestFor.
 */
package app.image.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.didi.sdk.tools.utils.ActivityStateUtils
import java.io.File

internal class ImageLoaders {

    companion object {
        // Returns the context to load with, or null when the activity behind it is no longer usable.
        private
        fun unwrapContext(context: Context): Context? {
            // Activity is itself a ContextWrapper, so this check must come first or activities
            // would take the wrapper branch.
            if (context is Activity) {
                if (!ActivityStateUtils.isActivityInvalid(context)) return context
            } else if (context is ContextWrapper) {
                // A wrapper whose base is not an activity is returned itself, not its base.
                if (context.baseContext !is Activity) return context
                // A valid activity base is returned unwrapped so Glide binds to that activity; an
                // invalid one falls through to null.
                if (!ActivityStateUtils.isActivityInvalid(context.baseContext as? Activity)) return context.baseContext
            } else {
                // Contexts that are neither activities nor wrappers are accepted without any state
                // check.
                return context
            }
            return null
        }

        /**
         * Null exactly when unwrapContext rejects the context; otherwise the smart-cast type of
         * the unwrapped context selects the Glide.with overload.
         */
        internal fun managerForContext(context: Context): RequestManager? {
            return unwrapContext(context)?.let { unwrapped ->
                if (unwrapped is FragmentActivity) Glide.with(unwrapped)
                else if (unwrapped is Activity) Glide.with(unwrapped)
                else {
                    Glide.with(unwrapped)
                }
            }

        }

        /**
         * Detached views yield null, so no request is tied to a view outside a window.
         */
        internal fun managerForView(view: View) = view.takeIf { it.isAttachedToWindow }?.let { Glide.with(it) }

        internal fun managerForFragment(fragment: Fragment): RequestManager? {
            // The fragment must be added and not being removed; otherwise null is returned.
            return if (!fragment.isRemoving && fragment.isAdded) Glide.with(fragment)
            else null
        }

        internal fun requestFor(reqManager: RequestManager, res: Any): RequestBuilder<Drawable> {
            // Each branch smart-casts res to pick the matching typed load overload; any other type
            // goes to the general load.
            return when (res) {
                is String -> reqManager.load(res)
                is Int -> reqManager.load(res)
                is File -> reqManager.load(res)
                is Uri -> reqManager.load(res)
                is ByteArray -> reqManager.load(res)
                is Bitmap -> reqManager.load(res)
                is Drawable -> reqManager.load(res)
                else -> reqManager.load(res)
            }
        }

    }

}
