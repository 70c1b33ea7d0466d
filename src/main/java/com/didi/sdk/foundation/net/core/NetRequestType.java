/*
 * Only POST sends params as a form body; GET, the default, uses the query string.
 */
package com.didi.sdk.foundation.net.core;

/**
 * The HTTP method of a request.
 */
public enum NetRequestType {
    GET,
    POST;

    public static NetRequestType getDefault() {
        return GET;
    }
}
