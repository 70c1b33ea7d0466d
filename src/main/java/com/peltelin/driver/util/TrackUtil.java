/*
 * Sends analytics events by passing an event name and, for most events, a freshly built HashMap of
 * parameters to Tracker.getInstance().trackEvent, with one static method per event. Methods that
 * take a log_data or extras map copy it in after their fixed keys, so any caller entry with the
 * same key replaces the fixed value. Two helpers supply derived values. getCurrentPageName turns
 * the status of the OrderCache current order into a page label using the OrderState constants, and
 * getCurrentOrder asks OrderServingClient for the current order used by the serial order events.
 * Nothing is stored between calls, so the methods can be called in any order.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.order_serving.OrderServingClient;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Declared final so it cannot be subclassed; every member shown is static, and its only field is
 * the prefix constant below.
 */
public final class TrackUtil {
    /**
     * The event names below are written out as full literals rather than built from this constant;
     * all of them start with this text except the privacy report event.
     */
    public static final String EVENT_PREFIX = "hh_";

    public static void trackSerialOrderNextCardShow() {
        Tracker.getInstance().trackEvent("hh_serial_order_nextorder_card_sw");
    }

    /**
     * The value goes into the map exactly as given, null included, because HashMap accepts null
     * values.
     */
    public static void trackSidebarItemClick(final String item_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("item_id", item_id);
        Tracker.getInstance().trackEvent("hh_sidebar_item_ck", map);
    }

    public static void trackSidebarPhoneClick() {
        Tracker.getInstance().trackEvent("hh_sidebar_phone_ck");
    }

    /**
     * The int code is autoboxed to an Integer in the Object-valued map, whereas trackRequestResult
     * sends its code as a String.
     */
    public static void trackServingReqRespShow(String method, String target, int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", method);
        map.put("target", target);
        map.put("code", code);
        Tracker.getInstance().trackEvent("hh_tech_android_serving_req_resp_ck", map);
    }

    public static void trackChangeDestPopupAgreeClick(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        Tracker.getInstance().trackEvent("hh_trip_changedest_popup_agree_ck", map);
    }

    public static void trackChangeDestPopupRejectClick(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        Tracker.getInstance().trackEvent("hh_trip_changedest_popup_reject_ck", map);
    }

    public static void trackChangeDestPopupShow(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        Tracker.getInstance().trackEvent("hh_trip_changedest_popup_sw", map);
    }

    /**
     * The order id arrives as oid but is reported under the same order_id key that the other order
     * events use.
     */
    public static void trackTripStepShow(final String page, final String slide_id, String oid) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("slide_id", slide_id);
        map.put("order_id", oid);
        Tracker.getInstance().trackEvent("hh_trip_step_sd", map);
    }

    public static void trackMktResourceClick(final String page, final Map<String, Object> log_data) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // log_data is copied after page, so a log_data entry named page replaces the page
        // argument. For example, page "home" with log_data {page: "trip", id: 7} sends page "trip"
        // and id 7, and a null log_data sends only page.
        if (log_data != null) {
            map.putAll(log_data);
        }
        Tracker.getInstance().trackEvent("hh_mkt_resource_ck", map);
    }

    public static void trackMktResourceClose(final String page, final Map<String, Object> log_data) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        if (log_data != null) {
            map.putAll(log_data);
        }
        Tracker.getInstance().trackEvent("hh_mkt_resource_close", map);
    }

    /**
     * This method reports resource_name and failure_reason instead of the page key used by the
     * other mkt methods, and log_data can overwrite either key in the same way.
     */
    public static void trackMktResourceFailShow(final String resName, final int reason, final Map<String, Object> log_data) {
        Map<String, Object> map = new HashMap<>();
        map.put("resource_name", resName);
        map.put("failure_reason", reason);
        if (log_data != null) {
            map.putAll(log_data);
        }
        Tracker.getInstance().trackEvent("hh_mkt_resource_fail_sw", map);
    }

    public static void trackMktResourceShow(final String page, final Map<String, Object> log_data) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        if (log_data != null) {
            map.putAll(log_data);
        }
        Tracker.getInstance().trackEvent("hh_mkt_resource_sw", map);
    }

    /**
     * Only order_id is sent; the popup show, cancel and confirm events below add title under the
     * same keys.
     */
    public static void trackOrderInfoCancelClick(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        Tracker.getInstance().trackEvent("hh_order_info_cancel_ck", map);
    }

    public static void trackOrderInfoPopupCancelClick(String title, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("title", title);
        Tracker.getInstance().trackEvent("hh_order_info_popup_cancel_ck", map);
    }

    public static void trackOrderInfoPopupConfirmClick(String title, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("title", title);
        Tracker.getInstance().trackEvent("hh_order_info_popup_confirm_ck", map);
    }

    public static void trackOrderInfoImClick(String page, String orderId, String travelId, int orderStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", orderId);
        map.put("travel_id", travelId);
        // A value of -1 leaves order_status out of the event entirely, while any other value, 0
        // included, is sent. trackImClick and trackPhoneClick have no such check and always send
        // it.
        if (orderStatus != -1) {
            map.put("order_status", orderStatus);
        }
        Tracker.getInstance().trackEvent("hh_order_info_im_ck", map);
    }

    public static void trackOrderInfoPopupShow(String title, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("title", title);
        Tracker.getInstance().trackEvent("hh_order_info_popup_sw", map);
    }

    /**
     * The page, order and travel ids are passed through unchanged under the same keys that
     * trackOrderInfoImClick uses.
     */
    public static void trackPickupMoreClick(String page, String orderId, String travelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", orderId);
        map.put("travel_id", travelId);
        Tracker.getInstance().trackEvent("hh_pickup_more_bt_ck", map);
    }

    public static void trackSidebarSettingClick() {
        Tracker.getInstance().trackEvent("hh_sidebar_setting_ck");
    }

    /**
     * This event name lacks the hh_ prefix, and keyword is reported under the key report, while
     * methodStack and value keep their own names.
     */
    public static void trackKfPrivacyReport(String keyword, String methodStack, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("report", keyword);
        map.put("methodStack", methodStack);
        map.put("value", value);
        Tracker.getInstance().trackEvent("tech_kf_privacy_report", map);
    }

    public static void trackMsgItemShow(final String page, final String statisticsContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("statistics_content", statisticsContent);
        Tracker.getInstance().trackEvent("hh_msg_item_sw", map);
    }

    public static void trackHomeIconShow(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon_txt", content);
        Tracker.getInstance().trackEvent("hh_home_icon_sw", map);
    }

    /**
     * page is worked out at call time by getCurrentPageName, so the same click reports a different
     * page depending on the cached order status, and an empty string when that order is null.
     */
    public static void trackD2pIconClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getCurrentPageName());
        Tracker.getInstance().trackEvent("hh_d2p_icon_ck", map);
    }

    public static void trackHomeMsgClick() {
        Tracker.getInstance().trackEvent("hh_home_msg_ck");
    }

    public static void trackHomePrivacyPopupLinkClick(String title, String linkText) {
        Map<String, Object> map = new HashMap<>();
        // popup_type is a fixed literal that is repeated character for character in
        // trackHomePrivacyPopupBtClick and trackHomePrivacyPopupShow, so editing it in one place
        // leaves the other two events sending the old value.
        map.put("popup_type", "\u9996\u6b21\u6388\u6743\u7533\u8bf7");
        map.put("title", title);
        map.put("link_txt", linkText);
        Tracker.getInstance().trackEvent("hh_home_privacy_popup_link_ck", map);
    }

    public static void trackHomeScanIconShow() {
        Tracker.getInstance().trackEvent("hh_home_scan_icon_sw");
    }

    public static void trackCancelOrderErrorPopShow() {
        Tracker.getInstance().trackEvent("hh_cancel_order_error_pop_sw");
    }

    public static void trackHomeIconClick(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon_txt", content);
        Tracker.getInstance().trackEvent("hh_home_icon_ck", map);
    }

    public static void trackHomeHotmapShow() {
        Tracker.getInstance().trackEvent("hh_home_hotmap_sw");
    }

    /**
     * from is sent as a boxed int, and txt and sub_txt carry the caller's text as given.
     */
    public static void trackCancelOrderPgShow(int from, String txt, String subTxt) {
        Map<String, Object> map = new HashMap<>();
        map.put("from", from);
        map.put("txt", txt);
        map.put("sub_txt", subTxt);
        Tracker.getInstance().trackEvent("hh_cancel_order_pg_sw", map);
    }

    public static void trackAppRightsShow(String itemName, String btTxt) {
        Map<String, Object> map = new HashMap<>();
        map.put("item_name", itemName);
        map.put("bt_txt", btTxt);
        Tracker.getInstance().trackEvent("hh_personal_info_app_rights_sw", map);
    }

    public static void trackMsgItemClick(final String page, final String statisticsContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("statistics_content", statisticsContent);
        Tracker.getInstance().trackEvent("hh_msg_item_ck", map);
    }

    public static void trackD2pAutoPopupClick() {
        // Sends an empty parameter map instead of calling the single-argument trackEvent overload
        // that the parameterless events use.
        HashMap<String, Object> map = new HashMap<>();
        Tracker.getInstance().trackEvent("hh_d2p_auto_popup_ck", map);
    }

    // Maps the current order's status to the page name reported with events.
    public static String getCurrentPageName() {
        // Reads OrderCache, not OrderServingClient, so it can disagree with getCurrentOrder().
        // Status 4 has no OrderState constant. With no current order, or any other status, the
        // result is "", and callers still send "page" with that empty value.
        if (OrderCache.getInstance().getCurrentOrder() != null) {
            // The cached order is fetched a second time here instead of reusing the result of the
            // null check.
            int orderStatus = OrderCache.getInstance().getCurrentOrder().getOrderStatus();
            // For example, status 1 returns the pickup label and status 2 the waiting label, while
            // status 3 fails all three checks and falls through to the empty result.
            if (orderStatus == OrderState.STATE_PICKUP) {
                return "\u63a5\u9a7e\u9875";
            }
            if (orderStatus == OrderState.STATE_WAITING_PASSENGER) {
                return "\u7b49\u5f85\u4e58\u5ba2\u9875";
            }
            if (orderStatus == 4) {
                return "\u9001\u9a7e\u9875";
            }
        }
        return "";
    }

    public static void trackCancelOrderQuestionClick() {
        Tracker.getInstance().trackEvent("hh_cancel_order_question_ck");
    }

    public static void trackHomePrivacyPopupBtClick(String title, String btnText) {
        Map<String, Object> map = new HashMap<>();
        map.put("popup_type", "\u9996\u6b21\u6388\u6743\u7533\u8bf7");
        map.put("title", title);
        map.put("bt_txt", btnText);
        Tracker.getInstance().trackEvent("hh_home_privacy_popup_bt_ck", map);
    }

    public static void trackBeforeCancelPgShow(boolean isReward) {
        Map<String, Object> map = new HashMap<>();
        // The boolean is encoded as 1 or 0, not true or false, and trackBeforeCancelPgBtClick
        // encodes is_reward the same way.
        map.put("is_reward", isReward ? 1 : 0);
        Tracker.getInstance().trackEvent("hh_before_cancel_pg_sw", map);
    }

    public static void trackBeforeCancelPgBtClick(boolean isReward, String btTxt) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_reward", isReward ? 1 : 0);
        map.put("bt_txt", btTxt);
        Tracker.getInstance().trackEvent("hh_before_cancel_pg_bt_ck", map);
    }

    public static void trackHomeRewardCardShow(String activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activityId);
        Tracker.getInstance().trackEvent("hh_home_reward_card_sw", map);
    }

    public static void trackCancelOrderErrorTxtClick() {
        Tracker.getInstance().trackEvent("hh_cancel_order_error_txt_ck");
    }

    public static void trackDriPgShow(String pageType) {
        // Passing null extras means the event carries only the page key.
        trackDriPgShowWithExtras(pageType, null);
    }

    public static void trackHomeScanIconClick() {
        Tracker.getInstance().trackEvent("hh_home_scan_icon_ck");
    }

    public static void trackBeforeCancelPgRuleClick() {
        Tracker.getInstance().trackEvent("hh_before_cancel_pg_rule_ck");
    }

    public static void trackCancelOrderErrorBtClick(String btTxt) {
        Map<String, Object> map = new HashMap<>();
        map.put("bt_txt", btTxt);
        Tracker.getInstance().trackEvent("hh_cancel_order_error_bt_ck", map);
    }

    public static void trackImClick(String page, String orderId, String travelId, int orderState) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order_id", orderId);
        map.put("travel_id", travelId);
        // order_status is always sent, so -1 goes out as a value here, unlike in
        // trackOrderInfoImClick.
        map.put("order_status", orderState);
        Tracker.getInstance().trackEvent("hh_im_ck", map);
    }

    public static void trackHomePersonalClick() {
        Tracker.getInstance().trackEvent("hh_home_personal_ck");
    }

    public static void trackMainContainerLoadSuccess() {
        Tracker.getInstance().trackEvent("hh_main_container_load_success_sw");
    }

    public static void trackHomeOnlineClick(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        Tracker.getInstance().trackEvent("hh_home_online_ck", map);
    }

    public static void trackHomeHotmapClick() {
        Tracker.getInstance().trackEvent("hh_home_hotmap_ck");
    }

    public static void trackSerialOrderNextCardClick() {
        Tracker.getInstance().trackEvent("hh_serial_order_nextorder_card_ck");
    }

    public static void trackCancelOrderRuleClick() {
        Tracker.getInstance().trackEvent("hh_cancel_order_rule_ck");
    }

    public static void trackRequestResult(String method, String code, Map<String, Object> extras) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", method);
        // A null or empty code, as judged by TextUtil.isEmpty, becomes the string "-1". Because
        // extras are copied afterwards, an extras entry named code or method still overrides it.
        // For example, code "" with extras {code: "503"} sends code "503".
        map.put("code", TextUtil.isEmpty(code) ? "-1" : code);
        if (extras != null) {
            map.putAll(extras);
        }
        Tracker.getInstance().trackEvent("hh_driver_common_service_request_result_en", map);
    }

    public static void trackHomeRewardItemClick(String activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activityId);
        Tracker.getInstance().trackEvent("hh_home_rewarditem_ck", map);
    }

    public static void trackSerialOrderCardConfirmClick(int pullType) {
        HashMap<String, Object> map = new HashMap<>();
        // getCurrentOrder is called twice, once for the check and once for the id. When
        // OrderServingClient returns null, order_id is sent as an empty string.
        map.put("order_id", getCurrentOrder() != null ? getCurrentOrder().mOrderId : "");
        map.put("pull_type", pullType);
        Tracker.getInstance().trackEvent("hh_serial_order_card_confirm_ck", map);
    }

    public static void trackRequestResultBasic(String method, String code) {
        // Sends the same event as trackRequestResult with no extras, so only method and code go
        // out.
        trackRequestResult(method, code, null);
    }

    public static void trackHomePrivacyPopupShow(String title) {
        // The raw Map type lets any key and value types in, but only the shared popup_type and the
        // title are put here.
        Map map = new HashMap<>();
        map.put("popup_type", "\u9996\u6b21\u6388\u6743\u7533\u8bf7");
        map.put("title", title);
        Tracker.getInstance().trackEvent("hh_home_privacy_popup_sw", map);
    }

    public static void trackSerialOrderCardCancelClick(int pullType) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the same current-order lookup as trackSerialOrderCardConfirmClick; only the event
        // name differs.
        map.put("order_id", getCurrentOrder() != null ? getCurrentOrder().mOrderId : "");
        map.put("pull_type", pullType);
        Tracker.getInstance().trackEvent("hh_serial_order_card_cancel_ck", map);
    }

    public static void trackAppRightsClick(String itemName, String btTxt) {
        Map<String, Object> map = new HashMap<>();
        map.put("item_name", itemName);
        map.put("bt_txt", btTxt);
        Tracker.getInstance().trackEvent("hh_personal_info_app_rights_ck", map);
    }

    public static void trackLaunchShow() {
        Tracker.getInstance().trackEvent("hh_launch_sw");
    }

    public static void trackD2pIconShow() {
        Map<String, Object> map = new HashMap<>();
        // Takes the page from getCurrentPageName, the same way trackD2pIconClick does.
        map.put("page", getCurrentPageName());
        Tracker.getInstance().trackEvent("hh_d2p_icon_sw", map);
    }

    public static void trackSecClick() {
        Tracker.getInstance().trackEvent("hh_sec_ck");
    }

    public static void trackHomeOfflineClick(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        Tracker.getInstance().trackEvent("hh_home_offline_ck", map);
    }

    public static void trackSerialOrderCardShow(int pullType) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the same current-order lookup and pull_type key as the confirm and cancel card
        // events.
        map.put("order_id", getCurrentOrder() != null ? getCurrentOrder().mOrderId : "");
        map.put("pull_type", pullType);
        Tracker.getInstance().trackEvent("hh_serial_order_card_sw", map);
    }

    public static void trackD2pAutoPopupShow() {
        HashMap<String, Object> map = new HashMap<>();
        Tracker.getInstance().trackEvent("hh_d2p_auto_popup_sw", map);
    }

    public static NOrderInfo getCurrentOrder() {
        // info starts as a new NOrderInfo, so if the client call throws, that freshly built object
        // is returned instead of a real order. A null result from the client is returned as null,
        // which is why callers check for null before reading mOrderId.
        NOrderInfo info = new NOrderInfo();
        try {
            info = OrderServingClient.getCurrentOrder();
        } catch (Exception e) {
            // The failure is only printed as a stack trace, and no tracking event records it.
            e.printStackTrace();
        }
        return info;
    }

    public static void trackPhoneClick(String page, String orderId, String travelId, int orderState) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Uses the same four keys as trackImClick, with order_status always present.
        map.put("order_id", orderId);
        map.put("travel_id", travelId);
        map.put("order_status", orderState);
        Tracker.getInstance().trackEvent("hh_phone_ck", map);
    }

    public static void trackDriPgShowWithExtras(String pageType, Map<String, Object> extras) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageType);
        if (extras != null) {
            // extras are copied after page, so an extras entry named page overrides pageType.
            map.putAll(extras);
        }
        Tracker.getInstance().trackEvent("hh_dri_pg_sw", map);
    }

    public static void trackD2pQrInvitePopupClick() {
        Map<String, Object> map = new HashMap<>();
        // The page is worked out at call time and is an empty string when no cached order has
        // status 1, 2 or 4.
        map.put("page", getCurrentPageName());
        Tracker.getInstance().trackEvent("hh_d2p_qrinvite_popup_ck", map);
    }

    public static void trackMsgCenterTabClick(String tabText) {
        HashMap<String, Object> map = new HashMap<>();
        // The tab text is sent under the key tab.
        map.put("tab", tabText);
        Tracker.getInstance().trackEvent("hh_msgcenter_tab_ck", map);
    }

    public static void trackHomeDashboardIconClick() {
        Tracker.getInstance().trackEvent("hh_home_dashboard_icon_ck");
    }

    /**
     * Fields of an interface are implicitly public static final. getCurrentPageName compares the
     * order status against these two values and against the literal 4.
     */
    public interface OrderState {
        int STATE_WAITING_PASSENGER = 2;
        int STATE_PICKUP = 1;
    }
}
