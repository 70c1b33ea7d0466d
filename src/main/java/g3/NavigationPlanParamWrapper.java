/*
 * Adds a plan index on top of the URL-building plan parameters. Both constructors forward every
 * argument unchanged to the matching parent constructor, so URL building and the other request
 * fields all come from NavigationPlanUrlWrapper.
 */
package g3;

import java.util.List;

import navpoint.NaviPoint;
import waypoint.RouteWaypoint;

public class NavigationPlanParamWrapper extends NavigationPlanUrlWrapper {
    /**
     * Starts at 0 and changes only through setPlanIndex; nothing in this class reads it.
     */
    public int planIndex = 0;
    public NavigationPlanParamWrapper(NaviPoint from, NaviPoint to, int searchType,
                                      boolean isWalk, boolean isBus, int planCount, String stroute, float speed,
                                      String coord_type, String coord_type_input, int defaultRouteType, boolean needCarPitch,
                                      List<RouteWaypoint> waypointOption) {
        super(from, to, searchType,
                isWalk, isBus, planCount, stroute, speed,
                coord_type, coord_type_input, defaultRouteType, needCarPitch, waypointOption);
    }

    public NavigationPlanParamWrapper(NaviPoint from, NaviPoint to, int searchType,
                                      boolean isWalk,
                                      boolean isBus, int planCount, String stroute,
                                      float speed, String coord_type, String coord_type_input,
                                      int defaultRouteType, boolean needCarPitch, List<RouteWaypoint> waypointOption,
                                      String wsgIds) {
        // The wsgIds variant goes to a parent constructor that adds a false flag before wsgIds
        // when calling its own parent.
        super(from, to, searchType,
                isWalk, isBus, planCount, stroute, speed,
                coord_type, coord_type_input, defaultRouteType, needCarPitch, waypointOption, wsgIds);
    }


    public void setPlanIndex(int planIndex) {
        this.planIndex = planIndex;
    }
}
