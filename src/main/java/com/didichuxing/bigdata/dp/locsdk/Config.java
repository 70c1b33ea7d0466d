/*
 * A public static flag that stays false until some code sets it; isNetworkCheckSkipped reads it.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Switches of the location SDK.
 */
public class Config {
    public static boolean networkCheckSkipped = false;

    public static boolean isNetworkCheckSkipped() {
        return networkCheckSkipped;
    }
}
