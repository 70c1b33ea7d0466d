/*
 * Combines a flag set from the page's JS callback with a pixel check. checkWhiteScreen reports
 * white when the DOM-loaded flag is unset, or when every sampled pixel of the drawn view equals
 * the top-left one. It logs the result and records it in the runtime info. Once set, the flag is
 * never reset here.
 */
package com.didi.onehybrid.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.JavascriptInterface
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import fusion.FusionLog

/**
 * White-screen detector of a web container. The page tells it through the "whiteCheck" JS object
 * when its DOM has loaded; a check finds the page white when that never came or when the view
 * draws one single colour.
 */
class WhiteCheckUtil {
    enum class CheckScene { ON_PROGRESS_CHANGED }

    @Volatile
    private var domContentLoaded = false

    /**
     * JavaScript calls this on a background thread, which is why the flag is volatile.
     */
    @JavascriptInterface
    fun onDomContentLoaded() {
        domContentLoaded = true
    }

    /** Checks the page shown in view for url, records the result in runtimeInfo and returns it. */
    fun checkWhiteScreen(view: View, scene: CheckScene, url: String?, runtimeInfo: FusionRuntimeInfo): Boolean {
        val white = !domContentLoaded || isSingleColour(view)
        FusionLog.log("WhiteCheckUtil", "${scene.name} $url white: $white")
        runtimeInfo.recordWhiteCheck(url, white)
        return white
    }

    private fun isSingleColour(view: View): Boolean {
        // A view that has not been laid out counts as white; Bitmap.createBitmap would also reject
        // a zero size.
        if (view.width <= 0 || view.height <= 0) {
            return true
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val first = bitmap.getPixel(0, 0)
        // A 10 x 10 grid of samples is enough to tell a drawn page from an empty one.
        for (x in 0 until bitmap.width step maxOf(1, bitmap.width / 10)) {
            // For a 1080 x 1920 view the steps are 108 and 192. maxOf keeps a step of 1 for views
            // under 10 pixels.
            for (y in 0 until bitmap.height step maxOf(1, bitmap.height / 10)) {
                if (bitmap.getPixel(x, y) != first) {
                    return false
                }
            }
        }
        return true
    }
}
