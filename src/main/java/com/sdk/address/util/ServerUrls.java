/*
 * Holds two fixed base URL strings; only the common one has a getter, which returns the constant
 * unchanged.
 */
package com.sdk.address.util;

public class ServerUrls {
    public static final String poiServerUrl = "https://poi.map.example";
    public static final String commonServerUrl = "https://common.example";

    public static String getCommonServerUrl() {
        return commonServerUrl;
    }
}
