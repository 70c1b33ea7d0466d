/*
 * Network reply holders for one order page; every field is nullable except the top-right tag's
 * shown flag, which defaults to false.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 顺风车订单列表的一页
 */
class SFCOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(var list: List<OrderInfo>? = null)

    class OrderInfo(
        var title: Text? = null,
        var subtitle: Text? = null,
        var detail: Detail? = null,
        var price: Text? = null,
        var badge: Text? = null,
        var tags: List<Tag>? = null,
        var topRightTag: TopRightTag? = null
    )

    /**
     * Title, subtitle, price, badge and tags each arrive in this one-string wrapper shape.
     */
    class Text(var text: String? = null)

    /**
     * orderId is the value the order list passes to checkStriveOrder when a card calls back.
     */
    class Detail(
        var orderId: String? = null,
        var matchText: String? = null,
        var subText: String? = null,
        var label: String? = null,
        var bottomText: String? = null
    )

    class Tag(var text: String? = null)

    class TopRightTag(
        var shown: Boolean = false,
        var startColor: String? = null,
        var endColor: String? = null,
        var label: String? = null,
        var textColor: String? = null
    )
}
