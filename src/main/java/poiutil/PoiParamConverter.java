/*
 * Converts between the two address request types, AddressParam and PoiSelectParam, and fills
 * country data into POI lists. The two converters copy the same fields in opposite directions,
 * renaming coordinate_type and requester_type. They differ only in how the target address and the
 * start POI pair are carried. The country setters change the POIs of the given lists in place.
 */
package poiutil;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;
import java.util.Iterator;

public class PoiParamConverter {

    /**
     * Maps addressType 3 to 1 and 4 to 2; any other value, including 0, gives -1. A null
     * addressParam throws NullPointerException.
     */
    public static int mapAddressType(AddressParam addressParam) {
        if (addressParam.addressType == 3) {
            return 1;
        } else if (addressParam.addressType == 4) {
            return 2;
        }
        return -1;
    }

    /**
     * Sets the same country id and code on every POI in every list. A null varargs array or a null
     * list is skipped, and POIs without base_info are left unchanged, but a null element inside a
     * list throws.
     */
    @SuppressWarnings("unchecked")
    public static void setCountryInfo(int countryId, String countryCode,
                                      ArrayList<RpcPoi>... lists) {
        if (lists == null) {
            return;
        }
        for (ArrayList<RpcPoi> list : lists) {
            if (list == null) {
                continue;
            }
            Iterator<RpcPoi> iterator = list.iterator();
            while (iterator.hasNext()) {
                RpcPoi rpcPoi = iterator.next();
                if (rpcPoi.base_info != null) {
                    rpcPoi.base_info.countryId = countryId;
                    rpcPoi.base_info.countryCode = countryCode;
                }
            }
        }
    }


    /**
     * Same mapping as mapAddressType, read from a PoiSelectParam: 3 gives 1, 4 gives 2 and
     * anything else gives -1.
     */
    public static int mapSelectAddressType(PoiSelectParam poiSelectParam) {
        if (poiSelectParam.addressType == 3) {
            return 1;
        } else if (poiSelectParam.addressType == 4) {
            return 2;
        }
        return -1;
    }


    @SuppressWarnings("unchecked")
    public static PoiSelectParam toPoiSelectParam(
            AddressParam addressParam) {
        // Null input returns null rather than an empty param.
        if (addressParam == null) {
            return null;
        }

        PoiSelectParam poiSelectParam = new PoiSelectParam();
        // Reference fields such as currentAddress and the callbacks are assigned, not rebuilt, so
        // the new param shares those objects with the source.
        poiSelectParam.city_id = addressParam.city_id;
        poiSelectParam.departure_time = addressParam.departure_time;
        poiSelectParam.query = addressParam.query;
        poiSelectParam.order_type = addressParam.order_type;
        poiSelectParam.assist = addressParam.assist;
        poiSelectParam.mansearch = addressParam.mansearch;
        poiSelectParam.is_no_cache = addressParam.is_no_cache;
        poiSelectParam.is_test = addressParam.is_test;
        poiSelectParam.productid = addressParam.productid;
        poiSelectParam.accKey = addressParam.accKey;
        poiSelectParam.mapType = addressParam.mapType;
        poiSelectParam.coordinateType = addressParam.coordinate_type;
        poiSelectParam.requesterType = addressParam.requester_type;
        poiSelectParam.currentAddress = addressParam.currentAddress;
        // The target address is wrapped in a new RpcPoi and point pair on every call, even when
        // targetAddress is null. toAddressParam reads it back only when isStartPoiValid holds.
        PoiSelectPointPair startPoiAddressPair = new PoiSelectPointPair(new RpcPoi(
                addressParam.targetAddress));
        poiSelectParam.startPoiAddressPair = startPoiAddressPair;
        poiSelectParam.addressType = addressParam.addressType;
        poiSelectParam.showSelectCity = addressParam.showSelectCity;
        poiSelectParam.canSelectCity = addressParam.canSelectCity;
        poiSelectParam.isCrossCity = addressParam.isCrossCity;
        poiSelectParam.showAllCity = addressParam.showAllCity;
        poiSelectParam.fontScale = addressParam.fontScale;
        poiSelectParam.hideHomeCompany = addressParam.hideHomeCompany;
        poiSelectParam.isGlobalRequest = addressParam.isGlobalRequest;
        poiSelectParam.searchHint = addressParam.searchHint;
        poiSelectParam.passengerType = addressParam.passengerType;
        poiSelectParam.managerCallback = addressParam.managerCallback;
        poiSelectParam.getUserInfoCallback = addressParam.getUserInfoCallback;
        poiSelectParam.setExtraParams(addressParam
                .getExtraParams());
        poiSelectParam.isDisplayTrafficReport = addressParam.isDisplayTrafficReport;
        return poiSelectParam;
    }

    /**
     * Does the same as setCountryInfo: each non-null list is walked, and every POI that has
     * base_info gets the given country id and code.
     */
    @SuppressWarnings("unchecked")
    public static void setCountryInfoLists(
            int countryId, String countryCode, ArrayList<RpcPoi>... lists) {
        if (lists == null) {
            return;
        }

        for (ArrayList<RpcPoi> list : lists) {
            if (list == null) {
                continue;
            }

            Iterator<RpcPoi> rpcPoiIterator = list.iterator();
            while (rpcPoiIterator.hasNext()) {
                RpcPoi rpcPoi = rpcPoiIterator.next();
                if (rpcPoi.base_info != null) {
                    rpcPoi.base_info.countryId = countryId;
                    rpcPoi.base_info.countryCode = countryCode;
                }
            }
        }
    }

    public static AddressParam toAddressParam(
            PoiSelectParam poiSelectParam) {
        if (poiSelectParam == null) {
            return null;
        }

        AddressParam addressParam = new AddressParam();
        addressParam.city_id = poiSelectParam.city_id;
        addressParam.departure_time = poiSelectParam.departure_time;
        addressParam.query = poiSelectParam.query;
        addressParam.order_type = poiSelectParam.order_type;
        addressParam.assist = poiSelectParam.assist;
        addressParam.mansearch = poiSelectParam.mansearch;
        addressParam.is_no_cache = poiSelectParam.is_no_cache;
        addressParam.is_test = poiSelectParam.is_test;
        addressParam.productid = poiSelectParam.productid;
        addressParam.accKey = poiSelectParam.accKey;
        addressParam.mapType = poiSelectParam.mapType;
        addressParam.coordinate_type = poiSelectParam.coordinateType;
        addressParam.requester_type = poiSelectParam.requesterType;
        addressParam.currentAddress = poiSelectParam.currentAddress;
        // The target address is taken from the start pair's base_info only when the start POI is
        // valid. Otherwise targetAddress keeps whatever a fresh AddressParam holds.
        if (poiSelectParam
                .isStartPoiValid()) {
            addressParam.targetAddress =
                    poiSelectParam.startPoiAddressPair.rpcPoi.base_info;
        }
        addressParam.addressType = poiSelectParam.addressType;
        addressParam.showSelectCity = poiSelectParam.showSelectCity;
        addressParam.canSelectCity = poiSelectParam.canSelectCity;
        addressParam.isCrossCity = poiSelectParam.isCrossCity;
        addressParam.showAllCity = poiSelectParam.showAllCity;
        addressParam.fontScale = poiSelectParam.fontScale;
        addressParam.hideHomeCompany = poiSelectParam.hideHomeCompany;
        addressParam.isGlobalRequest = poiSelectParam.isGlobalRequest;
        addressParam.searchHint = poiSelectParam.searchHint;
        addressParam.passengerType = poiSelectParam.passengerType;
        addressParam.managerCallback = poiSelectParam.managerCallback;
        addressParam.getUserInfoCallback = poiSelectParam.getUserInfoCallback;
        // Extra params pass through the setter and getter rather than direct field assignment, so
        // whether they are copied depends on those methods.
        addressParam.setExtraParams(
                poiSelectParam.getExtraParams());
        addressParam.isDisplayTrafficReport = poiSelectParam.isDisplayTrafficReport;
        return addressParam;
    }

}
