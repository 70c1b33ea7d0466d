/*
 * Holds defaults only: one static navigation switch, and two nested config objects created once
 * with the singleton. Callers read the public fields of those config objects directly.
 */
package com.didi.flp.utils;

/**
 * Remote-config switches of the fused-location module, with their default values.
 */
public class ApolloProxy {
    private static final ApolloProxy INSTANCE = new ApolloProxy();

    /**
     * The field is public and mutable, so it can be changed directly as well as read through
     * isOpenWifiLocationNav.
     */
    public static boolean openWifiLocationNav = true;

    private final FusionConfig fusionConfig = new FusionConfig();
    private final NetworkCheckConfig networkCheckConfig = new NetworkCheckConfig();

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public static boolean isOpenWifiLocationNav() {
        return openWifiLocationNav;
    }

    public FusionConfig getFusionConfig() {
        return fusionConfig;
    }

    public NetworkCheckConfig getNetworkCheckConfig() {
        return networkCheckConfig;
    }

    public static class FusionConfig {
        public boolean isUseGnss = true;
        public int fusionVersion = 3;
        public boolean is84 = false;
        /**
         * When false, GPS fixes are converted by CoordinateConverter before they reach the engine.
         */
        public boolean coordTransformEnabled = false;
    }

    public static class NetworkCheckConfig {
        public boolean enabled = true;
        /**
         * Milliseconds between two online checks.
         */
        public long checkInterval = 60_000L;
    }
}
