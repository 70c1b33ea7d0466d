/*
 * Thin static wrapper that sends analytics events through Omega.trackEvent.
 */
package d;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public final class OmegaTracker {
    public static final String PLATFORM_ANDROID = "android";

    public static void trackEvent(String eventName, Map<String, Object> defaultParams) {
        Omega.trackEvent(eventName, defaultParams);
    }

    /**
     * Puts the single key/value pair into a new HashMap and delegates to the map overload.
     */
    public static void trackEvent(String eventName, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);

        trackEvent(eventName, map);
    }


}
