/*
 * Wraps a NavRoute and exposes it through the api.NavigationPlan interface. Most getters read one
 * field or method of the route. When no route is present, each guarded getter returns a fixed
 * fallback such as 0, -1, null, "" or "0". Callers can also store an optional route proxy, a
 * strategy, a summary text and free-form extras on the same object. When a proxy is set and
 * NavFlags.routeProxyFlag is not set, getRoutePoints and getWayPoints take their data from the
 * proxy instead of the route.
 */
package navigation.plan;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.core.engine.car.CarEngine;
import com.didi.hawiinav.swig.SWIGTYPE_p_void;
import com.didi.hawiinav.v2.request.params.RouteStrategy;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aa.RouteNodeSource;
import config.NavFlags;
import routeinfo.RouteExtra;
import routeinfo.RouteLabel;
import routing.NavRoute;
import routing.PassPlace;
import routing.RouteNodeTable;
import traffic.TrafficSection;

public class NavigationPlanDescriptor implements api.NavigationPlan {
    /**
     * Free-form key/value storage used only by putExtra and getExtra; a plain HashMap, so a
     * missing key reads back as null and putting an existing key replaces the old value.
     */
    public Map<String, Object> extras = new HashMap<>();
    /**
     * May be null; the getters that check it return their fallback value instead of dereferencing
     * it.
     */
    public final NavRoute route;
    /**
     * Set through setRouteProxy; when non-null it redirects getRoutePoints and getWayPoints unless
     * the route proxy flag is set.
     */
    public api.RouteProxy proxy = null;
    public RouteStrategy strategy;
    public String summaryText;

    public NavigationPlanDescriptor(
            NavRoute route) {
        this.route = route;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public boolean isCached() {
        return false;
    }

    @Override
    public long getPlanTime() {
        if (route != null) {
            return route.planTime;
        }
        return 0;
    }

    @Override
    public String getTraceId() {
        return "";
    }

    @Override
    public List<String> getRoadNames() {
        throw new RuntimeException();
    }

    @Override
    public int getWaitTime(int position) {
        throw new RuntimeException();
    }

    @Override
    public int getRouteType() {
        if (route == null) {
            return 0;
        }
        return route.routeType;
    }

    @Override
    public int getTotalWaitTime() {
        throw new RuntimeException();
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public ArrayList<RouteLabel> getLabels() {
        if (route == null) {
            return null;
        }
        return route.labels;
    }

    @Override
    public ArrayList<RouteLabel> getExtraLabels() {
        if (route == null) {
            return null;
        }
        return route.extraLabels;
    }

    @Override
    public String getSummaryText() {

        return summaryText;
    }

    @Override
    public LatLng getStartPoint() {
        if (route == null || route.getStartNode() == null) {
            return null;
        }
        return new LatLng(route.getStartNode().position);
    }

    @Override
    public LatLng getEndPoint() {
        if (route == null || route.getEndNode() == null) {
            return null;
        }
        return new LatLng(route.getEndNode().position);
    }

    @Override
    public ArrayList<LatLng> getShapePoints() {
        if (route == null) {
            return null;
        }
        return route.getShapePoints();
    }

    @Override
    public int getTrafficLightCount() {
        if (route == null) {
            return 0;
        }
        return route.trafficLightCount;
    }

    @Override
    public int getTollFee() {
        if (route == null) {
            return 0;
        }
        return route.tollFee;
    }

    @Override
    public int getRouteLevel() {
        if (route == null) {
            return 0;
        }
        return route.getRouteLevel();
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    /**
     * Returns a copy only when the route has an inner position that is not at the origin. A
     * position within 0.001 degrees of (0,0) on both axes is treated as unset: it is logged and
     * null is returned.
     */
    @Override
    public LatLng getInnerRoutePos() {
        if (route == null) {
            return null;
        }
        if (route.innerRoutePos != null){
            if (isNonZeroPoint(route.innerRoutePos)){
                return new LatLng(route.innerRoutePos);
            }else{
                HWLog.log("getInnerRoutePos", "innerRoutePos latlng is (0,0)");
            }
        }

        return null;
    }

    /**
     * Counts a point as zero only when both coordinates are within 0.001 of 0. For example,
     * (0.0005, 0.0009) gives false, while (0.0005, 0.002) gives true. The argument must be
     * non-null because its fields are read directly.
     */
    public final boolean isNonZeroPoint(LatLng p) {
        return !(Math.abs(p.latitude - 0d) < 0.001 && Math.abs(p.longitude - 0d) < 0.001);
    }

    @Override
    public LatLng getAnchorPoint() {
        if (route == null) {
            return null;
        }
        if (route.anchorPoint != null) {
            return new LatLng(route.anchorPoint);
        }
        return null;
    }

    /**
     * -1 means there is no route. getWayPoints compares pass place positions against this same
     * index.
     */
    @Override
    public int getPassedIndex() {
        if (route == null) {
            return -1;
        }
        return route.getPassedIndex();
    }

    @Override
    public String getTip() {
        return null;
    }

    @Override
    public void setRouteProxy(api.RouteProxy proxy) {
        // Logs whether the new proxy is null, where true means the proxy is being cleared; the
        // proxy itself is not printed.
        HWLog.log("hw","NavigationPlanDescriptor setRouteProxy proxy:"+
                (proxy == null));

        this.proxy = proxy;
    }

    /**
     * Reports only whether a proxy is stored. The flag check that decides whether the proxy is
     * actually used happens in getRoutePoints and getWayPoints.
     */
    @Override
    public boolean hasRouteProxy() {
        if (proxy != null){
            return true;
        }
        return false;
    }

    /**
     * Returns whatever putExtra stored under the key, or null if nothing was stored.
     */
    public Object getExtra(@NonNull String key) {
        return extras.get(key);
    }

    public void putExtra(@NonNull String key, @NonNull Object extra) {
        extras.put(key, extra);
    }

    /**
     * Returns seconds. The route's time is multiplied by 60 only for a CarEngine, for example 25
     * becomes 1500; for any other engine or no engine it is returned unchanged.
     */
    @Override
    public int getTime() {
        if (route == null) {
            HWLog.log("navsdk", "getTime route==null");
            return 0;
        }
        // the car engine reports the time in minutes
        if (route != null && route.getEngine() != null && route.getEngine() instanceof CarEngine){
            HWLog.log("navsdk", "getTime:" + route.time*60);
            return route.time*60;
        }
        HWLog.log("navsdk", "getTime:" + route.time);
        return route.time;
    }

    /**
     * Parses through Integer.valueOf and maps any exception to the default. For example, "90"
     * gives 90, while null, "" or "12a" give defaultVal.
     */
    public final int parseIntOr(String s, int defaultVal) {
        try {
            return Integer.valueOf(s);
        }catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * Builds a descriptor only when the toast text and the tag value are non-empty and the tag
     * position is present. Otherwise it logs the three inputs (when a route exists) and returns
     * null.
     */
    @Override
    @Nullable
    public FutureTrafficDescriptor getFutureTrafficDescriptor() {
        if (route == null || TextUtils.isEmpty(route.futureTrafficToast) || TextUtils.isEmpty(route.futureTrafficTagValue)
                || route.futureTrafficTagPosition == null) {
            if (route != null) {
                HWLog.log("hw", "NavigationPlanDescriptor trafficTag failed:" + route.futureTrafficToast
                        + " tag:" + route.futureTrafficTagValue + " pos:" + (route.futureTrafficTagPosition == null));
            }
            return null;
        }
        FutureTrafficDescriptor trafficTag = new FutureTrafficDescriptor();
        trafficTag.toastInfo = route.futureTrafficToast;
        // The expected-time placeholder is replaced only for tag values "0" and "1".
        // futureTrafficExpectTime is a number of seconds added to the current local time and
        // formatted as HH:mm. For example, at 14:05 the value "900" yields "14:20"; an unparsable
        // value becomes 0 and yields the current time.
        if (("0".equals(route.futureTrafficTagValue) || "1".equals(route.futureTrafficTagValue))
                && route.futureTrafficToast.contains("<future_traffic_tag_expect_time>")) {
            int second = parseIntOr(route.futureTrafficExpectTime, 0);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.SECOND, second);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String dateStr = sdf.format(c.getTime());
            trafficTag.toastInfo = trafficTag.toastInfo.replace("<future_traffic_tag_expect_time>", dateStr);
        }
        trafficTag.tagPosition = route.futureTrafficTagPosition;
        trafficTag.tagValue = route.futureTrafficTagValue;
        HWLog.log("hw", "trafficTag " + trafficTag.toString());
        return trafficTag;
    }

    @Nullable
    @Override
    public List<ClickBlockBubbleParam> getBlockBubbles() {
        return route.blockBubbles;
    }

    /**
     * Wraps the node table's current node. RouteNode tolerates a null node, so the caller gets -1
     * indices and isValid false instead of an exception.
     */
    @Override
    public RouteNodeSource.NodeInfo getCurrentRouteNode() {
        if (route == null) {
            return null;
        }
        return new RouteNode(route.getNodeTable().getCurrentNode());
    }

    /**
     * The index is passed straight to the node table; any range handling is left to
     * RouteNodeTable.getNode.
     */
    @Override
    public RouteNodeSource.NodeInfo getRouteNode(int nodeIndex) {
        if (route == null) {
            return null;
        }
        return new RouteNode(
                route.getNodeTable().getNode(nodeIndex));
    }

    @Nullable
    @Override
    public List<RouteIntersectionInfo> getIntersections() {
        return route.intersections;
    }

    /**
     * Adapts a RouteNodeTable.Node to RouteNodeSource.NodeInfo. When the wrapped node is null,
     * every accessor returns -1, or false for isValid.
     */
    public static class RouteNode implements RouteNodeSource.NodeInfo {
        public RouteNodeTable.Node node;
        public RouteNode(RouteNodeTable.Node node) {
            this.node = node;
        }

        @Override
        public int getNodeIndex() {
            if (node != null) {
                return node.getIndex();
            }
            return -1;
        }

        @Override
        public int getCoorIndex() {
            if (node != null) {
                return node.getCoorIndex();
            }
            return -1;
        }

        @Override
        public int getOffset() {
            if (node != null) {
                return node.getOffset();
            }
            return -1;
        }

        @Override
        public boolean isValid() {
            if (node != null) {
                return node.isValid();
            }
            return false;
        }
    }

    /**
     * Reads the raw native address behind the route's SWIG handle by wrapping the handle in
     * NativeRouteHandle. Unlike most getters, this one does not check route for null.
     */
    @Override
    public long getNativePointer() {
        return NativeRouteHandle.pointerOf(new NativeRouteHandle(route.getNativeRoute().getHandle()));
    }

    public void setStrategy(RouteStrategy strategy) {
        this.strategy = strategy;
    }

    public RouteStrategy getStrategy() {
        return strategy;
    }

    @Override
    public List<RouteSectionWithName> getSectionsWithName() {
        if (route == null) {
            return null;
        }
        return route.sectionsWithName;
    }

    @Override
    public ArrayList<Integer> getSegmentIndexes() {
        return route.segmentIndexes;
    }

    public String getKeyRoadName() {
        if (route == null) {
            HWLog.log("navsdk", "keyRoadName route==null");
            return "";
        }
        return route.getKeyRoadName();
    }

    /**
     * Records the C pointer of a SWIG handle at construction, using SWIGTYPE_p_void.getCPtr. Later
     * changes to the source handle are not seen, because only the number is kept.
     */
    public static class NativeRouteHandle extends SWIGTYPE_p_void {
        public final long pointer;

        public NativeRouteHandle(SWIGTYPE_p_void p) {
            pointer = SWIGTYPE_p_void.getCPtr(p);
        }

        public static long pointerOf(NativeRouteHandle handle) {
            return handle.pointer;
        }
    }

    /**
     * When the proxy is not used, returns a fresh list of LatLng copies so callers cannot change
     * the route's own points. Null entries are skipped, so the result can be shorter than
     * route.points. A missing or empty point list gives null rather than an empty list.
     */
    @Override
    public List<LatLng> getRoutePoints() {
        if (proxy != null &&
                !com.didi.hawaii.utils.FlagUtils.isSet(NavFlags.routeProxyFlag)) {
            HWLog.log("hw", "NavigationPlanDescriptor getRoutePoints proxy");
            return proxy.getRoutePoints();
        }
        if (route == null) {
            return null;
        }
        ArrayList<LatLng> result = route.points;
        if (result == null) {
            return null;
        }
        final int length = result.size();
        if (length == 0) {
            return null;
        }

        List<LatLng> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            LatLng latLng = result.get(i);
            if (latLng != null) {
                list.add(new LatLng(latLng));
            }
        }

        return list;
    }

    @Override
    public String getRouteCode() {
        if (route == null) {
            return "0";
        }
        return route.routeCode;
    }

    @Override
    public List<NavigationNodeDescriptor> getWayPoints() {
        if (proxy != null &&
                !com.didi.hawaii.utils.FlagUtils.isSet(NavFlags.routeProxyFlag)) {
            HWLog.log("hw", "NavigationPlanDescriptor getWayPoints proxy");
            return proxy.getWayPoints();
        }
        if (route == null) {
            return null;
        }

        // A count of zero or less ends the call with null before the coordinate list is read.
        final int PassPlacesize = route.getPassPlaceCount();

        if (PassPlacesize <= 0) {
            return null;
        }

        ArrayList<LatLng> coors = route.points;

        if (coors == null) {
            return null;
        }
        final int sumNode = coors.size();
        if (sumNode == 0) {
            return null;
        }

        List<NavigationNodeDescriptor> list = new ArrayList<>();
        // Each waypoint's index is the pass place position i, not its position in the returned
        // list. Rejected pass places still advance i, so the indices can have gaps.
        for (int i = 0; i < PassPlacesize; i++) {
            PassPlace passPlace = route.getPassPlace(i);

            // A pass place is kept only if inIndex is non-negative and coorIndex lies in [0,
            // number of route points). This keeps coors.get below from going out of range.
            if (passPlace != null && passPlace.inIndex >= 0
                    && passPlace.coorIndex < sumNode
                    && passPlace.coorIndex >= 0) {
                NavigationNodeDescriptor wayPoint = new NavigationNodeDescriptor();
                wayPoint.coorIndex = passPlace.coorIndex;
                wayPoint.point = new LatLng(coors.get(wayPoint.coorIndex));
                wayPoint.index = i;
                // Pass places up to and including the passed index are marked passed. For example,
                // a passed index of 1 marks places 0 and 1; -1 marks none.
                if (i <= route.getPassedIndex()) {
                    wayPoint.passed = true;
                }
                wayPoint.uid = passPlace.uid;
                wayPoint.name = passPlace.name;
                wayPoint.address = passPlace.address;
                wayPoint.attribute = passPlace.attribute;
                list.add(wayPoint);
            } else {
                // Rejected pass places are only logged and then left out; the loop goes on with
                // the next one.
                if (passPlace == null) {
                    HWLog.log("navpass", "navpass null");
                } else {
                    HWLog.log("navpass", "passplace in=" + passPlace.inIndex + ",coor=" + passPlace.coorIndex);
                }
            }
        }
        // Can be empty but not null once the loop runs, even if every pass place was rejected.
        return list;
    }

    @Override
    public long getDistance() {
        if (route == null) {
            HWLog.log("navsdk", "getDistance route==null");
            return 0;
        }
        HWLog.log("navsdk", "getDistance:" + route.distance);
        return route.distance;
    }

    @Nullable
    @Override
    public RouteExtra getRouteExtra() {
        if (route != null) {
            return route.routeExtra;
        }
        return null;
    }

    @Override
    public String getLabel() {
        if (route == null) {
            return null;
        }
        return route.label;
    }

    @Override
    public String getDescription() {
        if (route == null) {
            return null;
        }
        return route.getDescription();
    }

    @Override
    public List<TrafficSection> getTrafficStatus() {
        if (route == null) {
            return null;
        }
        return route.trafficStatus;
    }

    @Override
    public LineStatus getLineStatus() {
        return route.getLineStatus();
    }

    /**
     * Returns -1 when there is no route, so callers can tell a missing route from the 0 that
     * getDistance returns in that case.
     */
    public long getDistanceSafe() {
        if (route == null) {
            return -1;
        }
        return getDistance();
    }

    @Override
    public byte[] getExtendData() {
        if (route == null) {
            return null;
        }
        return route.extendData;
    }

    @Override
    public byte[] getTrafficEvent() {
        if (route == null) {
            return null;
        }
        return route.trafficEvent;
    }

    @Override
    public String getRouteId() {
        if (route == null) {
            return null;
        }
        return route.getRouteId();
    }

    @Override
    public String getRouteTag() {
        if (route == null) {
            return null;
        }
        return route.routeTag;
    }

    @Override
    public String getAvoidEventId() {
        if (route == null) {
            return null;
        }
        return route.getAvoidEventId();
    }

    public int getRouteIndex() {
        if (route == null) {
            return -1;
        }
        return route.getRouteIndex();
    }

    @Override
    public String getHighlight() {
        if (route == null) {
            return null;
        }
        // Returns the route's highlight, or null when the route has none.
        if (route.highlight != null) {
            return route.highlight;
        }
        return null;
    }

    @Override
    public boolean isRecommended() {
        // With no route, the plan is reported as not recommended.
        if (route == null) {
            return false;
        }
        return route.recommended;
    }
}
