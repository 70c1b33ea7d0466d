/*
 * Route settings contract on a MapElement: a point list, a twohundredtwentysevenhgtxk_2 options
 * object, padding, and level bounds. Each setter may throw MapNotExistApiException.
 */
package map;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.common.map.model.twohundredtwentysevenhgtxk_2;

import java.util.List;

public interface RouteController extends MapElement {

    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setOptions(twohundredtwentysevenhgtxk_2 options) throws MapNotExistApiException;

    void setPadding(int padding) throws MapNotExistApiException;

    /**
     * The maximum and minimum levels are set by separate calls, and the interface does not check
     * that one is below the other.
     */
    void setMaxLevel(int level) throws MapNotExistApiException;
    void setMinLevel(int level) throws MapNotExistApiException;
}
