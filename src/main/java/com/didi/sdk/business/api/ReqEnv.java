package com.didi.sdk.business.api;

import com.peltelin.driver.R;

/**
 * The request environment: the base url of the driver's server, a setting (string hh_base_url).
 */
public final class ReqEnv {

    private static final ReqEnv INSTANCE = new ReqEnv();

    public static ReqEnv getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return AppHolder.getInstance().getAppContext().getString(R.string.hh_base_url);
    }
}
