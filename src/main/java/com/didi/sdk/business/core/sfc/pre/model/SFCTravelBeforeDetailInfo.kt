/*
 * Serializable so it fits in a Bundle; height starts at 0.
 */
package com.didi.sdk.business.core.sfc.pre.model

import java.io.Serializable

/**
 * 出行前详情: 行程号和详情卡片的高度
 */
class SFCTravelBeforeDetailInfo(var travelId: String? = null) : Serializable {
    var height: Int = 0
}
