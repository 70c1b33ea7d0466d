/*
 * Static reporters that send tracking events through the shared Tracker instance, one plain and
 * one carrying parameters.
 */
package co

import com.didi.sdk.business.api.Tracker

/**
 * 埋点事件上报入口
 */
class PassportReporter {

    companion object {

        @JvmStatic
        fun reportDriverLogin() {
            Tracker.getInstance().trackEvent("hh_driver_login_en")
        }

        @JvmStatic
        fun reportTechKickoff(scene: Int, params: String? = null) {
            Tracker.getInstance().trackEventWithParams(
                "tech_kickoff_report",
                mapOf("scene" to scene, "params" to params)
            )
        }
    }
}
