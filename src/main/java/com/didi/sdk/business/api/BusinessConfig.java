/*
 * Holds fixed business switches in one shared instance; each getter returns a constant field, so
 * the answers never change at run time and isDarkTheme and isLightTheme always disagree.
 */
package com.didi.sdk.business.api;

/**
 * Business switches: the fun-order mode (off) and the app theme (light).
 */
public final class BusinessConfig {

    private static final BusinessConfig INSTANCE = new BusinessConfig();

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    private final boolean funOrderEnabled = false;
    private final boolean darkTheme = false;
    private final boolean lightTheme = true;

    public boolean isFunOrderEnabled() {
        return funOrderEnabled;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isLightTheme() {
        return lightTheme;
    }
}
