/*
 * Holds shared string keys, endpoint base URLs, package names, result codes and tunable numbers
 * for the reporting code, plus one nested pair of provider codes. Fields marked final with literal
 * values are compile-time constants, so callers get the value copied in at build time and a change
 * here needs those callers rebuilt. The remaining public static fields are plain mutable globals:
 * any code can reassign them, and every reader then sees the new value. Several names share one
 * value, so equality checks cannot tell them apart.
 */
package np;

import java.util.Arrays;
import java.util.List;

public class ReportConstants {
   public static final String ERC_URL = "https://monitor.example";
   public static final String LAMBDA_URL = "https://functions.example/";
   public static final String ECO_MAP_URL = "https://tiles.example/";
   public static final String API_URL = "https://routes.example";
   public static final String DOLPHIN_URL = "https://navigation.example";
   public static final String POI_HOST_URL = "https://places.example";
   /**
    * POI_HOST_URL, POI_ROOT_URL and POI_BASE_URL hold the same string; the three service URLs
    * below each extend it with one path segment.
    */
   public static final String POI_ROOT_URL = "https://places.example";
   public static final String POI_BASE_URL = "https://places.example";
   public static final String POI_SERVICE_URL = "https://places.example/poiservice";
   public static final String TRAFFIC_EVENT_URL = "https://places.example/trafficevent";
   public static final String REPORT_HISTORY_URL = "https://places.example/reporthistory";
   public static final String SUG_REPORT_URL = "https://places.example/sugreport";
   /**
    * These action and extra-key strings are all distinct from one another, so one can be matched
    * against an incoming name with equals.
    */
   public static final String NOTIFY_ACTION = "one_key_report_notify_action";
   public static final String CLICK_ACTION = "one_key_report_click_action";
   public static final String CLOSE_ACTION = "one_key_report_close_action";
   public static final String NOTIFY_RESULT_KEY = "one_key_report_notify_result";
   public static final String CLICK_DIALOG_DATA_KEY = "one_key_report_click_dialog_data";
   public static final String ITEM_DATA_KEY = "one_key_report_item_data";
   public static final String PASS_TO_REPORT_LIST_DIALOG_KEY = "pass_to_report_list_dialog_info_key";
   public static final String MORE_INFO_CONTENT_KEY = "more_info_content_key";
   public static final String MORE_INFO_MAP_INFO_KEY = "more_info_map_info_key";
   public static final String MORE_INFO_POI_DESCRIPTION_KEY = "more_info_poi_description_info_key";
   public static final String MORE_INFO_SHOW_INFO_KEY = "more_info_show_info_key";
   public static final String MORE_INFO_ABANDON_KEY = "more_info_abandon_key";
   public static final String MORE_INFO_GALLERY_KEY = "more_info_gallery_key";
   public static final String MORE_INFO_AUDIO_KEY = "more_info_audio_key";
   public static final String MORE_MESSAGE_ITEM_KEY = "report_more_message_item_key";
   public static final String MORE_MESSAGE_REPORTED_ID_KEY = "report_more_message_reported_id_key";
   public static final String MORE_MAP_PARAMETER_KEY = "report_more_map_parameter_key";
   public static final String ONE_KEY_REPORT_PACKAGE = "com.didi.sdk.onekey_report";
   public static final String SUPERVISE_PACKAGE = "com.didichuxing.supervise";
   /**
    * GSUI_PACKAGE and GSUI_APP_PACKAGE are equal strings.
    */
   public static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
   public static final String PASSENGER_PACKAGE = "com.sdu.didi.psnger";
   public static final String MINI_PASSENGER_PACKAGE = "com.didi.mini.passenger";
   public static final String GSUI_APP_PACKAGE = "com.sdu.didi.gsui";
   public static final String WEB_ACTIVITY_ACTION = "didi.passenger.intent.action.WebActivity";
   /**
    * Both hints wrap their text in full-width parentheses, not ASCII ones.
    */
   public static final String REQUIRED_HINT = "（必填）";
   public static final String OPTIONAL_HINT = "（选填）";
   public static final String LIVE_VIEW_TOAST_CONTENT = "live_view_broadcast_toast_content";
   public static final String LIVE_VIEW_TOAST_EVENT = "live_view_broadcast_toast_event";
   public static final String LIVE_VIEW_CLOSE_EVENT = "live_view_broadcast_close_event";
   public static final String EVENT_DETAIL_CLOSE_ACTION = "event_detail_dialog_close_action";
   public static final String SOFA_DRIVER_REPORT_SOURCE = "sofa_onekey_report_driver";
   public static final String BAMAI_REPORT_TAG = "ONE_KEY_REPORT_BAMAI";
   public static final String SHUNFENGCHE_REPORT_SOURCE = "onekey_report_shunfengche_Android";
   /**
    * Both suffixes start with a slash, ready to append to a base URL that lacks a trailing one.
    */
   public static final String NEW_SUFFIX = "/new";
   public static final String MODIFY_SUFFIX = "/modify";
   public static final String REPORT_CODE_19000 = "19000";
   public static final String REPORT_CODE_30000 = "30000";
   public static final String REPORT_CODE_51001 = "51001";
   public static final String REPORT_CODE_51002 = "51002";
   public static final String REPORT_CODE_51003 = "51003";
   public static final String REPORT_CODE_50001 = "50001";
   /**
    * Fixed-size list built from the nested constants, in the order PRIMARY_CODE then
    * SECONDARY_CODE; add or remove on it throws UnsupportedOperationException. Because those
    * nested fields are compile-time constants, reading them needs no ProviderCodes instance even
    * though that class is inner.
    */
   public static final List<String> BLOCKED_CODES = Arrays.asList(ProviderCodes.PRIMARY_CODE, ProviderCodes.SECONDARY_CODE);
   /**
    * Code strings repeat values: CODE_2_ALT, CODE_TWO_C and CODE_TWO_D are all "2", CODE_0 and
    * CODE_ZERO_ALT are both "0", and CODE_FOUR and CODE_4B are both "4".
    */
   public static final String CODE_0 = "0";
   public static final String CODE_1_ALT = "1";
   public static final String CODE_2_ALT = "2";
   public static final String CODE_TWO_C = "2";
   public static final String CODE_TWO_D = "2";
   public static final String CODE_THREE = "3";
   public static final String CODE_THREE_ALT = "3";
   public static final String CODE_FOUR = "4";
   public static final String CODE_FIVE = "5";
   public static final String CODE_SIX = "6";
   public static final String CODE_SEVEN = "7";
   public static final String CODE_8 = "8";
   public static final String CODE_9 = "9";
   public static final String CODE_4B = "4";
   public static final String CODE_20 = "20";
   public static final String CODE_ZERO_ALT = "0";
   /**
    * Status strings carry only the values "1", "2" and "3", each shared by several names.
    */
   public static final String STATUS_2A = "2";
   public static final String STATUS_1A = "1";
   public static final String STATUS_2B = "2";
   public static final String STATUS_1B = "1";
   public static final String STATUS_3B = "3";
   public static final String STATUS_1C = "1";
   public static final String STATUS_2C = "2";
   public static final String STATUS_1D = "1";
   public static final String STATUS_1F = "1";
   public static final String STATUS_2F = "2";
   public static final String STATUS_1G = "1";
   /**
    * From here on, fields other than SECOND_MS drop final, so they are runtime values any code may
    * overwrite.
    */
   public static boolean debugFlag = false;
   public static int CODE_MINUS_9 = -9;
   public static int CODE_MINUS_10 = -10;
   public static int CODE_MINUS_11 = -11;
   public static int CODE_ZERO = 0;
   public static int CODE_ONE = 1;
   public static int CODE_TWO = 2;
   public static String USER_TYPE_KEY = "report_user_type_key";
   public static String ORDER_ID_KEY = "report_order_id_key";
   public static String ORDER_BUSINESS_NAME_KEY = "report_order_bussiness_name_key";
   public static String ORDER_BUSINESS_ID_KEY = "report_order_bussiness_id_key";
   public static String IMEI_KEY = "report_imei_key";
   /**
    * Equal to 10 * SECOND_MS, that is 10 seconds.
    */
   public static int REQUEST_TIMEOUT_MS = 10000;
   public static final int SECOND_MS = 1000;
   public static int MAX_PAYLOAD_SIZE = 21000;
   /**
    * Mutable flag starting false, shared by every user of the class.
    */
   public static boolean isSubmitting = false;
   public static String POPUP_FINISH_BROADCAST = "popup_dialog_more_info_finish_broadcast";
   public static String RESPONSE_FINISH_BROADCAST = "one_key_report_response_finish_broadcast";
   public static String POPUP_KILL_SELF_BROADCAST = "popup_dialog_more_info_kill_self_broadcast";
   /**
    * MAX_RETRY and DEFAULT_RETRY both start at 3 but are separate fields, so reassigning one
    * leaves the other unchanged.
    */
   public static int MAX_RETRY = 3;
   public static int DEFAULT_RETRY = 3;
   public static int BACKOFF_FACTOR = 2;
   public static String USE_H5_DETAIL_EVENT = "OneKeyReport_UseH5Detail_Android";
   public static boolean useH5Detail = true;
   public static int SHORT_DELAY_MS = 300;
   /**
    * Held as a String, so it must be parsed before use as a number; 60000 ms is 60 seconds, 200
    * times SHORT_DELAY_MS.
    */
   public static String LONG_DELAY_MS = "60000";

   /**
    * Inner, non-static class holding two code strings; its static final members are allowed
    * because they are compile-time constants.
    */
   public class ProviderCodes {
      public static final String PRIMARY_CODE = "362";
      public static final String SECONDARY_CODE = "310";
   }
}
