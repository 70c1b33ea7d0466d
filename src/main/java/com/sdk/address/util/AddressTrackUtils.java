/*
 * Sends analytics events through Omega.trackEvent, each built from a fresh HashMap of parameters.
 * Most methods take a PoiSelectParam, return without sending when it is null, copy its entrance
 * page id and caller id, then choose the event name and page_id from addressType: 1 for pickup and
 * 2 for destination, plus 3 for home and 4 for company in back and cancel. Any other type sends
 * nothing. The methods share no state, so call order does not matter.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

import collection.CollectionUtil;

/**
 * 地址选择相关打点，根据地址类型决定具体打哪个点。
 */
public class AddressTrackUtils {

    public static final String POI_SELECTOR_ADDRESS_TRACK = "PoiSelectorAddressTrack";

    /**
     * 保存常用地址 tracker : kf_sug_save_common_address_sw
     */
    public static void trackSaveCommonAddressSwitch() {
        // The event carries an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        Omega.trackEvent("kf_sug_save_common_address_sw", map);
    }

    /**
     * 保存常用地址结果 tracker : kf_sug_save_common_address_ck
     */
    public static void trackSaveCommonAddressResult(boolean isResultSuccess) {
        Map<String, Object> map = new HashMap<>();
        // Success is sent as the integer 1 and failure as 0, both under the key result.
        if (isResultSuccess) {
            map.put("result", 1);
        } else {
            map.put("result", 0);
        }
        Omega.trackEvent("kf_sug_save_common_address_ck", map);
    }

    /**
     * 设置地址点击打点
     */
    public static void trackSetAddress(String type, String btType) {
        // Both values are stored as given, including null, since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("address_type", type);
        map.put("bt_type", btType);

        Omega.trackEvent("kf_sug_set_address_ck", map);
    }

    /**
     * 返回 时打点
     */
    public static void trackBack(PoiSelectParam selectParam) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // callerId and entrancePageId are copied as-is, so a null field becomes a null map value
        // rather than a missing key.
        map.put("caller_id", selectParam.callerId);

        map.put("entrance_page_id", selectParam.entrancePageId);


        // Pickup and destination use separate back events, while types 3 and 4 share
        // map_homecompany_setting_back_ck and differ only by page_id.
        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("map_indvpickup_back_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("map_destconfirm_back_ck", map);

        } else if (selectParam.addressType == 3) {
            map.put("page_id", "home");
            Omega.trackEvent("map_homecompany_setting_back_ck", map);

        } else if (selectParam.addressType == 4) {
            map.put("page_id", "company");
            Omega.trackEvent("map_homecompany_setting_back_ck", map);
        }
    }

    /**
     * Unlike the other type-driven methods, this one never sets page_id, and only types 1 and 2
     * send an event.
     */
    public static void trackSwitch(PoiSelectParam selectParam) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);
        map.put("caller_id", selectParam.callerId);

        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            Omega.trackEvent("didisix_indvpickup_sw", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            Omega.trackEvent("didisix_destconfirm_sw", map);
        }
    }

    /**
     * 取消时打点
     */
    public static void trackCancel(PoiSelectParam selectParam) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);

        // Uses the same four-way type mapping as trackBack with cancel event names; types 3 and 4
        // again share one event.
        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromcancel_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toback_ck", map);

        } else if (selectParam.addressType == 3) {
            map.put("page_id", "home");
            Omega.trackEvent("map_homecompany_setting_cancel_ck", map);

        } else if (selectParam.addressType == 4) {
            map.put("page_id", "company");
            Omega.trackEvent("map_homecompany_setting_cancel_ck", map);
        }
    }

    /**
     * The query is added only for destination, so the pickup quit event carries coordinates but no
     * query.
     */
    public static void trackQuit(PoiSelectParam selectParam, RpcPoi startPoi, RpcPoi endPoi) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("entrance_page_id", selectParam.entrancePageId);
        map.put("caller_id", selectParam.callerId);
        // The from_ and to_ keys are filled independently: a valid start poi with a null end poi
        // sends only from_lat and from_lng.
        if (startPoi != null && startPoi.isBaseInfoValid()) {
            map.put("from_lat", startPoi.base_info.lat);
            map.put("from_lng", startPoi.base_info.lng);
        }

        if (endPoi != null && endPoi.isBaseInfoValid()) {
            map.put("to_lat", endPoi.base_info.lat);
            map.put("to_lng", endPoi.base_info.lng);
        }

        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            Omega.trackEvent("didisix_indvpickup_quit", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("query", selectParam.query);
            Omega.trackEvent("didisix_destconfirm_quit", map);
        }

    }

    /**
     * City id and name are added only when rpcCity is non-null; the event still fires without
     * them.
     */
    public static void trackCitySelected(PoiSelectParam selectParam,
                                         RpcCity rpcCity) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);
        if (rpcCity != null) {
            map.put("city_id", rpcCity.cityId);
            map.put("city_name", rpcCity.name);
        }
        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromswtcity_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toswtcity_ck", map);
        }

    }


    /**
     * cityId is stored under display_name rather than under a city key.
     */
    public static void trackListCitySelected(PoiSelectParam selectParam, String cityId, String query) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);

        map.put("display_name", cityId);

        // TextUtils.isEmpty treats null and "" alike, so the query that is sent is never null.
        if (TextUtils.isEmpty(query)) {
            query = "";
        }
        map.put("query", query);

        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromlistcity_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_tolistcity_ck", map);
        }

    }

    /**
     * Sent for every addressType, not only 1 and 2: page_id is indvpickup for 1 and
     * indvdestination for anything else, including 3 and 4.
     */
    public static void trackCompanyAddressSelected(PoiSelectParam selectParam, RpcCommonPoi rpcCommonPoi) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);
        map.put("display_name", "company");
        if (rpcCommonPoi != null) {
            map.put("display_address", rpcCommonPoi.address);
            map.put("poi_id", rpcCommonPoi.poi_id);
            map.put("poi_lng", rpcCommonPoi.longitude);
            map.put("poi_lat", rpcCommonPoi.latitude);
        }
        map.put("page_id", selectParam.addressType == AddressConstants.addressTypePickup ?
            "indvpickup" : "indvdestination");
        // The event name is fixed, so pickup and destination company selections differ only by
        // page_id.
        Omega.trackEvent("didisix_destconfirm_towkaddr_ck", map);
    }

    /**
     * Mirrors trackCompanyAddressSelected, with display_name home and its own event name.
     */
    public static void trackHomeAddressSelected(PoiSelectParam selectParam, RpcCommonPoi rpcCommonPoi) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);
        map.put("display_name", "home");
        if (rpcCommonPoi != null) {
            map.put("display_address", rpcCommonPoi.address);
            map.put("poi_id", rpcCommonPoi.poi_id);
            map.put("poi_lng", rpcCommonPoi.longitude);
            map.put("poi_lat", rpcCommonPoi.latitude);
        }
        map.put("page_id", selectParam.addressType == AddressConstants.addressTypePickup ?
            "indvpickup" : "indvdestination");
        Omega.trackEvent("didisix_destconfirm_tohmaddr_ck", map);
    }

    public static void trackQryCityInput(PoiSelectParam selectParam, String query) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);
        // The query is normalized before the source check, so this runs even when no event is
        // sent.
        if (TextUtils.isEmpty(query)) {
            query = "";
        }
        map.put("query", query);

        // 仅在地址来源为 102 时打点
        if (AddressSearchRequestUtils.getAddressSource() == 102) {
            if (selectParam.addressType == AddressConstants.addressTypePickup) {
                map.put("page_id", "indvpickup");
                Omega.trackEvent("didisix_indvpickup_fromqrycity_ck", map);

            } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
                map.put("page_id", "indvdestination");
                Omega.trackEvent("didisix_destconfirm_toqrycity_ck", map);
            }
        }
    }


    /**
     * POI fields, including searchid, are sent only for a valid poi, while rank, choose_time and
     * the fixed srctag ud_recent are always sent.
     */
    public static void trackRecommendListSelected(PoiSelectParam selectParam,
                                                  int rank,
                                                  long chooseTimeStamp,
                                                  RpcPoi rpcPoi) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);

        // isBaseInfoValid is checked before any base_info field is read, so an invalid poi
        // contributes none of these six keys.
        if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
            map.put("display_name", rpcPoi.base_info.displayname);
            map.put("display_address", rpcPoi.base_info.address);
            map.put("poi_id", rpcPoi.base_info.poi_id);
            map.put("poi_lat", rpcPoi.base_info.lat);
            map.put("poi_lng", rpcPoi.base_info.lng);
            map.put("searchid", rpcPoi.searchId);
        }
        map.put("rank", rank);
        // rank and choose_time are autoboxed to Integer and Long and stored with no range check.
        map.put("choose_time", chooseTimeStamp);
        map.put("srctag", "ud_recent");
        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromrecomlst_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            // Here the tag and drop-off fields are added only on the destination path, whereas
            // trackSugListSelected adds them for either type.
            if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
                if (!CollectionUtil.isEmpty(rpcPoi.base_info.poi_tag)) {
                    // Only the first tag's name is sent, and only when CollectionUtil reports the
                    // tag list non-empty.
                    map.put("tag_name", rpcPoi.base_info.poi_tag.get(0).name);
                }
                if (rpcPoi.extend_info != null) {
                    map.put("is_dropoff_confirm", rpcPoi.extend_info.enableEnterConfirmDropOffPage);
                }

            }
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_torecomlst_ck", map);
        }
    }


    /**
     * Sends the same payload as the recommend list plus query, rank_sub and the srctag
     * autocomplete. The tag and drop-off fields are added before the type check, so they appear in
     * both pickup and destination events.
     */
    public static void trackSugListSelected(PoiSelectParam selectParam,
                                            int rank,
                                            int rankSub,
                                            long chooseTimeStamp,
                                            String realQuery,
                                            RpcPoi rpcPoi) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);

        if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
            map.put("display_name", rpcPoi.base_info.displayname);
            map.put("display_address", rpcPoi.base_info.address);
            map.put("poi_id", rpcPoi.base_info.poi_id);
            map.put("poi_lat", rpcPoi.base_info.lat);
            map.put("poi_lng", rpcPoi.base_info.lng);
            map.put("searchid", rpcPoi.searchId);
        }

        if (TextUtils.isEmpty(realQuery)) {
            realQuery = "";
        }
        map.put("query", realQuery);
        map.put("rank", rank);
        map.put("rank_sub", rankSub);
        map.put("srctag", "autocomplete");
        map.put("choose_time", chooseTimeStamp);

        if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
            if (!CollectionUtil.isEmpty(rpcPoi.base_info.poi_tag)) {
                map.put("tag_name", rpcPoi.base_info.poi_tag.get(0).name);
            }
            if (rpcPoi.extend_info != null) {
                map.put("is_dropoff_confirm", rpcPoi.extend_info.enableEnterConfirmDropOffPage);
            }
        }

        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromsuglst_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_tosuglst_ck", map);
        }
    }

    /**
     * 点击清空按钮打点
     */
    public static void trackClearInput(PoiSelectParam selectParam, String query) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        map.put("caller_id", selectParam.callerId);
        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            // Only the pickup event carries the query; the destination clear event has no query
            // key.
            if (TextUtils.isEmpty(query)) {
                query = "";
            }
            map.put("query", query);
            Omega.trackEvent("didisix_indvpickup_fromclear_ck", map);
        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toclear_ck", map);
        }
    }

    /**
     * 查询输入打点
     */
    public static void trackQryInput(PoiSelectParam selectParam, String query, String searchId) {
        if (null == selectParam) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", selectParam.entrancePageId);

        // searchId and query are stored unchanged, null included, unlike the other methods here
        // that replace an empty query with an empty string.
        map.put("searchid", searchId);
        map.put("caller_id", selectParam.callerId);
        map.put("query", query);

        if (selectParam.addressType == AddressConstants.addressTypePickup) {
            map.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromqryinput_ck", map);

        } else if (selectParam.addressType == AddressConstants.addressTypeDestination) {
            map.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toqryinput_ck", map);
        }

    }

    /**
     * Independent of any select param, this chooses one of four event names from isRec and
     * success; for example, isRec false with success true sends tech_map_sug_use_local_cache.
     * error_code is always included, and query only on the non-rec path.
     */
    public static void trackLocalCacheUse(int cacheCityId, String query,
                                          boolean isRec, boolean success, int errorCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cache_city_id", cacheCityId);
        map.put("error_code", errorCode);
        if (isRec) {
            if (success) {
                Omega.trackEvent("tech_map_rec_use_local_cache", map);
            } else {
                Omega.trackEvent("tech_map_rec_use_local_cache_failed", map);
            }
        } else {
            map.put("query", query);
            if (success) {
                Omega.trackEvent("tech_map_sug_use_local_cache", map);
            } else {
                Omega.trackEvent("tech_map_sug_use_local_cache_failed", map);
            }
        }
    }
}
