/*
 * Keeps one process-wide IHeaderProxy in a static field. Each set replaces the previous proxy, and
 * get returns null until one has been set.
 */
package com.kf.universal.base.proxy;

import com.kf.universal.base.open.proxy.IHeaderProxy;

/**
 * HeaderProxy holder
 */
public class HeaderProxyHolder {

    public static IHeaderProxy headerProxy;

    public static void setHeaderProxy(final IHeaderProxy headerProxy) {
        HeaderProxyHolder.headerProxy = headerProxy;
    }

    public static IHeaderProxy getHeaderProxy() {
        return headerProxy;
    }
}
