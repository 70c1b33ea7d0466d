/*
 * Holds the string names passed to Omega.trackEvent for analytics. EventId lists the event
 * identifiers given as the first argument to OmegaUtils.trackEventWithOrderParams or trackEvent,
 * and EventKey lists the keys of the parameter map sent with them. OmegaUtils fills five EventKey
 * entries itself (business id, order id, order status, car level and source) from the current pay
 * parameters. Callers put the remaining keys into the map they pass in. Both nested classes hold
 * only public static final String values, so each literal is exactly what is reported, and editing
 * one renames the reported event or field.
 */
package com.kf.universal.base.omega;

/**
 * 统计常量
 */
public class OmegaConstant {

    /**
     * Omega 事件Id
     */
    public static class EventId {
        /**
         * 行中页，点击fin区收银台合同text
         */
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";

        /**
         * 支付页，漏斗曝光
         */
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";

        /**
         * 支付页，点击账单icon
         */
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";

        /**
         * 支付页，点击账单退款
         */
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";

        /**
         * 支付页，提现时曝光
         */
        public static final String PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";

        /**
         * 支付页，点击提现中-取消
         */
        public static final String PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

        /**
         * 支付页，曝光上年开通年卡弹窗
         */
        public static final String PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";

        /**
         * 支付页，点击上年开通年卡弹窗CheckBox
         */
        public static final String PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        /**
         * 支付页，点击支付按钮
         */
        public static final String PAY_PAY_IT_CK = "kf_pay_payIt_ck";

        /**
         * Exposure event whose id is the pay-button click id with a success suffix. The two
         * strings must stay distinct so the click and the success exposure are reported as
         * separate events.
         */
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";

        /**
         * 支付页，行中转支付页
         */
        public static final String FIN_PAY_XZYF_CASHIER_SW = "fin_pay_xzyf_cashier_sw";

        /**
         * 支付页，行中收银台的服务协议曝光
         */
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";

        /**
         * 支付页，点击收银台政策selectbox
         */
        public static final String FIN_PAY_XZYF_CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        /**
         * 支付页，点击支付方式列表
         */
        public static final String PAY_WAY_CK = "kf_pay_payWay_ck";

        /**
         * 支付页，点击支付方式, 特殊埋点
         */
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";

        /**
         * 支付页，点击商品
         */
        public static final String PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";

        /**
         * 支付页，Tag曝光
         */
        public static final String PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";

        /**
         * 打赏气泡，预授权支付页，点击 留在此页 / 确认支付
         */
        public static final String BUBBLE_PRE_PAY_OK_CK = "kf_bubble_prePay_ok_ck";

        /**
         * 打赏气泡，余额确认支付气泡曝光
         */
        public static final String BUBBLE_PRE_PAY_SW = "kf_bubble_prePay_sw";

        /**
         * 打赏气泡，预授权支付页，月付曝光
         */
        public static final String BUBBLE_PRE_PAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";

        /**
         * 打赏气泡，预授权支付页，点击选项（余额、微信、支付宝）
         */
        public static final String BUBBLE_PRE_PAY_ITEM_CK = "kf_bubble_prePay_item_ck";

        /**
         * 打赏气泡，预授权同意选择不再提醒点击
         */
        public static final String BUBBLE_PRE_PAY_AGREE_CK = "kf_bubble_prePay_agree_ck";

        /**
         * 打赏气泡，支付方式选择曝光
         */
        public static final String BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw";

        /**
         * 打赏气泡，支付方式选择点击 留在此页 / 确认支付
         */
        public static final String BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";

        /**
         * 打赏气泡，支付方式选择点击选项（微信、支付宝）
         */
        public static final String BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";

        /**
         * 疑问气泡，曝光
         */
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";

        /**
         * 疑问气泡，点击
         */
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";

        /**
         * 费用说明气泡
         */
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";

        /**
         * 费用说明点击
         */
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";

    }

    /**
     * Keys of the parameter map handed to Omega.trackEvent. Whenever OrderStore has pay params,
     * OmegaUtils.trackEventWithOrderParams writes BUSINESS_ID, ORDER_ID, ORDER_STATUS, CAR_LEVEL
     * and SOURCE into the map, replacing any value a caller had put under those keys.
     */
    public static class EventKey {
        /**
         * 业务方id
         */
        public static final String BUSINESS_ID = "business_id";

        /**
         * 订单状态
         */
        public static final String ORDER_STATUS = "order_status";

        /**
         * 车辆等级
         */
        public static final String CAR_LEVEL = "carlevel";

        /**
         * 订单ID
         */
        public static final String ORDER_ID = "order_id";



        /**
         * The reported field name is the literal itself, so spelling matters exactly. For example,
         * CAR_LEVEL above is "carlevel" with no underscore while these keys use underscores.
         */
        public static final String CASH_SHOW_STATUS = "cash_show_status";

        public static final String AUTHORIZATION_STATUS = "authorization_status";

        public static final String SCENE = "scene"; // 场景

        public static final String BILL_STATUS = "bill_status"; // 账单icon状态

        public static final String SKU_TYPE = "sku_type";

        /**
         * OmegaUtils overwrites this key with 1 for prepay orders and with payParam.source
         * otherwise, but only when pay params exist.
         */
        public static final String SOURCE = "source"; // 渠道

        public static final String SKU_ID = "sku_id";

        public static final String REALNAME_STATUS = "realname_status"; // 实名认证状态

        public static final String REALNAME_NAME = "realname_name";

        public static final String CONTRACT_NAME = "contract_name"; // 协议名称

        public static final String IS_FULL_SCREEN = "is_full_screen"; // 是否全屏

        public static final String FEE_TIP_TYPE = "fee_tip_type";

        /**
         * Generic names such as this one and TYPE share one flat map with the order keys
         * OmegaUtils adds. Two constants with equal strings would overwrite each other's values,
         * so keep every literal unique.
         */
        public static final String STATUS = "status";

        public static final String PAY_MODEL = "pay_model";

        public static final String PAY_TYPE = "pay_type";

        public static final String DEFAULT_CHECKBOX = "default_checkbox";

        public static final String TITLE = "title";

        public static final String DETAIL_ID = "detail_id";

        public static final String TYPE = "type";

        /**
         * Separate from PAY_TYPE and PAY_MODEL; each is its own entry in the event map.
         */
        public static final String PAY_CHANNEL = "pay_channel";
    }
}
