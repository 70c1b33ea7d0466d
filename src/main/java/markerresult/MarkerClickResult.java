/*
 * An immutable holder of the clicked place, since the poi is set once in the constructor.
 */
package markerresult;

import com.sdk.poibase.model.RpcPoi;

/**
 * What a marker click hit: the place behind the marker.
 */
public class MarkerClickResult {
    private final RpcPoi poi;

    public MarkerClickResult(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
