// Stand-in for the map SDK's common POI marker model (com.didi.sdk.map.common.base.model): a marker for one place.
package com.didi.sdk.map.common.base.model;

public class HpCommonPoiMarker {
}
