package com.didi.sdk.business.api;

/**
 * Colours of the app theme, as colour strings.
 */
public final class ThemeConfig {

    private static final ThemeConfig INSTANCE = new ThemeConfig();

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    private volatile String gradientStartColor = "#FF8F1F";
    private volatile String gradientEndColor = "#FA6528";

    public String gradientStartColor() {
        return gradientStartColor;
    }

    public String gradientEndColor() {
        return gradientEndColor;
    }

    public void setGradientColors(String start, String end) {
        gradientStartColor = start;
        gradientEndColor = end;
    }
}
