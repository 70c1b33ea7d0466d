// Stand-in for the map SDK's address result (com.didi.sdk.map.common.base.model): the place a map pick resolved to.
package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

public class CommonAddressResult {
    private final RpcPoi address;

    public CommonAddressResult(RpcPoi address) {
        this.address = address;
    }

    public RpcPoi getAddress() {
        return address;
    }
}
