// Stand-in for the POI SDK's base info of a place (com.sdk.poibase): name and coordinates.
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoiBaseInfo implements Serializable {
    public String displayname;
    public double lat;
    public double lng;

    @Override
    public String toString() {
        return "displayname=" + displayname + ", lat=" + lat + ", lng=" + lng;
    }
}
