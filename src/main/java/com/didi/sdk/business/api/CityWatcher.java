/*
 * Holds only the Listener contract; the private constructor keeps the class from being
 * instantiated.
 */
package com.didi.sdk.business.api;

/**
 * Waits for the driver's city id.
 */
public final class CityWatcher {

    private CityWatcher() {
    }

    public interface Listener {
        void onCityChanged(String cityId);

        void onFailure();
    }
}
