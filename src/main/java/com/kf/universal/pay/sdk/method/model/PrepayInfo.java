/*
 * Public-field holder; unionPayParams, with its orderInfo string, stays null until set.
 */
package com.kf.universal.pay.sdk.method.model;

/**
 * Prepay data a pay method needs to start paying.
 */
public class PrepayInfo {
    public UnionPayParams unionPayParams;

    public static class UnionPayParams {
        public String orderInfo;
    }
}
