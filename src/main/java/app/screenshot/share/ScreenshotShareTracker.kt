/*
 * Reports screenshot-share events to the shared Tracker; each method sends its own fixed event
 * name with a one-entry map holding the page under key "page".
 */
package app.screenshot.share

import com.didi.sdk.business.api.Tracker
import kotlin.jvm.JvmStatic

class ScreenshotShareTracker {

    companion object {

        @JvmStatic
        fun reportCardShare(page: String?) {
            // A null page is still put in the map, so the event carries a "page" key whose value
            // is null.
            val map = HashMap<String, Any?>()
            map["page"] = page
            Tracker.getInstance().track("kf_screenshot_share_card_sw", map)

        }

        @JvmStatic
        fun reportMomentShare(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            Tracker.getInstance().track("kf_screenshot_share_moment_ck", map)

        }


        @JvmStatic
        fun reportWechatShare(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            Tracker.getInstance().track("kf_screenshot_share_wechat_ck", map)


        }

        /**
         * Sends the same page-only payload as the three share reports, under its own event name.
         */
        @JvmStatic
        fun reportShareCancel(page: String?) {
            val map = HashMap<String, Any?>()
            map["page"] = page
            Tracker.getInstance().track("kf_screenshot_share_cancel_ck", map)
        }
    }

}
