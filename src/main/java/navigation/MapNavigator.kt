/*
 * A shared singleton that turns a NavInfo into a geo search intent and reports whether some app
 * accepted it.
 */
package navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.MapServiceProvider

/**
 * Starts navigation to a place through the map app the device has (a geo: intent).
 */
class MapNavigator private constructor() {

    /** False when there is no activity, no place, or no map app. */
    fun navigate(activity: FragmentActivity?, navInfo: MapServiceProvider.NavInfo?): Boolean {
        // The address wins when it is non-empty; otherwise the name is used, e.g. an empty address
        // with the name Station gives Station.
        val place = navInfo?.address?.takeIf { it.isNotEmpty() } ?: navInfo?.name
        if (activity == null || place.isNullOrEmpty()) return false
        return try {
            // geo:0,0 with a q query asks a map app to search for the place, and Uri.encode
            // escapes its spaces and symbols.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place))))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    companion object {
        private val INSTANCE = MapNavigator()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
