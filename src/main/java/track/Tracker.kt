/*
 * Sends the show and tap events of a recommended hot-map spot; both carry the same two parameters
 * built by params, the item's title and its navigation name.
 */
package track

import com.didi.sdk.business.api.Tracker as AppTracker
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.Recommend

/**
 * Tracking of the hot-map recommended spots: a spot shown and a spot tapped.
 */
object Tracker {
    @JvmStatic
    fun trackShow(item: Recommend.Item) {
        AppTracker.getInstance().trackEvent("hh_state_detect_hotmap_rec_sw", params(item))
    }

    @JvmStatic
    fun trackClick(item: Recommend.Item) {
        AppTracker.getInstance().trackEvent("hh_state_detect_hotmap_rec_ck", params(item))
    }

    private fun params(item: Recommend.Item) = mapOf("title" to item.title, "nav_name" to item.navName)
}
