package com.didi.sdk.business.api;

/**
 * Business switches: the fun-order mode and the app theme (dark or light).
 */
public final class BusinessConfig {

    private static final BusinessConfig INSTANCE = new BusinessConfig();

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    private volatile boolean funOrderEnabled;
    private volatile boolean darkTheme;
    private volatile boolean lightTheme = true;

    public boolean isFunOrderEnabled() {
        return funOrderEnabled;
    }

    public void setFunOrderEnabled(boolean enabled) {
        funOrderEnabled = enabled;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isLightTheme() {
        return lightTheme;
    }

    /** Dark and light exclude each other. */
    public void setDarkTheme(boolean dark) {
        darkTheme = dark;
        lightTheme = !dark;
    }
}
