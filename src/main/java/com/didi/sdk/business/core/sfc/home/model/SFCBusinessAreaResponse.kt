/*
 * Network reply holder; data lists area Address items, which may nest children.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 商圈列表
 */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(var area: List<Address>? = null)
}
