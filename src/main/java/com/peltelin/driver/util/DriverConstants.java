/*
 * Gathers shared constants as interface fields, which Java makes implicitly public, static and
 * final: string keys for parameters, messages and configuration entries, integer request codes,
 * and a few numeric settings.
 */
package com.peltelin.driver.util;

public interface DriverConstants {

    int noValue = -1;
    int valueOne = 1;

    int retryLimit = 3;
    /**
     * empty string.
     */
    String emptyString = "";

    /**
     * Has the same value, 10, as the separate DEFAULT_SCALE in NumberValueUtils, but the two are
     * not linked, so changing one leaves the other as it is.
     */
    int defaultDecimalScale = 10;

    /**
     * Readers must match these strings exactly, and the prefixes vary (params_, param_, msg_,
     * none), so refer to the constant rather than retyping the text.
     */
    String msgParamKey = "params_msg";
    String orderIdParamKey = "params_oid";
    String orderIdsParamKey = "params_oids";

    String ttsParamKey = "params_tts";

    // Param key for scene
    String sceneParamKey = "params_scene";

    // param key of order type
    String orderTypeParamKey = "params_order_type";

    String payTypeTextParamKey = "params_pay_type_txt";
    String payStatusParamKey = "params_pay_status";

    String runningOrderResultParamKey = "param_running_order_result";

    String payMsgKey = "msg_pay";
    String extraProtobufBytesMsgKey = "msg_extra_protobuf_bytes";
    String announceActionMsgKey = "msg_action_announce";
    String showDialogCardKey = "show_dialog_card";
    String pushIpKey= "push_ip";
    String pushPortKey = "push_port" ;
    String apiUrlKey = "api_url" ;
    String apiV2UrlKey = "api_v2_url" ;
    String passportUrlKey = "passport_url" ;
    String feeDetailUrlKey = "fee_detail_url" ;
    String servStandardUrlKey = "serv_standard_url" ;
    String apiV2OtherUrlKey = "api_v2_other_url" ;

    String newOrderParamKey = "params_new_order";
    String gopickNewOrderParamKey = "params_gopick_new_order";
    String collectInfoParamKey = "param_collect_info";

    /**
     * Action identity for collect running order result
     */
    String runningOrderResultAction = "action_running_order_result";

    /**
     * Request codes are distinct ints, so each returning request can be told apart; a new code
     * should not reuse an existing value.
     */
    int requestCodeDetail = 283;
    int requestCodeOrderDetail = 312;
    int requestCodeCharge = 280;
    int requestCodeNavigate = 258;
    int requestCodeCancel = 260;
    int requestCodeLocation = 100;
    int requestCodeSettings = 313;
    int requestCodeAnnounce = 276;
    int requestCodeRoute = 450;

    // Param for end charge response
    String endChargeResponseParamKey = "params_end_charge_response";
    String travelIdParamKey = "params_travel_id";

    String devConfigFileName = "udache_dev.txt";
    /**
     * resultOk is 0 and stateOn is 1, so a check against one cannot stand in for the other.
     */
    int resultOk = 0;
    int stateOn = 1;

    // Action get payment
    String actionGetPayment = "ACTION_GET_PAYMENT";
}
