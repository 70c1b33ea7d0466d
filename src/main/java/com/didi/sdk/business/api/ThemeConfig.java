/*
 * Offers two fixed hex colour strings, a gradient's start and end, through one shared instance;
 * both fields are constants.
 */
package com.didi.sdk.business.api;

/**
 * Colours of the app theme, as colour strings.
 */
public final class ThemeConfig {

    private static final ThemeConfig INSTANCE = new ThemeConfig();

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    private final String gradientStartColor = "#FF8F1F";
    private final String gradientEndColor = "#FA6528";

    public String gradientStartColor() {
        return gradientStartColor;
    }

    public String gradientEndColor() {
        return gradientEndColor;
    }
}
