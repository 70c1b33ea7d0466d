/*
 * Single zoom-by-level operation for a MapElement; it may throw MapNotExistApiException.
 */
package map;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface Zoomable extends MapElement{
    void zoomBy(float level) throws MapNotExistApiException;
}
