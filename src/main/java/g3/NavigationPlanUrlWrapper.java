/*
 * Holds the route-planning request parameters and builds the query string for a route-plan
 * request. getUrl first checks that both endpoints exist and each has a point or a name. It then
 * appends sections in a fixed order through NavigationUrlBuilder, using base-class fields plus the
 * route strategy, max speed and plate number set here. Switches read from global flags follow. The
 * setters must run before getUrl for their values to reach the URL, and the park version is added
 * only when a route param object is supplied.
 */
package g3;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.StringUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.ApolloHawaii;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

import config.NaviVersion;
import navpoint.NaviPoint;
import waypoint.RouteWaypoint;

public class NavigationPlanUrlWrapper extends BaseNavigationPlanParam {
    public static final int DEFAULT_ROUTE_COUNT = 4;

    public void setRouteStrategy(int routeStrategy) {
        this.routeStrategy = routeStrategy;
    }
    /**
     * Defaults to 0 and is sent through appendRouteOptions together with maxSpeed.
     */
    public int routeStrategy = 0;
    public float maxSpeed = 0;
    /**
     * Empty rather than null by default, so appendPlateNo always receives a string unless
     * setPlateNo is given null.
     */
    public String plateNo="";

    public NavigationPlanUrlWrapper(NaviPoint from, NaviPoint to, int searchType,
                                    boolean isWalk, boolean isBus, int planCount, String stroute,
                                    float speed, String coord_type, String coord_type_input, int defaultRouteType,
                                    boolean needCarPitch, List<RouteWaypoint> waypointOption) {
        super(from, to, searchType,
                isWalk, isBus, planCount, stroute, speed,
                coord_type, coord_type_input, defaultRouteType, needCarPitch, waypointOption);

    }


    public NavigationPlanUrlWrapper(NaviPoint from, NaviPoint to, int searchType,
                                    boolean isWalk, boolean isBus,
                                    int planCount, String stroute,
                                    float speed, String coord_type, String coord_type_input,
                                    int defaultRouteType, boolean needCarPitch, List<RouteWaypoint> waypointOption,
                                    String wsgIds) {
        // Unlike the shorter constructor, this one passes an explicit false before wsgIds to the
        // base class.
        super(from, to, searchType,
                isWalk, isBus, planCount, stroute, speed, coord_type, coord_type_input,
                defaultRouteType, needCarPitch, waypointOption, false, wsgIds);
    }


    public float getMaxSpeed() {
        return this.maxSpeed;
    }

    public int getRouteStrategy() {
        return this.routeStrategy;
    }

    // 1 for car type 30023, or for a non-empty tag with any car type other than 259; else 0
    public final int computeParkVersion(int carType, String carTag) {
        if(30023==carType){
            return 1;
        }
        // Example: carType 100 with tag "suv" returns 1; carType 259 with the same tag returns 0;
        // a null or empty tag returns 0 unless carType is 30023.
        if(TextUtils.isEmpty(carTag)==false
                &&259!=carType){
            return 1;
        }
        return 0;
    }



    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setPlateNo(String plateNo){
        this.plateNo=plateNo;
    }


    @Override
    public String getUrl(boolean isWalk, int searchType, @Nullable DriverRouteParamReq param) {
        // A missing endpoint yields null instead of a URL, so callers must handle a null result.
        if (from == null
                ||to == null) {
            HWLog.i("hw", "NavigationPlanParamWrapperJson getUrl from == null || to == null");
            return null;
        }

        // An endpoint needs either coordinates or a non-empty name; either one is enough to pass.
        if (from.point == null
                && StringUtil.isEmpty(from.name)) {
            HWLog.i("hw", "NavigationPlanParamWrapperJson getUrl from.point == null && StringUtil.isEmpty(from.name)");
            return null;
        }

        if (to.point == null
                && StringUtil.isEmpty(to.name)) {
            HWLog.i("hw", "NavigationPlanParamWrapperJson getUrl to.point == null && StringUtil.isEmpty(to.name)");
            return null;
        }

        StringBuffer sb = new StringBuffer();

        // Sections are appended in this fixed order, and the endpoints use searchType, so the
        // query keeps this layout.
        NavigationUrlBuilder.appendBaseParams(sb, baseParams);

        NavigationUrlBuilder.appendFrom(sb, from, searchType);

        NavigationUrlBuilder.appendTo(sb, to, searchType);

        NavigationUrlBuilder.appendFixedParams(sb);

        NavigationUrlBuilder.appendCoordTypes(sb, coordType, coordTypeInput);

        NavigationUrlBuilder.appendWaypoints(sb, waypoints, searchType);

        NavigationUrlBuilder.appendRouteOptions(sb, routeOptions, routeStrategy, maxSpeed);

        NavigationUrlBuilder.appendPlateNo(sb,plateNo);


        NavigationUrlBuilder.appendDdfp(sb, MapUtil.getDDFP());

        // multi is always sent, as 1 or 0, depending on the NaviSwitch setting at call time.
        if (com.didi.hawiinav.common.utils.NaviSwitch.isMultiEnabled()) {
            sb.append("&multi=1");
        } else {
            sb.append("&multi=0");
        }

        sb.append("&protocol=pb");
        sb.append("&v=" + NaviVersion.VERSION);

        // The sign of searchType is dropped here; for example, -3 and 3 both produce rt=3, while
        // the builder steps above still receive the signed value.
        sb.append("&rt=" + Math.abs(searchType));


        sb.append("&ngFlag=4");
        // onlylite is added only when the region check is true; the log line records which branch
        // ran.
        if(region.RegionUtil.isGangAoTai()){
            sb.append("&onlylite=1");
            HWLog.i("hw", "NavigationPlanParamWrapperJson getUrl gangaotai true");
        }else{
            HWLog.i("hw", "NavigationPlanParamWrapperJson getUrl gangaotai false");
        }
        sb.append("&camera_display=1");
        // need_mjo is sent only when enabled and is never sent as 0, unlike multi and vector.
        if(ApolloHawaii.MJO_ENABLED){
            sb.append("&need_mjo=1");
        }

        if (com.didi.hawiinav.common.utils.NaviSwitch.vectorEnabled) {
            sb.append("&vector=1");
        } else {
            sb.append("&vector=0");
        }

        // Without a param object, park_v is left out of the URL entirely.
        if (null != param) {
            int parkVersion = computeParkVersion(param.carType, param.carTag);
            sb.append("&park_v=" + parkVersion);
            HWLog.i("park_v", "NavigationPlannerParamWrapperJson--search--isWayout:" + isWalk + " searchType:" + searchType + " parkVersion:" + parkVersion);
        }

        // The fixed prefix opens the query with "?" and the built sections follow, so the result
        // is a query string with no host or path.
        return "?token=YOUR_TOKEN&q=test&strategy=2&fm=1" + sb.toString();
    }

}
