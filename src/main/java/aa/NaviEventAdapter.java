/*
 * Provides a concrete NaviEventListener whose callbacks all do nothing, so a subclass can override
 * only the events it needs. Each void callback has an empty body and ignores its arguments.
 * resolveState is the one method with a result, and it always returns 0. The class holds no fields
 * and shares no state, so an override has nothing to gain from calling super. Several parameter
 * names here differ from the interface's. Java matches overrides by position and type, so the
 * interface order decides what each argument holds.
 */
package aa;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * Not abstract, so it can be created directly as a listener that discards every event.
 */
public class NaviEventAdapter implements NaviEventListener {
    /**
     * The interface calls the first argument tag. It arrives here under the name routeId but is
     * the same string.
     */
    @Override
    public void onArrivedEvent(String routeId, NavArrivedEventBackInfo info) {

    }

    @Override
    public void onErrorCode(long errorCode) {

    }

    /**
     * Arguments come in the interface's order: normal, completed, distance. The names summaryText,
     * display and timeText are local to this override.
     */
    @Override
    public void onSegmentsUpdate(String summaryText, ArrayList<Integer> display, ArrayList<Integer> timeText) {

    }

    /**
     * The parameter type is written fully qualified because it is not imported in this file.
     */
    @Override
    public void onJsonResult(com.didi.navi.outer.json.twohundredtwentysevenfmhsoxsm_2 jsonData) {

    }

    @Override
    public void onParallelRoadInfo(ParallelRoadInfo parallelRoadInfo) {

    }

    @Override
    public void onRerouteStart() {
    }

    @Override
    public void onRerouteState(boolean success, RerouteReason errorType) {
    }

    @Override
    public void onTrafficResult(NavigationTrafficResult trafficResult) {

    }

    /**
     * By the interface's order, laneInfos here holds what the interface calls startPointIds, and
     * type holds its laneInfo list.
     */
    @Override
    public void onLaneInfo(ArrayList<Integer> laneInfos, ArrayList<Integer> type) {

    }

    @Override
    public void onLocationChanged(LatLng location) {

    }


    @Override
    public void onLostVoices(NavLostVoicesInfo info) {

    }


    @Override
    public void onStreetView(StreetViewOfDest streetViewParam) {

    }

    @Override
    public void onGuideFinished() {

    }


    @Override
    public void onRefresh() {
    }


    @Override
    public void onRouteRefreshed() {
    }

    @Override
    public void onSpeedInfo(NavSpeedInfo speedInfo) {

    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public void onDestinationNear() {

    }

    @Override
    public void onMapReady() {

    }

    @Override
    public void onIntersectionsChanged(String imageUrl, ArrayList<CameraInfo> intersectionsInfos) {
    }


    @Override
    public void onTrafficCause(TrafficCauseInfo info) {
    }


    @Override
    public void onUrlLoaded(String url) {

    }

    @Override
    public void onVoiceEvent(EventInfo breakEvent) {
    }

    /**
     * The interface names this flag isV6ResponseWithType.
     */
    @Override
    public void onV6Response(boolean show) {
    }

    @Override
    public void onAllClear() {
    }

    @Override
    public void onGuideUpdated() {
    }


    @Override
    public void onItemSelected(CameraInfo nodeInfo) {

    }

    /**
     * The interface restricts state to DisPlayType.StatusType constants. The annotation is not
     * repeated on this override.
     */
    @Override
    public void onDisplayStatus(DisplayContent content, int state) {

    }

    @Override
    public void onRouteInfoChanged(String title, NaviRoute info) {

    }


    @Override
    public void onRouteSwitch(NaviRoute info) {

    }

    /**
     * Ignores state entirely, even when it is null, and answers 0 for every input. A caller
     * needing a real value depends on a subclass overriding this.
     */
    @Override
    public int resolveState(StateInfo state) {
        return 0;
    }


    @Override
    public void onSignalLost() {
    }

    @Override
    public void onSignalRestored() {
    }

    @Override
    public void onFlagChanged(String key, boolean flag) {

    }


    /**
     * The interface names this int desc.
     */
    @Override
    public void onPromptChanged(int trafficPrompt) {

    }

    @Override
    public void onDynamicFacility(FacilityInfo jsonInfo, boolean showDynamicDay) {

    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onSessionReset() {

    }

    @Override
    public void onHighwayFacilities(ArrayList<NavHighwayFacility> cameras) {

    }

    @Override
    public void onEventIndex(int index, NaviRoute curRoute) {

    }

    @Override
    public void onRouteUpdated(long routeId, String routeName) {
    }

    @Override
    public void onRouteAccepted() {
    }


    /**
     * Order matters: id1 is the interface's from and id2 its to.
     */
    @Override
    public void onPairUpdated(String id1, String id2) {
    }


    @Override
    public void onNaviStart() {
    }

    @Override
    public void onNaviPause() {
    }


    @Override
    public void onNaviStop() {
    }

    @Override
    public void onDisplayText(String text) {
    }

    @Override
    public void onCodeMessage(int code, String state) {
    }


    @Override
    public void onRoutesUpdated(List<FacilityInfo> routes) {
    }

    @Override
    public void onSubtitleChanged(String title) {
    }

    @Override
    public void onRouteDetail(String routeId, RouteDetail detail, NaviRouteSource naviRoute) {
    }

    @Override
    public void onRouteHighlight() {
    }

    @Override
    public void onExploreCameraEvent(ArrayList<CameraInfo> cameraInfos) {
    }


    @Override
    public void onNoParkEvent(NoParkEvent event) {
    }


    /**
     * The interface names this flag isExploreMode.
     */
    @Override
    public void onExploreModeChanged(boolean enable) {
    }


    @Override
    public void onSetTrafficEvent(List<Long> batchInfoList) {
    }

    /**
     * The interface names this flag isConstruction.
     */
    @Override
    public void onConstructionChanged(boolean isTipFeatureOn) {

    }

    /**
     * The int named distance here is the interface's startPointId, and isShowCameraTips is its
     * shouldBroadcast. An override should read them by position.
     */
    @Override
    public void onCameraList(boolean isShowCameraTips, int distance, List<CameraInfo> cameraInfos) {

    }

    /**
     * isShowCameraTips here is the interface's shouldBroadcast flag.
     */
    @Override
    public void onFacilityUpdate(boolean isShowCameraTips, FacilityInfo jsonInfo) {

    }

    /**
     * index here is the interface's startPointId.
     */
    @Override
    public void onTrafficSectionChanged(int index, NavTrafficSection trafficSection) {

    }

    @Override
    public void onDriverIconChanged(String id, Drawable driver) {

    }

    @Override
    public void onDetailShown() {

    }

    /**
     * imageUrl and firstTrafficSectionIndex are the interface's detailUrl and firstRouteIndex.
     */
    @Override
    public void onTrafficSectionsUpdate(String imageUrl, List<RouteInfo> routeInfos, int firstTrafficSectionIndex) {

    }

    @Override
    public void onNameChanged(String name) {
    }

    @Override
    public void onAvoidChanged(boolean isEnable) {
    }

    @Override
    public void onSpeedUpdate(SpeedUpdate speedInfo) {
    }



    @Override
    public void onCompactModeChanged(boolean isEnable) {

    }


    @Override
    public void onOverviewShown() {

    }

    /**
     * Both arguments may be null per the annotations. This body never dereferences them, but an
     * override must check before use.
     */
    @Override
    public void onBannerChanged(@Nullable String url, @Nullable Drawable bgDrawable) {

    }

    @Override
    public void onRouteLatLngsUpdate(String tag, ArrayList<Integer> startPointIds, ArrayList<LatLng> points) {
    }

    @Override
    public void onRouteListChanged() {
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onOffRoute() {
    }

    /**
     * The interface names this flag isLeftSide.
     */
    @Override
    public void onSideChanged(boolean isEnable) {
    }

    @Override
    public void onNotice(String noticeText) {
    }

    @Override
    public void onCleared() {

    }

    /**
     * The third flag is the interface's isMint. The array is never read here, so a null or empty
     * payload is harmless in this default.
     */
    @Override
    public void onBinaryData(String eventId, byte[] binaryData, boolean haScode) {

    }

    @Override
    public void onRouteIndexChanged(int routeIndex) {

    }

    @Override
    public void onProgressChanged(String routeIndex, int startPointId) {

    }

    /**
     * The annotation obliges callers to pass a non-null param, though this default does not read
     * it.
     */
    @Override
    public void onBubbleClick(@NonNull ClickBlockBubbleParam param) {

    }

    @Override
    public void onStatusCode(int statusCode) {

    }

    /**
     * segments may be null, which an override must handle.
     */
    @Override
    public void onTrafficSegments(@Nullable NavTrafficSectionSegments segments) {

    }

    @Override
    public void onCountUpdated(String routeId, int type) {

    }

    /**
     * Also deprecated in the interface yet abstract there. It is separate from
     * onRouteLatLngsUpdate, so overriding one does not cover the other.
     */
    @Override
    public void onRouteLatLngsChanged(ArrayList<Integer> startPointIds, ArrayList<LatLng> points) {

    }

    @Override
    public void onEventDetail(EventDetail activityEvent) {

    }

    @Override
    public void onTimesUpdated(String routeId, int count, long[] expireTimes) {

    }

    @Override
    public void onDriverYaw(DriverYawReason reason) {

    }


    @Override
    public void onRouteRequested() {

    }

    @Override
    public void onTrafficTtsExit(boolean isTrafficTTSExit) {

    }

    /**
     * A separate callback from onArrivedEvent, which also receives a NavArrivedEventBackInfo.
     * Handling arrival in only one of them misses the other.
     */
    @Override
    public void onArrived(NavArrivedEventBackInfo info) {

    }

    @Override
    public void onTextCode(String text, int code) {

    }

    @Override
    public void onTtsSwitched(boolean isTTSOpen) {

    }

    @Override
    public void onNightHint(boolean isShowNightHint) {

    }

    /**
     * Distinct from onHighwayFacilities despite the same parameter type, so each must be
     * overridden on its own.
     */
    @Override
    public void onHighwayFacilitiesUpdated(ArrayList<NavHighwayFacility> cameras) {

    }

    /**
     * Separate from onDriverIconChanged, which takes the same id and Drawable but no scale.
     */
    @Override
    public void onMarkerUpdated(String id, Drawable driver, int scale) {

    }

    @Override
    public void onCompassChanged(boolean open) {

    }
}
