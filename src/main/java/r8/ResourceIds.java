/*
 * Defines string keys for skin resources and an abstract lookup that turns a key into an integer
 * resource id. Subclasses supply resourceIdOrDefault, and resourceId routes every call through it
 * with 0 as the fallback value. An enabled flag sits beside the lookup, exposed both as a public
 * field and through a getter and setter. Nothing in this class reads the flag while resolving ids,
 * so any gating it provides happens in subclasses or callers.
 */
package r8;

/**
* Skin resource keys and the lookup of their resource ids.
*/
public abstract class ResourceIds {

    /**
     * Public and also reachable through isEnabled and setEnabled, so writes can come down either
     * path; as an uninitialised boolean field it starts false until something sets it.
     */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

	/**
	 * Passes 0 as the default, so whenever an implementation answers with def for a name it cannot
	 * resolve, this method returns 0. Through this method alone, callers cannot tell that miss
	 * apart from an implementation that really maps the name to 0; call resourceIdOrDefault
	 * directly to pick a different sentinel, such as -1.
	 */
	public int resourceId(String name) {
		return resourceIdOrDefault(name, 0);
	}
    /**
     * Implementations decide both how a name is resolved and when def is returned. The contract
     * visible here is only the signature: a string key in, an int out, with def supplied by the
     * caller, 0 when reached through resourceId.
     */
    public abstract int resourceIdOrDefault(String name, int def);

    /**
     * The keys below are the exact strings handed to a lookup, so only their values matter at
     * runtime. Renaming a constant changes nothing a lookup sees, while editing a value changes
     * which resource is requested.
     */
    public static final String BTN_MAIN_ICON_V2 = "btnMainIconV2";
    /**
     * Value styles are mixed: some keys are snake_case, others camelCase, others upper case. The
     * constant name does not predict the value's style, so copy each value exactly when adding a
     * matching resource.
     */
    public static final String NAV_AVOID_JAM_TEXT_COLOR_SELECTED = "nav_avoid_jam_text_color_selected";
    /**
     * Suffixed keys such as BTN_SIDE_ICON and BTN_SIDE_ICON_V2 hold different strings and are
     * separate entries; nothing in this class falls back from one to the other when a lookup
     * misses.
     */
    public static final String BTN_SIDE_ICON = "btnSideIcon";
    public static final String NAV_AVOID_JAM_NOTICE_LAYOUT_BG = "nav_avoid_jam_notice_layout_bg";
    public static final String BTN_SIDE_ICON_V2 = "btnSideIconV2";
    public static final String NAV_AVOID_JAM_CONTAINER_BG = "nav_avoid_jam_container_bg";
    public static final String BTN_LOAD_ICON = "btnLoadIcon";
    public static final String NAV_AVOID_JAM_NOTICE_IMG = "nav_avoid_jam_notice_img";
    public static final String BTN_LOAD_ICON_V2 = "btnLoadIconV2";
    public static final String NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED = "nav_avoid_jam_text_color_unselected";
    public static final String BTN_LOAD_ICON_IMG = "btnLoadIconImg";
    /**
     * Here and in the other _V9 entries, the suffix is part of the value itself, so it is a
     * distinct key from its unsuffixed sibling, NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED.
     */
    public static final String NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED_V9 = "nav_avoid_jam_text_color_unselected_v9";
    public static final String BTN_ZOOM_ALL_ICON = "btnZoomAllIcon";
    public static final String NAV_AVOID_JAM_HEAD_BACKGROUND_SELECTED = "nav_avoid_jam_head_background_selected";
    public static final String BTN_ZOOM_ALL_ICON_V2 = "btnZoomAllIconV2";
    public static final String NAV_AVOID_JAM_HEAD_BACKGROUND_SELECTED_V9 = "nav_avoid_jam_head_background_selected_v9";
    public static final String BTN_ZOOM_BACK_ICON = "btnZoomBackIcon";
    public static final String NAV_AVOID_JAM_NOTICE_TEXT_COLOR = "nav_avoid_jam_notice_text_color";
    public static final String BTN_ZOOM_BACK_ICON_V2 = "btnZoomBackIconV2";
    /**
     * Although the constant name follows the same pattern as the snake_case avoid-jam keys above,
     * this value and the next few are camelCase, for example navAvoidJamSureTextIcon.
     */
    public static final String NAV_AVOID_JAM_SURE_TEXT_ICON = "navAvoidJamSureTextIcon";
    public static final String BTN_NAV_QUIT_ICON = "btnNavQuitIcon";
    public static final String NAV_AVOID_JAM_CANCEL_TEXT_ICON = "navAvoidJamCancelTextIcon";
    public static final String BTN_NAV_QUIT_ZOOM_ALL_ICON = "btnNavQuitZoomAllIcon";
    public static final String NAV_AVOID_JAM_TEXT_COLOR = "navAvoidJamTextColor";
    public static final String BTN_NAV_CONTINUE_BG = "btnNavContinueBg";
    public static final String NAV_AVOID_JAM_CANCEL_TEXT_COLOR = "navAvoidJamCancelTextColor";
    /**
     * The status bar keys form one contiguous group, and every value in it is camelCase except
     * STATUS_BAR_BG_COLOR_V2 further down, which is upper case.
     */
    public static final String STATUS_BAR_BG_ICON = "statusBarBgIcon";
    public static final String STATUS_BAR_VOICE_ICON = "statusBarVoiceIcon";
    public static final String STATUS_BAR_BATTERY_CHARGE_BG_ICON = "statusBarBatteryChargeBgIcon";
    public static final String STATUS_BAR_BATTERY_BG_ICON = "statusBarBatteryBgIcon";
    public static final String STATUS_BAR_BATTERY_CHARGE_ICON = "statusBarBatteryChargeIcon";
    public static final String STATUS_BAR_GPS_STRONG_ICON = "statusBarGpsStrongIcon";
    public static final String STATUS_BAR_GPS_WEAK_ICON = "statusBarGpsWeakIcon";
    public static final String STATUS_BAR_BATTERY_ICON = "statusBarBatteryIcon";
    public static final String STATUS_BAR_TEXT_COLOR = "statusBarTextColor";
    public static final String STATUS_BAR_GPS_WEAK_TEXT_COLOR = "statusBarGpsWeakTextColor";
    public static final String ETA_EDA_TEXT_COLOR = "etaEdaTextColor";
    public static final String ETA_EDA_NUMBER_TEXT_COLOR = "etaEdaNumberTextColor";
    public static final String NAV_NORMAL_INFO_TEXT_COLOR = "navNormalInfoTextColor";
    /**
     * The NEW_ prefixed keys use their own constant name as the value, so the value text is
     * identical to the name.
     */
    public static final String NEW_SPEED_BLUE_TEXT_COLOR = "NEW_SPEED_BLUE_TEXT_COLOR";
    public static final String NAV_NORMAL_ENTRANCE_TEXT_COLOR = "navNormalEntranceTextColor";
    public static final String NEW_SPEED_BLUE_IMAGE_DRAWABLE = "NEW_SPEED_BLUE_IMAGE_DRAWABLE";
    public static final String NAV_CARD_BG_ICON = "navCardBgIcon";
    public static final String NEW_AVERAGE_SPEED_BG_RED = "NEW_AVERAGE_SPEED_BG_RED";
    public static final String NAV_BIG_CARD_BG_ICON = "navBigCardBgIcon";
    public static final String NEW_AVERAGE_SPEED_BG_BLUE = "NEW_AVERAGE_SPEED_BG_BLUE";
    public static final String NAV_BIG_CARD_BG_COLOR = "navBigCardBgColor";
    public static final String BTN_WIDGET_BG = "btnWidgetBg";
    public static final String NAV_ILLEGAL_PARKING_TEXT_SUB_COLOR = "nav_illegal_parking_text_sub_color";
    public static final String BTN_CENTER_FAST_WIDGET_BG = "btnCenterFastWidgetBg";
    public static final String NAV_ILLEGAL_PARKING_DIVIDE_COLOR = "nav_illegal_parking_divide_color";
    public static final String BTN_BG = "btnBg";
    /**
     * Only the value string reaches a lookup, so any resource for these road condition keys must
     * be named exactly as the value reads, not as the constant name reads.
     */
    public static final String ROAD_CONDITIONS_PASSED = "road_contitions_passed";
    public static final String BTN_BG_V2 = "btnBgV2";
    public static final String ROAD_CONDITIONS_COLOR_EDGE = "road_contitions_color_edge";
    public static final String BTN_REPORT_ICON = "btnReportIcon";
    public static final String ROAD_CONDITIONS_COLOR_SHADOW = "road_contitions_color_shadow";
    public static final String BTN_REPORT_ICON_V2 = "btnReportIconV2";
    public static final String ROAD_CONDITIONS_DRAWABLE_EDGE_BG = "road_contitions_drawable_edge_bg";
    /**
     * A key can mix styles: the camelCase prefix btnReportIcon is joined to snake_case parts, and
     * the _v2 and _mask parts of the following entries are lower case in the value.
     */
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE = "btnReportIcon_traffic_cause";
    public static final String STATUS_BAR_BG_COLOR_V2 = "STATUS_BAR_BG_COLOR_V2";
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_V2 = "btnReportIcon_traffic_cause_v2";
    public static final String FULL_NAV_CARD_BG_V2 = "FULL_NAV_CARD_BG_V2";
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_MASK = "btnReportIcon_traffic_cause_mask";
    /**
     * The FUL_NAV_ keys below keep a shortened prefix in both name and value, so they do not share
     * a common prefix with FULL_NAV_CARD_BG_V2 just above.
     */
    public static final String FUL_NAV_BIG_BG_UP_IMG = "FUL_NAV_BIG_BG_UP_IMG";
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_MASK_V2 = "btnReportIcon_traffic_cause_mask_v2";
    public static final String FUL_NAV_BIG_BG_LEFT_IMG = "FUL_NAV_BIG_BG_LEFT_IMG";
    public static final String BTN_DIVOICE_ICON = "btnDivoiceIcon";
    public static final String FUL_NAV_BIG_BG_RIGHT_IMG = "FUL_NAV_BIG_BG_RIGHT_IMG";
    public static final String BTN_DIVOICE_ICON_NO_MIC_P = "btnDivoiceIconNoMicP";
    public static final String FUL_NAV_ILLEGAL_PARKING_LEFT_IMG = "FUL_NAV_ILLEGAL_PARKING_LEFT_IMG";
    public static final String BTN_PLAY_ICON = "btnPlayIcon";
    public static final String FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG = "FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG";
    public static final String BTN_QUICK_SETTING_ICON = "btnQuickSettingIcon";
    public static final String FUL_NAV_MULTI_ROUTE_NOTICE_VIEW_BG = "ful_nav_multi_route_notice_view_bg";
    public static final String BTN_QUICK_SETTING_ICON_V2 = "btnQuickSettingIconV2";
    public static final String FUL_NAV_MULTI_ROUTE_CONTENT_VIEW_BG = "ful_nav_multi_route_content_view_bg";
    public static final String BTN_MODE_NORMAL_ICON = "btnModeNormalIcon";
    public static final String FUL_NAV_MULTI_ROUTE_NOTICE_IMG = "ful_nav_multi_route_notice_img";
    public static final String SPEED_RED_IMAGE_ICON = "speedRedImageIcon";
    /**
     * From here on, fast-road, yaw-reason, dynamic and speed keys are interleaved rather than
     * grouped, so check the whole list for an existing key before adding a new one.
     */
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_BG = "NAV_FAST_ROAD_CONFIRM_TEXT_BG";
    public static final String DYNAMIC_SURE_TEXT_ICON_V9 = "dynamicSureTextIconV9";
    public static final String NAV_YAW_REASON_TITLE_COLOR = "NAV_YAW_REASON_TITLE_COLOR";
    public static final String NAV_YAW_REASON_SURE_LAYOUT_BG = "NAV_YAW_REASON_SURE_LAYOUT_BG";
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG = "NAV_YAW_REASON_CANCEL_BTN_BG";
    public static final String DYNAMIC_ETA_TEXT_COLOR = "dynamicEtaTextColor";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_COLOR = "NAV_FAST_ROAD_CONFIRM_TEXT_COLOR";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_BG = "NAV_FAST_ROAD_CANCEL_TEXT_BG";
    public static final String DYNAMIC_FASTER_IMAGE_ICON = "dynamicFasterImageIcon";
    public static final String SPEED_BLUE_IMAGE_ICON = "speedBlueImageIcon";
    public static final String SPEED_RED_SUB_TEXT_COLOR = "speedRedSubTextColor";
    public static final String DYNAMIC_SURE_TEXT_COLOR = "dynamicSureTextColor";
    /**
     * The value carries a prefix that the constant name lacks, so search for the value, not the
     * name, when locating the resource it refers to.
     */
    public static final String NAV_WITH_TOP_CORNER_SHADOW_BG = "DIDI_NAV_WITH_TOP_CORNER_SHADOW_BG";
    public static final String DYNAMIC_CLOSE_IMAGE_ICON = "dynamicCloseImageIcon";
    public static final String NAV_YAW_REASON_BTN_TEXT_COLOR = "NAV_YAW_REASON_BTN_TEXT_COLOR";
    public static final String DYNAMIC_VIEW_BG = "dynamicViewBg";
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG";
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG_V9 = "NAV_YAW_REASON_CANCEL_BTN_BG_V9";
    public static final String DYNAMIC_IMAGE_ICON = "dynamicImageIcon";
    public static final String NAV_BOTTOM_WINDOW_BG = "NAV_BOTTOM_WINDOW_BG";
    public static final String NAV_YAW_REASON_SURE_BTN_BG = "NAV_YAW_REASON_SURE_BTN_BG";
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG";
    public static final String DYNAMIC_JAM_TEXT_COLOR = "dynamicJamTextColor";
    /**
     * Copy this value exactly as written; a lookup receives the literal string, and a resource
     * spelled differently will not match it.
     */
    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_BG = "NAV_YAW_REASON_COUNDOWN_TEXT_BG";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE_V9 = "NAV_YAW_REASON_CLOSE_DRAWABLE_V9";
    public static final String SPEED_RED_TEXT_COLOR = "speedRedTextColor";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE = "NAV_YAW_REASON_CLOSE_DRAWABLE";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_COLOR = "NAV_FAST_ROAD_CANCEL_TEXT_COLOR";
    public static final String NEW_SPEED_RED_IMAGE_DRAWABLE = "NEW_SPEED_RED_IMAGE_DRAWABLE";
    public static final String DYNAMIC_SURE_TEXT_ICON = "dynamicSureTextIcon";
    public static final String NAV_FAST_ROAD_DESC_COLOR = "NAV_FAST_ROAD_DESC_COLOR";
    public static final String NAV_YAW_REASON_SURE_BTN_BG_V9 = "NAV_YAW_REASON_SURE_BTN_BG_V9";
    public static final String SPEED_MASKVIEW_COLOR = "speedMaskviewColor";
    public static final String NAV_FAST_ROAD_TITLE_COLOR = "NAV_FAST_ROAD_TITLE_COLOR";
    public static final String NAV_YAW_REASON_CANCEL_LAYOUT_BG = "NAV_YAW_REASON_CANCEL_LAYOUT_BG";
    public static final String NAV_SPEED_TEXT_LAYOUT_BG_VIEW = "NAV_SPEED_TEXT_LAYOUT_BG_VIEW";
    public static final String SPEED_BLUE_SUB_TEXT_COLOR = "speedBlueSubTextColor";
    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_COLOR = "NAV_YAW_REASON_COUNDOWN_TEXT_COLOR";
    public static final String DYNAMIC_CANCEL_TEXT_ICON_V9 = "dynamicCancelTextIconV9";
    /**
     * These lower-case snake_case average speed keys are separate from NEW_AVERAGE_SPEED_BG_BLUE
     * and NEW_AVERAGE_SPEED_BG_RED, whose values are upper case; the two pairs name different
     * resources.
     */
    public static final String AVERAGE_SPEED_BG_BLUE = "average_speed_bg_blue";
    public static final String NAV_YAW_REASON_TIMER_COLOR = "NAV_YAW_REASON_TIMER_COLOR";
    public static final String NEW_SPEED_RED_TEXT_COLOR = "NEW_SPEED_RED_TEXT_COLOR";
    public static final String DYNAMIC_CANCEL_TEXT_ICON = "dynamicCancelTextIcon";
    public static final String AVERAGE_SPEED_BG_RED = "average_speed_bg_red";
    public static final String NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG = "NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG";
    public static final String DYNAMIC_CANCEL_TEXT_COLOR = "dynamicCancelTextColor";
    public static final String SPEED_BLUE_TEXT_COLOR = "speedBlueTextColor";
    public static final String NAV_FAST_ROAD_HIGH_WAY_COST = "NAV_FAST_ROAD_HIGH_WAY_COST";
    /**
     * The bridge, mode and main icon keys continue the camelCase btn pattern, and each _V2 variant
     * holds its own string.
     */
    public static final String BTN_MODE_FAST_ICON = "btnModeFastIcon";
    public static final String FUL_NAV_MULTI_ROUTE_NOTICE_TXT_COLOR = "ful_nav_multi_route_notice_txt_color";
    public static final String BTN_BRIDGE_UP_ICON = "btnBridgeUpIcon";
    public static final String FUL_NAV_MULTI_ROUTE_TAG_DRAWABLE = "ful_nav_multi_route_tag_drawable";
    public static final String BTN_BRIDGE_UP_ICON_V2 = "btnBridgeUpIconV2";
    public static final String FUL_NAV_MULTI_ROUTE_TEXT = "ful_nav_multi_route_text";
    public static final String BTN_BRIDGE_DOWN_ICON = "btnBridgeDownIcon";
    public static final String FUL_NAV_MULTI_ROUTE_TEXT_SELECTED = "ful_nav_multi_route_text_selected";
    public static final String BTN_BRIDGE_DOWN_ICON_V2 = "btnBridgeDownIconV2";
    public static final String FUL_NAV_MULTI_ROUTE_TRAFFIC_LIGHT_COLOR = "ful_nav_multi_route_traffic_light_color";
    public static final String BTN_MAIN_ICON = "btnMainIcon";
    /**
     * The _SELECTED variants here and in FUL_NAV_MULTI_ROUTE_TEXT_SELECTED are keys in their own
     * right; no selected state is derived from the base key.
     */
    public static final String FUL_NAV_MULTI_ROUTE_TRAFFIC_LIGHT_COLOR_SELECTED = "ful_nav_multi_route_traffic_light_color_selected";
}
