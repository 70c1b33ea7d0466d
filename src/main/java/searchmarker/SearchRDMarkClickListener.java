/*
 * Handles a click on a search marker by running the base listener's handling, then passing the
 * result to the main thread. There, the clicked POI is set as the start point for the current
 * search session, the move is logged and the host's map camera moves to the POI's position.
 */
package searchmarker;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.util.MainThreadUtils;
import com.sdk.poibase.model.RpcPoi;

import mapcamera.MapCameraUtil;

import logging.SearchLogger;

public class SearchRDMarkClickListener extends markerclick.BaseMarkerClickListener {
    public MarkerClickCallback callback;
    public markerhost.MarkerHost host;

    public SearchRDMarkClickListener(markerhost.MarkerHost host,  HpCommonPoiMarker hpCommonPoiMarker, MarkerClickCallback clickCallback) {
        super(host, hpCommonPoiMarker);
        this.host = host;
        this.callback = clickCallback;
    }

    @Override
    public void onMarkerClick( final markerresult.MarkerClickResult result) {
        super.onMarkerClick(result);
        // The base handling above runs on the calling thread first; handleClick is reached on the
        // main thread through dispatchClick.
        MainThreadUtils.runOnMainThread(new Runnable() {

            public void run() {
                  dispatchClick(SearchRDMarkClickListener.this, result);
            }
        });
    }

    public final void handleClick(markerresult.MarkerClickResult result) {
        RpcPoi clickedPoi = result.getPoi();
        // The start-point update and the camera move both use this one position, taken from the
        // POI's base_info.
        LatLng latLng = new LatLng(clickedPoi.base_info.lat, clickedPoi.base_info.lng);

        // The clicked POI replaces the start POI, tagged with the current search session id and
        // the sources "click_poi" and "frontend".
        StartPoiManager.getInstance().updateStartPoi(result.getPoi(), true, latLng, searchsession.SearchSession.getInstance().getSessionId(), "click_poi", "frontend");
        RpcPoi poi = result.getPoi();
        SearchLogger.info("SearchRDMarkClickListener", "rdmarkeronclick click_rec move to %s", poi == null ? "no_start" : poi.toString());
        // The camera moves only after the start point has been updated.
        MapCameraUtil.moveTo(this.host.getMap(), latLng, true);
    }

    public static void dispatchClick( SearchRDMarkClickListener listener, markerresult.MarkerClickResult result) {
        listener.handleClick(result);
    }
}
