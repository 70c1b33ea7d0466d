/*
 * Forwards the detection list's row exposure and click events to Tracker, keyed by page and detect
 * type.
 */
package fl

import tracking.Tracker

/**
 * The state-detection row events of the notification-permission detection list.
 */
object DetectTracker {
    @JvmStatic
    fun trackShow(page: Int, detectType: Int) = Tracker.reportExpose(page, detectType)

    @JvmStatic
    fun trackClick(page: Int, detectType: Int, text: String) = Tracker.reportClick(page, detectType, text)
}
