/*
 * Shared values for the address picker: integer address types, action names, bundle-style keys,
 * switch names, page markers, locale codes and map-choose-type tags, plus two boolean flags and
 * three non-final ints. Several names share a value, so code that compares against one of them
 * also matches the others.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于存放地址常量
 */
public class AddressConstants {

    /**
     * Source-retention marker with no members: the compiler discards it, so it has no effect at
     * runtime and reflection cannot read it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressTypeDef {
    }

    /**
     * Type 1 has three aliases (origin, primary, pickup); AddressTrackUtils branches only on
     * addressTypePickup, so any address type equal to 1 follows the pickup path there.
     */
    public static final int originAddressType = 1;
    public static final int primaryAddressType = 1;
    public static final int addressTypePickup = 1;
    /**
     * Type 2 likewise has three aliases, and AddressTrackUtils treats every 2 as destination.
     */
    public static final int addressTypeDestination = 2;
    public static final int secondaryAddressType = 2;
    public static final int tertiaryAddressType = 2;

    public static final String addressSelectedAction = "sdk_address_address_selected_action";   //地址选点之后回调的action
    public static final String citySelectedAction = "sdk_address_city_selected_action";
    public static final String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    public static final String addressTypeKey = "addressType";
    public static final String codeKey = "code";
    public static final String mapAddressKey = "map-address";

    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";
    public static final String sugSwitch = "sug_switch";
    public static final String recSwitch = "rec_switch";
    public static final String noResultSwitch = "noresult_switch";

    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";

    public static final String addrTag = "addr";
    public static final String recTag = "rec";

    public static final String enUsLocale = "en-US";
    public static final String chineseLocale = "zh-CN";

    public static final String mapChooseTypeParam = "map_choose_type_param";
    public static final String mapDestinationModeParam = "map_destination_mode_param";
    public static final String recMapChooseType = "rec_map_choose_t";
    public static final String sugMapChooseType = "sug_map_choose_t";
    public static final String noSugMapChooseType = "no_sug_map_choose_t";
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    public static final String topTabMapChooseType = "top_tab_map_choose_t";
    public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";

    public static final String nativeMapEndDragMap = "native_map_end_drag_map";

    /**
     * Both flags are compile-time false constants; as static final primitives they are inlined
     * into the classes that read them, so changing one requires recompiling those readers.
     */
    public static final boolean trafficReportEnabled = false;

    public static final boolean featureEnabled = false;

    /**
     * Unlike the fields above, these three are not final, so any code can reassign them and every
     * reader sees the change. AddressTrackUtils compares against the literal 3 rather than
     * addressTypeHome, so reassigning that field leaves those branches unchanged.
     */
    public static int defaultMapChooseType = 1;
    public static int currentAddressType = 2;
    public static int addressTypeHome = 3;

}
