/*
 * Declares, on top of NavigatorBase, everything a caller drives navigation through: binding to a
 * map view and car marker, computing and measuring routes from point lists, running live or
 * simulated guidance, and querying remaining distance, time and route state. Route input arrives
 * as LatLng lists, often paired with a second list of elements and a padding value. Results come
 * back either as return values or through the many listener and callback setters. The interface
 * itself fixes no call order and no threading rules.
 */
package navigation;

import navicommon.NaviRoute;
import navicommon.RouteEventListener;
import navicommon.RouteStateListener;
import navicommon.StartPoint;
import navicommon.TrafficForPushListener;
import navicommon.TtsListener;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.twohundredtwentysevendmivrvwa_2;
import com.didi.map.outer.model.twohundredtwentysevensjykdh_2;

import navibase.NavigatorBase;
import navievents.NaviListener;
import navievents.ProgressCallback;
import navievents.RouteEngineListener;
import navievents.RouteListener;

import java.util.List;

public interface Navigator extends NavigatorBase {

    /**
     * Receives one float progress value; nothing here fixes its range or units.
     */
    interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * Pairs a success flag with a NaviRoute so one call carries both the outcome and the route.
     */
    interface RouteCallback {
        void onRoute(boolean success, NaviRoute route);
    }

    void attachDefaultPosition(DidiMap didiMap, LatLng position, float direction);

    void attachMapView(MapView mapView);

    void attachToMap(DidiMap didiMap, boolean flag);

    /**
     * Returns nothing, so any outcome of the computation has to reach the caller through the
     * supplied ProgressListener or the listeners registered elsewhere.
     */
    void calculateRouteWithPreference(List<LatLng> points, List<twohundredtwentysevensjykdh_2> elements, int padding, ProgressListener progressListener);

    void clearRoute();

    void finishNavi();

    twohundredtwentysevendmivrvwa_2 getCarMarker();

    LatLng getCarPosition();

    NaviRoute getCurrentRoute();

    int getNaviBarHight();

    long getNaviDestinationId();

    int getRecentlyPassedIndex();

    long getRemainTime();

    /**
     * Takes an index and returns an int, whereas getRemainTime above takes no index and returns a
     * long; what the index selects is left to the implementation.
     */
    int getRemainingDistance(int index);

    int getRemainingTime(int index);

    long getRouteTimestamp();

    String getVersion();

    boolean isNaviStarted();

    boolean isNavigating();

    boolean isOffRoute();

    boolean isOnRoute(LatLng position);

    boolean isRouteReady();

    boolean isRouteValid();

    boolean isRerouting();

    void removeFromMap();

    /**
     * Takes the same three inputs as calculateRouteWithPreference but hands a float distance
     * straight back instead of going through a listener.
     */
    float measureRouteDistance(List<LatLng> points, List<twohundredtwentysevensjykdh_2> elements, int padding);

    void refreshRoute();

    void resetNavi();

    void set3D(boolean enabled);

    void setAutoChooseNaviRoute(boolean enabled);

    void setAutoRefresh(boolean enabled);

    void setBusUserPoints(List<LatLng> points);

    void setCameraFollow(boolean enabled);

    void setCarMarkerBitmap(com.didi.map.outer.model.twohundredtwentysevenjoftqpanq_2 bitmap);

    void setCarMarkerIcon(com.didi.map.outer.model.twohundredtwentysevenjoftqpanq_2 bitmap);

    void setCarMarkerZIndex(float zIndex);

    void setCrossingEnlargePictureEnable(boolean enabled);

    void setCurrentRoute(NaviRoute route, boolean flag);

    void setDestinationPosition(LatLng position);

    void setElectriEyesPictureEnable(boolean enabled);

    void setKeDaXunFei(boolean enabled);

    void setMapMode(int mode);

    void setMapPadding(int first, int second);

    void setMapView(MapView mapView);

    void setMarkerOvelayVisible(boolean visible);

    /**
     * Marked deprecated, so new callers should avoid it even though implementations must still
     * provide it.
     */
    @Deprecated
    void setMultipleRoutes(boolean enabled);

    void setNaviFlags(boolean first, boolean second);

    void setNaviListener(NaviListener naviListener);

    void setNaviLocked(boolean locked);

    void setNavigationLineMargin(int left, int right, int top, int bottom);

    void setNavigationLineWidth(int width);

    void setOffRouteEnable(boolean enabled);

    /**
     * Unlike the other setters this returns a boolean, so callers can check an outcome.
     */
    boolean setPassPointNavMode(int mode);

    void setPassedPoints(List<LatLng> points);

    void setProgressCallback(ProgressCallback progressCallback);

    void setNightMode(boolean enabled);

    void setRouteCallback(RouteCallback routeCallback);

    void setRouteDownloader(com.didi.navi.outer.json.twohundredtwentysevenjoftqpanq_2 downloader);

    void setRouteEngineListener(RouteEngineListener routeEngineListener);

    void setRouteEventListener(RouteEventListener routeEventListener);

    void setRouteId(String routeId);

    void setRouteIndex(int index);

    void setRouteListener(RouteListener routeListener);

    void setRouteStateListener(RouteStateListener routeStateListener);

    void setRouteVisible(boolean visible);

    void setStartPosition(StartPoint startPoint);

    void setTestData(byte[] data);

    void setTrafficData(com.didi.navi.outer.json.twohundredtwentysevenfmhsoxsm_2 trafficData);

    void setTrafficDataForPush(byte[] data);

    void setTrafficEnabled(boolean enabled);

    void setTrafficForPushListener(TrafficForPushListener trafficForPushListener);

    void setTtsListener(TtsListener ttsListener);

    void setUseDefaultRes(boolean enabled);

    void setVehicle(String vehicle);

    void setViaPoints(List<LatLng> points);

    void setWayPoints(List<LatLng> points);

    void setZoomLevel(int level);

    /**
     * Simulated and live guidance have separate entry points, each paired with its own stop
     * method, stopSimulateNavi and stopNavi.
     */
    void simulateNavi();

    void startNavi();

    void stopCalcuteRouteTask();

    void stopNavi();

    void stopRouteRefresh();

    void stopSimulateNavi();

    void updateDefaultPosition(LatLng position, float direction);

    void zoomToNaviRoute();

    float measureRouteLength(List<LatLng> points, List<twohundredtwentysevensjykdh_2> elements);

    /**
     * Overloaded below with an int type; both forms report a boolean directly rather than through
     * a callback.
     */
    boolean calculateRoute();

    boolean calculateRoute(int type);

    float measureSingleRouteLength(List<LatLng> points);

    /**
     * The overload below adds an explicit padding, while this form leaves padding to the
     * implementation.
     */
    void zoomToLeftRoute(List<LatLng> points, List<twohundredtwentysevensjykdh_2> elements);

    void zoomToLeftRoute(List<LatLng> points, List<twohundredtwentysevensjykdh_2> elements, int padding);

    void resetRouteState();

    /**
     * Starts with a capital letter, unlike every other method here, so callers and implementers
     * must use it exactly as spelled.
     */
    boolean IsMandatoryLocalNav();

    void arriveDestination();

    /**
     * Returns a boolean, so callers can check the outcome.
     */
    boolean forcePassNext();
}
