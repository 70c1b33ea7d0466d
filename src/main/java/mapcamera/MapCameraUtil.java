/*
 * Moves a map's camera to a point, either animated or at once, and does nothing when no map is
 * given.
 */
package mapcamera;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

public class MapCameraUtil {

    public static void moveTo(Map map, LatLng target, boolean animate) {
        if (map == null) {
            return;
        }
        if (animate) {
            map.animateCamera(target);
        } else {
            map.moveCamera(target);
        }
    }
}
