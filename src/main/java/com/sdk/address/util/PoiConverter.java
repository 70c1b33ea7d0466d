/*
 * Maps an RpcPoi to the RpcCommonPoi that the home and company rows display.
 */
package com.sdk.address.util;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommonPoi;

public class PoiConverter {

    /**
     * A null poi gives null; a poi without base info gives a common poi without a name.
     */
    public static RpcCommonPoi toCommonPoi(RpcPoi poi) {
        if (poi == null) {
            return null;
        }
        RpcCommonPoi commonPoi = new RpcCommonPoi();
        if (poi.base_info != null) {
            // Only displayname is carried over; nothing else from the source is copied.
            commonPoi.displayName = poi.base_info.displayname;
        }
        return commonPoi;
    }
}
