/*
 * Enum of call states, each carrying its int code 1, 2 or 3.
 */
package com.didi.sdk.business.core.smartcall

/**
 * Security call states reported to the server.
 */
class CallStatus {
    enum class Status(val state: Int) {
        CALLING(1),
        CALL_FAILED(2),
        NO_PERMISSION(3)
    }
}
