/*
 * Contract for a drawable overlay that extends MapElement, covering its styling, its geometry, and
 * how it binds to a listener and a zoom handler. Most methods declare MapNotExistApiException.
 * setTextInfo, getCenter, setVisible and setPoint do not, so calls to those four need no checked
 * handling. Geometry can be replaced as a whole through setPoints, changed one index at a time
 * through setPoint, or extended with twohundredtwentysevensjykdh_2.twohundredtwentysevenkznyps_2
 * elements.
 */
package map;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.common.map.model.twohundredtwentysevensjykdh_2;
import com.didi.common.map.model.twohundredtwentysevenwktax_2;

import java.util.List;

public interface Overlay extends MapElement {

    /**
     * Takes a width, an anchor point, and a text size and colour in one call, rather than separate
     * setters.
     */
    void setTextInfo(int width, LatLng point, int textSize, int textColor);

    void setPriority(int priority) throws MapNotExistApiException;

    void setZIndex(int zindex) throws MapNotExistApiException;

    void setAnimation(Animation animation) throws MapNotExistApiException;

    void setBounds(twohundredtwentysevensjykdh_2 bounds) throws MapNotExistApiException;

    void setRotation(float rotation) throws MapNotExistApiException;

    void setAlpha(float alpha) throws MapNotExistApiException;

    void setIcon(Bitmap bmp) throws MapNotExistApiException;

    void setScale(double scale) throws MapNotExistApiException;

    GeoPoint getCenter();

    void setVisible(boolean visibility);

    /**
     * Binds the Map.twohundredtwentyseventttnzkghr_2 listener together with a
     * twohundredtwentysevenwktax_2 value in one call.
     */
    void bindListener(Map.twohundredtwentyseventttnzkghr_2 tagListener, twohundredtwentysevenwktax_2 points) throws MapNotExistApiException;

    void setZoomable(zoom.ZoomHandler zoomHandler) throws MapNotExistApiException;

    void addElements(twohundredtwentysevensjykdh_2.twohundredtwentysevenkznyps_2[] elements) throws MapNotExistApiException;

    /**
     * Replaces the whole point list; setPoint below changes a single entry by index and declares
     * no checked exception.
     */
    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setPoint(int index, LatLng point);

    void setFillColor(int color) throws MapNotExistApiException;

    void setStrokeColor(int color) throws MapNotExistApiException;
}
