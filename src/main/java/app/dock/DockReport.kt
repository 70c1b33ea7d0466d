/*
 * Sends dock switch and click events through the shared Tracker instance, each with the same three
 * string fields.
 */
package app.dock

import com.didi.sdk.business.api.Tracker
import kotlin.jvm.JvmStatic

class DockReport {
    companion object {
        @JvmStatic
        fun reportSwitch(page: String, dock_status: String, dock_status_sub: String) {
            var map = mapOf<String, Any>(
                "page" to page,
                "dock_status" to dock_status,
                "dock_status_sub" to dock_status_sub
            )
            // Both methods build the same map and differ only in this event name, so a new dock
            // field must be added to both.
            Tracker.getInstance().trackEvent("hh_dri_dock_sw", map)
        }
        @JvmStatic
        fun reportClick(page: String, dock_status: String, dock_status_sub: String) {
            var map = mapOf<String, Any>(
                "page" to page,
                "dock_status" to dock_status,
                "dock_status_sub" to dock_status_sub
            )
            Tracker.getInstance().trackEvent("hh_dri_dock_ck", map)
        }
    }
}
