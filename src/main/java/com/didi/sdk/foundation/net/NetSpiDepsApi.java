/*
 * Reads ReqEnv's base URL on every call; nothing is cached here.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.ReqEnv;

/**
 * What the network layer takes from the app.
 */
public final class NetSpiDepsApi {

    private NetSpiDepsApi() {
    }

    public static String getDefaultBaseUrl() {
        return ReqEnv.getInstance().getBaseUrl();
    }
}
