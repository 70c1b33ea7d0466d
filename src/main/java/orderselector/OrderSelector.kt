/*
 * Reports order selector events to the shared Tracker instance, with one static method for each
 * user action. Each method except the refresh one builds a new HashMap of nullable values, keyed
 * by session_id and fields for that action, and sends it with a fixed event name. The methods
 * share no state, so they can be called in any order.
 */
package orderselector

import com.didi.sdk.business.api.Tracker
import kotlin.jvm.JvmStatic

class OrderSelector {
    companion object {
        /**
         * Page identifiers are compile-time constants, so they are inlined wherever they are used.
         */
        const val ORDER_SELECTOR_PAGE = "order_selector"

        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list"

        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE = "order_selector_instant_intercept"

        /**
         * 选单大厅-排序按钮点击
         */
        @JvmStatic
        fun reportSortIconClick(sessionId: String?, ) {
            // A null sessionId is stored as a null value rather than left out, since the map holds
            // Any?.
            val paramsMap = HashMap<String, Any?>()
            paramsMap["session_id"] = sessionId
            // The same fixed page label is added here, in reportCardSwitch and in
            // reportSortConfirmClick, but not in the other events.
            paramsMap["page"] = "\u9009\u5355\u5927\u5385"
            Tracker.getInstance().trackEvent(
                "hh_choose_order_sort_icon_ck",
                paramsMap
            )
        }

        @JvmStatic
        fun reportCardSwitch(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["session_id"] = sessionId
            paramsMap["order_id"] = orderId
            // The integer dispatch type is sent unchanged under the key module.
            paramsMap["module"] = orderDispatchType
            paramsMap["page"] = "\u9009\u5355\u5927\u5385"
            Tracker.getInstance().trackEvent(
                "hh_choose_order_card_sw",
                paramsMap
            )
        }

        /**
         * 选单大厅-刷新按钮点击
         */
        @JvmStatic
        fun reportRefreshClick() {
            // Refresh clicks carry no fields, so this uses the call that takes no parameters.
            Tracker.getInstance().trackEventWithoutParams(
                "hh_choose_order_refresh_ck"
            )
        }

        @JvmStatic
        fun reportPageSlideDown(sessionId: String?) {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["session_id"] = sessionId
            Tracker.getInstance().trackEvent(
                "hh_choose_order_pg_sd",
                paramsMap
            )
        }

        @JvmStatic
        fun reportPageSwitch(sessionId: String?, status: Int) {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["session_id"] = sessionId
            // The status value is passed through as given, and this method gives its values no
            // meaning.
            paramsMap["status"] = status
            Tracker.getInstance().trackEvent(
                "hh_choose_order_pg_sw",
                paramsMap
            )
        }

        /**
         * 选单大厅-排序按钮确认
         */
        @JvmStatic
        fun reportSortConfirmClick(sessionId: String?, sortName: String?) {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["session_id"] = sessionId
            paramsMap["sort_name"] = sortName
            paramsMap["page"] = "\u9009\u5355\u5927\u5385"
            Tracker.getInstance().trackEvent(
                "hh_choose_order_sort_confirm_ck",
                paramsMap
            )
        }

        /**
         * 选单大厅-选单按钮点击
         */
        @JvmStatic
        fun reportCardPickClick(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            val paramsMap = HashMap<String, Any?>()
            paramsMap["session_id"] = sessionId
            paramsMap["order_id"] = orderId
            // This uses the same keys as reportCardSwitch but leaves out page.
            paramsMap["module"] = orderDispatchType
            Tracker.getInstance().trackEvent(
                "hh_choose_order_card_pick_ck",
                paramsMap
            )
        }
    }
}
