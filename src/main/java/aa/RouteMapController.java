/*
 * Lists route ids as longs, clicks a route line by id and index, and accepts a multi-route change
 * callback.
 */
package aa;

import java.util.List;

public interface RouteMapController {
  List<Long> getAllRouteIds();

  interface OnMultiRouteCallback {
    void onMultiRouteChanged();
  }

  void setOnMultiRouteCallback(OnMultiRouteCallback callback);

  void clickMapLine(long id, int routeIndex);
}
