/*
 * Declares every navigation event callback a consumer receives, each as an abstract method with no
 * default body. Any implementer must therefore supply all of them, including the two deprecated
 * lat/lng callbacks; NaviEventAdapter does this with empty bodies. resolveState is the only method
 * that returns something: an int derived from a StateInfo. Every other method is void and only
 * receives data. Nothing here fixes the order in which the callbacks fire.
 */
package aa;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.basic.DisPlayType;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.StreetViewOfDest;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavLostVoicesInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.core.model.NavTrafficSectionSegments;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.TrafficCauseInfo;

import e3.NoParkEvent;
import m4.FacilityInfo;
import w9.DisplayContent;
import w9.EventInfo;
import w9.RerouteReason;
import w9.StateInfo;
import z9.EventDetail;

import java.util.ArrayList;
import java.util.List;

public interface NaviEventListener {
    void onNaviStart();

    /**
     * The route id here is a long, while onArrivedEvent, onRouteDetail and onTimesUpdated take
     * string ids.
     */
    void onRouteUpdated(long routeId, String routeName);

    void onNaviStop();

    /**
     * Deprecated but still abstract, so implementers must keep a body for it.
     */
    @Deprecated
    void onRouteLatLngsUpdate(String tag, ArrayList<Integer> startPointIds, ArrayList<LatLng> points);

    /**
     * The int is named startPointId here and passed second, between the flag and the list.
     */
    void onCameraList(boolean shouldBroadcast, int startPointId, List<CameraInfo> cameraList);

    void onFacilityUpdate(boolean shouldBroadcast, FacilityInfo json);

    void onNaviPause();

    void onErrorCode(long errorCode);

    void onDriverYaw(DriverYawReason reason);

    /**
     * Delivers a raw byte array plus a flag. This interface gives no format for the bytes.
     */
    void onBinaryData(String eventId, byte[] payload, boolean isMint);

    void onCleared();

    /**
     * Callers must not pass null.
     */
    void onBubbleClick(@NonNull ClickBlockBubbleParam param);

    void onRouteIndexChanged(int index);

    void onRerouteState(boolean isSuccess, RerouteReason reason);

    /**
     * A separate event from onArrivedEvent, which carries a string alongside the same info type.
     */
    void onArrived(NavArrivedEventBackInfo info);

    void onRerouteStart();

    void onRouteDetail(String route, RouteDetail detail, NaviRouteSource naviRouteSource);

    void onRefresh();


    void onTrafficSectionChanged(int startPointId, NavTrafficSection trafficSection);

    void onLocationChanged(LatLng latLng);

    void onRouteInfoChanged(String title, NaviRoute route);

    void onFlagChanged(String key, boolean isEnable);

    void onTrafficResult(NavigationTrafficResult result);

    void onProgressChanged(String routeIndex, int startPointId);

    void onNoParkEvent(NoParkEvent event);

    void onSetTrafficEvent(List<Long> batchInfoList);

    /**
     * Deprecated and abstract like onRouteLatLngsUpdate. It has the same two lists but no tag.
     */
    @Deprecated
    void onRouteLatLngsChanged(ArrayList<Integer> startPointIds, ArrayList<LatLng> points);

    /**
     * One of two speed callbacks: this takes SpeedUpdate, while onSpeedInfo takes NavSpeedInfo.
     */
    void onSpeedUpdate(SpeedUpdate info);

    void onEventIndex(int index, NaviRoute route);

    /**
     * The only callback whose result flows back to the caller.
     */
    int resolveState(StateInfo state);

    void onTextCode(String text, int code);


    void onSessionReset();


    void onMapReady();

    void onTtsSwitched(boolean isTTSOpen);


    void onDriverIconChanged(String id, Drawable driver);

    void onPromptChanged(int desc);

    void onPanelHidden();

    /**
     * Pairs with onHighwayFacilitiesUpdated, which takes the identical list type.
     */
    void onHighwayFacilities(ArrayList<NavHighwayFacility> cameras);

    void onPanelShown();

    void onDisplayText(String displayText);

    void onNightHint(boolean isShowNightHint);

    void onExploreModeChanged(boolean isExploreMode);

    void onCompactModeChanged(boolean isCompactMode);

    void onNotice(String noticeText);

    void onDetailShown();

    void onSideChanged(boolean isLeftSide);

    /**
     * Either argument may be null.
     */
    void onBannerChanged(@Nullable String imageUrl, @Nullable Drawable bannerDrawable);

    void onTrafficCause(TrafficCauseInfo info);

    void onRouteRequested();

    void onRouteAccepted();


    void onRouteListChanged();

    void onNameChanged(String name);

    void onIntersectionsChanged(String imageUrl, ArrayList<CameraInfo> infoList);

    void onOffRoute();

    void onCodeMessage(int code, String state);

    void onSignalLost();

    void onSignalRestored();


    void onSubtitleChanged(String title);

    void onGuideUpdated();

    void onV6Response(boolean isV6ResponseWithType);

    void onRouteHighlight();

    void onHighwayFacilitiesUpdated(ArrayList<NavHighwayFacility> cameras);


    void onOverviewShown();

    void onStatusCode(int code);

    void onTitleChanged(String title);

    void onMarkerUpdated(String id, Drawable driver, int scale);

    void onConstructionChanged(boolean isConstruction);

    /**
     * segments may be null.
     */
    void onTrafficSegments(@Nullable NavTrafficSectionSegments segments);

    void onTrafficTtsExit(boolean isTrafficTTSExit);

    void onGuideFinished();

    void onUrlLoaded(String url);


    void onSpeedInfo(NavSpeedInfo speedInfo);

    void onDestinationNear();

    /**
     * state carries the DisPlayType.StatusType annotation, which callers are expected to respect.
     */
    void onDisplayStatus(DisplayContent content, @DisPlayType.StatusType int state);

    void onDynamicFacility(FacilityInfo jsonInfo, boolean showDynamicDay);

    void onArrivedEvent(String tag, NavArrivedEventBackInfo info);

    void onAvoidChanged(boolean isAvoidEventOpen);

    void onLostVoices(NavLostVoicesInfo info);

    void onCompassChanged(boolean open);

    void onRouteRefreshed();

    void onAllClear();

    void onStreetView(StreetViewOfDest streetViewParam);


    void onPairUpdated(String from, String to);

    void onTimesUpdated(String routeId, int count, long[] expireTimes);

    void onCountUpdated(String routeId, int type);

    void onItemSelected(CameraInfo nodeInfo);

    void onExploreCameraEvent(ArrayList<CameraInfo> cameraInfos);

    /**
     * The parameter type is named fully qualified because it is not imported.
     */
    void onJsonResult(com.didi.navi.outer.json.twohundredtwentysevenfmhsoxsm_2 result);

    void onSegmentsUpdate(String normal, ArrayList<Integer> completed, ArrayList<Integer> distance);

    void onEventDetail(EventDetail detail);

    void onVoiceEvent(EventInfo eventInfo);

    void onRouteSwitch(NaviRoute route);

    void onParallelRoadInfo(ParallelRoadInfo info);

    void onTrafficSectionsUpdate(String detailUrl, List<RouteInfo> routeList, int firstRouteIndex);

    void onLaneInfo(ArrayList<Integer> startPointIds, ArrayList<Integer> laneInfo);

    /**
     * Despite the name, the list elements are FacilityInfo, the type onFacilityUpdate and
     * onDynamicFacility also carry.
     */
    void onRoutesUpdated(List<FacilityInfo> routes);
}
