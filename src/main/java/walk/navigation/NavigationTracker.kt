/*
 * Reports the outcome of a walking-navigation attempt as an analytics event, choosing the event
 * key from the entry scene and attaching one of the status codes below.
 */
package walk.navigation

import com.didichuxing.omega.sdk.Omega

import java.util.HashMap

object NavigationTracker {
    const val STATUS_LOCATION_FAILED = 1//没拿到 位置信息
    const val STATUS_OVER_DISTANCE_LIMIT = 2//超距离限制
    const val STATUS_REQUEST_FAILED = 3// 接口有问题
    const val STATUS_RESULT_STRAIGHT_LINE = 4// 直线距离
    const val STATUS_RESULT_CURVE = 5//曲线距离
    const val STATUS_NO_RESULT = 6//没有返回结果
    fun track(orderId:String?, status: Int, entranceSence:String) {
        val eventKey: String
        val params: MutableMap<String, Any> = HashMap()
        // A null or blank order id is left out of the parameters rather than sent empty.
        if (!orderId.isNullOrBlank()) {
            params["orderId"] = orderId
        }
        params["status"] = status
        // Example: wait_pick sends map_walk_navigation_sw with page_id pickwait, while an unknown
        // scene uses the same key with no page_id.
        when (entranceSence) {
            "call_wait" -> {
                eventKey = "map_walk_navigation_sw"
                params["page_id"] = "callwait"
            }
            "wait_pick" -> {
                eventKey = "map_walk_navigation_sw"
                params["page_id"] = "pickwait"
            }
            "on_trip" -> {
                eventKey = "map_dropoff_walk_navigation_sw"
            }
            "order_end" -> {
                eventKey = "map_finish_walk_navigation_sw"
            }
            else -> {
                eventKey = "map_walk_navigation_sw"
            }
        }
        Omega.trackEvent(eventKey, params)
    }
}
