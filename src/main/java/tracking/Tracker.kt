/*
 * Sends the state-detection row events, each tagged with its page and row type; a click also
 * carries the button text.
 */
package tracking

import com.didi.sdk.business.api.Tracker as AppTracker

/**
 * Tracking of state-detection rows: a row shown and its action button tapped.
 */
object Tracker {
    @JvmStatic
    fun reportExpose(page: Int, type: Int) {
        AppTracker.getInstance().trackEvent("hh_state_detect_item_sw", mapOf("page" to page, "type" to type))
    }

    @JvmStatic
    fun reportClick(page: Int, type: Int, text: String) {
        AppTracker.getInstance().trackEvent("hh_state_detect_item_ck", mapOf("page" to page, "type" to type, "text" to text))
    }
}
