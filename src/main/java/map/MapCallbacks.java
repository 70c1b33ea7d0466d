/*
 * Camera callbacks for a MapElement. One receives a twohundredtwentysevenuhadjs_2 value and the
 * other a delay in milliseconds, and both may throw MapNotExistApiException.
 */
package map;

import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.common.map.model.twohundredtwentysevenuhadjs_2;

public interface MapCallbacks extends MapElement {

    void onCameraChange(twohundredtwentysevenuhadjs_2 cameraInfo) throws MapNotExistApiException;

    void onCameraDelay(long millis) throws MapNotExistApiException;
}
