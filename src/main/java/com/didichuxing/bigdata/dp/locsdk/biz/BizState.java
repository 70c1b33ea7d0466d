/*
 * Listeners receive the previous state as its name() string.
 */
package com.didichuxing.bigdata.dp.locsdk.biz;

/**
 * Business state of the driver that the location SDK attaches to its reports.
 */
public enum BizState {
    OFFLINE, ONLINE, SERVING
}
