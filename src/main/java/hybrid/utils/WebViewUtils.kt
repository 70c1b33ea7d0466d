/*
 * Tears a WebView down by pausing page media, detaching it from its parent and destroying it. The
 * FusionWebView variant then runs its hybrid teardown. Both return false for null and true
 * otherwise.
 */
package hybrid.utils

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView
import kotlin.jvm.JvmStatic

class WebViewUtils {
    companion object {
        @JvmStatic
        fun destroy(view: WebView?): Boolean {
            if (view == null) return false
            // Pause any playing audio and video before tearing the view down.
            view.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
            view.clearFocus()
            (view.parent as? ViewGroup)?.removeView(view)
            view.removeAllViews()
            view.destroy()
            return true
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            view ?: return false
            // Runs the generic teardown first, so destroyHybrid is called after WebView.destroy().
            destroy(view)
            view.destroyHybrid()
            return true
        }
    }
}
