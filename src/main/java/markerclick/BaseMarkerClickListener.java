/*
 * Keeps the host and the marker for subclasses. The base onMarkerClick ignores the result, so a
 * subclass overrides it to react to a click.
 */
package markerclick;

import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;

import markerhost.MarkerHost;
import markerresult.MarkerClickResult;

/**
 * Base of the marker click handlers: knows the marker it listens on and the host that owns the map.
 */
public class BaseMarkerClickListener {
    protected final MarkerHost markerHost;
    protected final HpCommonPoiMarker marker;

    public BaseMarkerClickListener(MarkerHost markerHost, HpCommonPoiMarker marker) {
        this.markerHost = markerHost;
        this.marker = marker;
    }

    public void onMarkerClick(MarkerClickResult result) {
    }
}
