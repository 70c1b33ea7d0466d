/*
 * Resolves the server base url. A value set through setBaseUrl wins; otherwise the url is read
 * from a string resource of the application context on each call.
 */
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

    private volatile String baseUrl;

    /** The server the app talks to: the one switched to, else the setting. */
    public String getBaseUrl() {
        // Read once into a local so a concurrent setBaseUrl cannot turn it null between the check
        // and the return.
        String url = baseUrl;
        return url != null ? url : AppHolder.getInstance().getAppContext().getString(R.string.hh_base_url);
    }

    /** Switches the app to another server; null goes back to the setting. */
    public void setBaseUrl(String url) {
        baseUrl = url;
    }
}
