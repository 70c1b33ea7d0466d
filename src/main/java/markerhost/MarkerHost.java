/*
 * Marker code reaches the map through this single getter.
 */
package markerhost;

import com.didi.common.map.Map;

/**
 * Owner of the markers: the page holding the map.
 */
public interface MarkerHost {
    Map getMap();
}
