/*
 * Keeps one process-wide start point: the page writes it through updateStartPoi, and any later
 * reader gets the latest value through getStartPoi.
 */
package searchmarker;

import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * Holds the start point the driver picked on the departure search page.
 */
public class StartPoiManager {
    private static final StartPoiManager INSTANCE = new StartPoiManager();

    /**
     * Null until the first update.
     */
    private RpcPoi startPoi;

    public static StartPoiManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the held point, so the last call wins.
     */
    public void updateStartPoi(RpcPoi poi, boolean fromUser, LatLng latLng, String sessionId, String source, String from) {
        this.startPoi = poi;
    }

    public RpcPoi getStartPoi() {
        return startPoi;
    }
}
