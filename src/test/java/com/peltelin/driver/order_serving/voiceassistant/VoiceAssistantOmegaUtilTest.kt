/*
 * Checks that trackCardSwitch records the card switch event with the order id as an attribute, and
 * with no attributes when the id is null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test

class VoiceAssistantOmegaUtilTest {

    @Test
    fun cardSwitchIsTrackedWithTheOrderIdWhenThereIsOne() {
        VoiceAssistantOmegaUtil.trackCardSwitch("o1")
        VoiceAssistantOmegaUtil.trackCardSwitch(null)
        // The last two recorded events are the ones these two calls made, in call order.
        val events = Omega.events().takeLast(2)
        assertEquals(listOf("hh_voice_assistant_card_sw", "hh_voice_assistant_card_sw"), events.map { it.eventId })
        assertEquals(mapOf("order_id" to "o1"), events[0].attrs)
        assertEquals(emptyMap<String, Any>(), events[1].attrs)
    }
}
