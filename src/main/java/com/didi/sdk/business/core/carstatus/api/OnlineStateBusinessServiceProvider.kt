/*
 * Declares plain models only. EndOffParams has a private constructor and is made through create,
 * which Java calls statically; the response classes hold mutable fields with defaults.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * Models of the driver online-state service: the end-off request parameters and the replies of
 * the set-online-status request.
 */
interface OnlineStateBusinessServiceProvider {

    /** Parameters of an end-off (stop driving) request. */
    class EndOffParams private constructor() {
        companion object {
            @JvmStatic
            fun create() = EndOffParams()
        }
    }

    class SetOnlineStatusResponse {
        /** An intercept shown instead of the state change; type 1 lets confirm end driving. */
        class InterceptData {
            var type: Int = 0
        }

        /** Links of the set-online-status dialog's two buttons. */
        class SetOnlineStatusData {
            /**
             * Both links default to empty rather than null.
             */
            var left_url: String = ""
            var right_url: String = ""
        }
    }
}
