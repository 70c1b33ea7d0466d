/*
 * Network reply holder whose nullable data holds a nullable int status.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 行程状态
 */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(var status: Int? = null)
}
