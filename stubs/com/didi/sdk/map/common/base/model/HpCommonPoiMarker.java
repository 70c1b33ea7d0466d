// Stand-in for the map SDK's common POI marker model (com.didi.sdk.map.common.base.model): a marker for one place.
package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

public class HpCommonPoiMarker {
    private final RpcPoi poi;

    public HpCommonPoiMarker(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
