// Stand-in for the POI SDK's place model (com.sdk.poibase): a place with its base info.
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;

    public RpcPoi() {
    }

    public RpcPoi(RpcPoiBaseInfo baseInfo) {
        this.base_info = baseInfo;
    }

    @Override
    public String toString() {
        return "RpcPoi{" + base_info + "}";
    }
}
