/*
 * Enum of listen-card kinds, each carrying the int code 1, 2 or 3.
 */
package com.didi.sdk.business.core.home.model

/**
 * Listen-card (order listening switches) of the home page.
 */
class HomeListenAssistant {
    enum class ListenCardType(val code: Int) {
        AUTO_GRAB_STATUS(1),
        LUCKY_BOX_STATUS(2),
        REALTIME_DEST_STATUS(3)
    }
}
