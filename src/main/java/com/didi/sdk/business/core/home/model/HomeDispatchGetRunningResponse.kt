/*
 * Network reply holder whose data lists city ids as strings; both data and the list may be null.
 */
package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Reply of the "get running dispatch" request: the cities the driver is dispatched in.
 */
class HomeDispatchGetRunningResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var cityIds: List<String>? = null
    }
}
