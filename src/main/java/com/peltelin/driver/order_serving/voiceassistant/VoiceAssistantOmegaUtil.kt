/*
 * Sends one card-switch event to Tracker under a fixed event name, adding the order id when it is
 * known.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.Tracker

/** Omega instrumentation helpers for the voice-assistant card. */
class VoiceAssistantOmegaUtil {

    companion object {
        @JvmStatic
        fun trackCardSwitch(orderId: String?) {
            val params = LinkedHashMap<String, Any>()
            // A null orderId leaves the map empty instead of storing a null value.
            if (orderId != null) {
                params["order_id"] = orderId
            }
            Tracker.instance().track("hh_voice_assistant_card_sw", params)
        }
    }
}
