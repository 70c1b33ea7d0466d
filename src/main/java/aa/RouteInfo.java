/*
 * Describes one route through getters: geometry points, steps, traffic status, ids, ranking fields
 * and raw byte payloads. setError is the only void method and the only one that hands data to the
 * route. Three getters are annotated nullable and need a null check. The rest carry no nullness
 * contract.
 */
package aa;

import androidx.annotation.Nullable;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import x9.TrafficStatus;
import z9.FutureTrafficInfo;
import z9.RouteStep;

import java.util.ArrayList;
import java.util.List;

public interface RouteInfo {
  LatLng getStartPoint();

  LatLng getEndPoint();

  ArrayList<LatLng> getDisplayPoints();

  ArrayList<Integer> getSegmentIndexes();

  ArrayList<RouteStep> getAltSteps();

  boolean isValid();

  String getRouteTag();

  List<String> getTagList();

  List<RouteSectionWithName> getNamedSections();

  List<NavigationNodeDescriptor> getWayPoints();

  List<RouteIntersectionInfo> getIntersections();

  ArrayList<RouteStep> getSteps();

  List<TrafficStatus> getTrafficStatus();

  /**
   * Returned as raw bytes. Nothing in this interface says how to parse them or whether a fresh
   * array is returned.
   */
  byte[] getTrafficEvent();

  byte[] getExtendData();

  /**
   * May return null, as may getFutureTrafficDescriptor, which gives the same kind of data as a
   * different type.
   */
  @Nullable
  FutureTrafficInfo getFutureTraffic();

  String getRouteId();

  String getSummaryText();

  int getTime();

  String getAvoidEventId();

  int getRouteType();

  String getRouteLabel();

  long getDistance();

  int getOrder();

  String getRouteName();

  long getRouteVersion();

  boolean isDefault();

  int getRouteFlags();

  int getSpeedLimit();

  /**
   * Takes a traffic-section index, as getRouteSection does. The valid range is set by the
   * implementation.
   */
  int getSectionStatus(int trafficSectionIndex);

  int getRouteLevel();

  long getRouteTimestamp();

  /**
   * Returns the same RouteNodeSource.Node type as getRouteSection but takes no index.
   */
  RouteNodeSource.Node getConfig();

  RouteNodeSource.Node getRouteSection(int trafficSectionIndex);

  int getRouteIndex();

  @Nullable
  FutureTrafficDescriptor getFutureTrafficDescriptor();

  boolean isLocal();

  String getTrafficText();

  LineStatus getLineStatus();

  LatLng getMidPoint();

  String getDescription();

  String getTipText();

  LatLng getFocusPoint();

  /**
   * Null is allowed, so callers must check before iterating.
   */
  @Nullable
  List<ClickBlockBubbleParam> getBlockBubbles();

  boolean isOffline();

  String getExtraInfo();

  /**
   * The one method that passes data into the route.
   */
  void setError(RouteError error);

  List<LatLng> getRoutePoints();

  int getRouteMode();

}
