/*
 * Two static checks that each take a MapNotExistApiException; only checkApiAvailableOrThrow
 * declares that it may throw it.
 */
package map;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public class ApiExceptions {

    static public void checkApiAvailableOrThrow(MapNotExistApiException exception) throws MapNotExistApiException {
    }

    static public void checkApiAvailable(MapNotExistApiException exception) {
    }
}
