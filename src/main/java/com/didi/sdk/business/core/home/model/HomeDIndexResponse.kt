/*
 * Plain holders: a payload carrying driver info whose regStatus starts at 0.
 */
package com.didi.sdk.business.core.home.model

/**
 * Home index reply.
 */
class HomeDIndexResponse {
    class Payload {
        var driverInfo: DriverInfo? = null
    }

    class DriverInfo {
        /** 1 = registered. */
        var regStatus: Int = 0
    }
}
