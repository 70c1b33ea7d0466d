/*
 * Keeps one process-wide IParamProxy in a static field. PayProxyHolder.setParamProxy fills it with
 * a wrapper that adds the token, and each set replaces the earlier value.
 */
package com.kf.universal.base.proxy;

import com.kf.universal.base.open.proxy.IParamProxy;

/**
 * ParamProxy holder
 */
public class ParamProxyHolder {

    public static IParamProxy paramProxy;

    public static void setParamProxy(final IParamProxy paramProxy) {
        ParamProxyHolder.paramProxy = paramProxy;
    }

    public static IParamProxy getParamProxy() {
        return paramProxy;
    }
}
