/*
 * Network reply holder; its county Address list sits in a field named area.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 目的地区县列表
 */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(var area: List<Address>? = null)
}
