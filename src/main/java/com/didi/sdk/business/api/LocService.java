/*
 * Reads city and country from PassportInfo on each call and keeps no copy, so the values follow
 * whatever PassportInfo holds at that moment; getInstance and get return the same instance.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.passport.PassportInfo;

/**
 * Where the driver is: the city the app knows the driver in.
 */
public final class LocService {

    private static final LocService INSTANCE = new LocService();

    public static LocService getInstance() {
        return INSTANCE;
    }

    public static LocService get() {
        return INSTANCE;
    }

    public String getCityId() {
        return PassportInfo.getInstance().getDefaultCityId();
    }

    public String getCountry() {
        return PassportInfo.getInstance().getCountry();
    }
}
