/*
 * Converts between LatLng coordinates and screen PointF positions, gives a metres-per-pixel scale
 * for a latitude, and returns the visible region as a twohundredtwentysevenbrxiuv_2. Every method
 * may throw MapNotExistApiException.
 */
package map;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.common.map.model.twohundredtwentysevenbrxiuv_2;

public interface Projection extends BaseProjection {

    double metersPerPixel(double latitude) throws MapNotExistApiException;

    PointF toScreenPoint(LatLng latLng) throws MapNotExistApiException;

    LatLng toLatLng(PointF pointF) throws MapNotExistApiException;

    twohundredtwentysevenbrxiuv_2 getVisibleRegion() throws MapNotExistApiException;
}
