/*
 * Closed set of home list row types; each row wraps its own data.
 */
package sfc.home.item

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse

/**
 * 顺风车首页列表的一项
 */
sealed class HomeListItem {

    class OrderCardItem(val orderInfo: SFCOrderResponse.OrderInfo?) : HomeListItem()
}
