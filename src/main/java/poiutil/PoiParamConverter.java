package poiutil;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;
import java.util.Iterator;

public class PoiParamConverter {

    /**
     * Maps addressType 3 to 1 and 4 to 2; any other value gives -1. A null argument throws
     * NullPointerException.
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
     * Writes the country into each poi's base_info in place. A null varargs array or a null list
     * is skipped, and pois without base_info are left unchanged. A null element inside a list
     * throws NullPointerException.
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
     * Same mapping as mapAddressType, read from a PoiSelectParam.
     */
    public static int mapSelectAddressType(PoiSelectParam solmeLioParam) {
        if (solmeLioParam.addressType == 3) {
            return 1;
        } else if (solmeLioParam.addressType == 4) {
            return 2;
        }
        return -1;
    }


    @SuppressWarnings("unchecked")
    public static PoiSelectParam toSolmeLioParam(
            AddressParam addressParam) {
        // Null in, null out.
        if (addressParam == null) {
            return null;
        }

        PoiSelectParam solmeLioParam = new PoiSelectParam();
        solmeLioParam.city_id = addressParam.city_id;
        solmeLioParam.departure_time = addressParam.departure_time;
        solmeLioParam.query = addressParam.query;
        solmeLioParam.order_type = addressParam.order_type;
        solmeLioParam.assist = addressParam.assist;
        solmeLioParam.mansearch = addressParam.mansearch;
        solmeLioParam.is_no_cache = addressParam.is_no_cache;
        solmeLioParam.is_test = addressParam.is_test;
        solmeLioParam.productid = addressParam.productid;
        solmeLioParam.accKey = addressParam.accKey;
        solmeLioParam.mapType = addressParam.mapType;
        solmeLioParam.coordinateType = addressParam.coordinate_type;
        solmeLioParam.requesterType = addressParam.requester_type;
        solmeLioParam.currentAddress = addressParam.currentAddress;
        // targetAddress becomes the start point. toAddressParam reads it back from
        // startPoiAddressPair.rpcPoi.base_info, but only when isStartPoiValid().
        PoiSelectPointPair startPoiAddressPair = new PoiSelectPointPair(new RpcPoi(
                addressParam.targetAddress));
        solmeLioParam.startPoiAddressPair = startPoiAddressPair;
        solmeLioParam.addressType = addressParam.addressType;
        solmeLioParam.showSelectCity = addressParam.showSelectCity;
        solmeLioParam.canSelectCity = addressParam.canSelectCity;
        solmeLioParam.isCrossCity = addressParam.isCrossCity;
        solmeLioParam.showAllCity = addressParam.showAllCity;
        solmeLioParam.fontScale = addressParam.fontScale;
        solmeLioParam.hideHomeCompany = addressParam.hideHomeCompany;
        solmeLioParam.isGlobalRequest = addressParam.isGlobalRequest;
        solmeLioParam.searchHint = addressParam.searchHint;
        solmeLioParam.passengerType = addressParam.passengerType;
        // Callbacks are copied by reference, so both params invoke the same objects.
        solmeLioParam.managerCallback = addressParam.managerCallback;
        solmeLioParam.getUserInfoCallback = addressParam.getUserInfoCallback;
        solmeLioParam.setExtraParams(addressParam
                .getExtraParams());
        solmeLioParam.isDisplayTrafficReport = addressParam.isDisplayTrafficReport;
        return solmeLioParam;
    }

    /**
     * Same behaviour as setCountryInfo: null arrays and lists skipped, pois without base_info
     * untouched.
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
            PoiSelectParam solmeLioParam) {
        // Null in, null out.
        if (solmeLioParam == null) {
            return null;
        }

        AddressParam addressParam = new AddressParam();
        addressParam.city_id = solmeLioParam.city_id;
        addressParam.departure_time = solmeLioParam.departure_time;
        addressParam.query = solmeLioParam.query;
        addressParam.order_type = solmeLioParam.order_type;
        addressParam.assist = solmeLioParam.assist;
        addressParam.mansearch = solmeLioParam.mansearch;
        addressParam.is_no_cache = solmeLioParam.is_no_cache;
        addressParam.is_test = solmeLioParam.is_test;
        addressParam.productid = solmeLioParam.productid;
        addressParam.accKey = solmeLioParam.accKey;
        addressParam.mapType = solmeLioParam.mapType;
        // Field names differ between the two classes (coordinate_type and coordinateType,
        // requester_type and requesterType). Keep this pairing in step with toSolmeLioParam.
        addressParam.coordinate_type = solmeLioParam.coordinateType;
        addressParam.requester_type = solmeLioParam.requesterType;
        addressParam.currentAddress = solmeLioParam.currentAddress;
        // When the start poi is not valid, targetAddress keeps the default of a new AddressParam.
        if (solmeLioParam
                .isStartPoiValid()) {
            addressParam.targetAddress =
                    solmeLioParam.startPoiAddressPair.rpcPoi.base_info;
        }
        addressParam.addressType = solmeLioParam.addressType;
        addressParam.showSelectCity = solmeLioParam.showSelectCity;
        addressParam.canSelectCity = solmeLioParam.canSelectCity;
        addressParam.isCrossCity = solmeLioParam.isCrossCity;
        addressParam.showAllCity = solmeLioParam.showAllCity;
        addressParam.fontScale = solmeLioParam.fontScale;
        addressParam.hideHomeCompany = solmeLioParam.hideHomeCompany;
        addressParam.isGlobalRequest = solmeLioParam.isGlobalRequest;
        addressParam.searchHint = solmeLioParam.searchHint;
        addressParam.passengerType = solmeLioParam.passengerType;
        addressParam.managerCallback = solmeLioParam.managerCallback;
        addressParam.getUserInfoCallback = solmeLioParam.getUserInfoCallback;
        addressParam.setExtraParams(
                solmeLioParam.getExtraParams());
        addressParam.isDisplayTrafficReport = solmeLioParam.isDisplayTrafficReport;
        return addressParam;
    }

}
