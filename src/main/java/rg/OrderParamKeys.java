/*
 * Groups string constants that name parameter keys and action strings for trip orders, nested so
 * callers reach them as OrderParamKeys.Keys.ParamKeys or OrderParamKeys.Keys.Actions. Every field
 * in these interfaces is implicitly public, static and final, so each one is a compile-time
 * constant.
 */
package rg;

public interface OrderParamKeys {

    /**
     * 订单相关常量
     */
    public interface Keys {

        /**
         * 行程订单所需的参数key
         */
        public interface ParamKeys {
            String paramsOid = "params_oid";

            String paramsData = "params_data";

            // 支付状态
            String paramsPayStatus = "params_pay_status";

            // 订单状态
            String oState = "o_state";

            //IM产品线ID
            String imProductId = "im_product_id";

            /**
             * Unlike the other keys, its value is camelCase and matches the field name.
             */
            String isOrderPreFinished = "isOrderPreFinished";

            // 商机id of order
            String orderBusinessId = "order_business_id";

            // 乘客id of order
            String orderPassengerId = "order_passenger_id";

            //行程id
            String paramsTravelId = "params_travel_id";
        }

        /**
         * 订单行程中所需的action字符串
         */
        public interface Actions {

            // 订单状态改变
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

            /**
             * Its value keeps the action_order_ prefix, although the constant name does not.
             */
            String ACTION_STATUS_ERROR = "action_order_status_error";

            // 司机取消
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            // 乘客取消
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            // 改签
            String ACTION_CHANGE_ROUTE = "action_order_change_route";

            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            /**
             * Its value is upper case and lacks the action_order_ prefix that the other actions
             * share.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

        }
    }

}
