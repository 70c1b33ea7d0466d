/*
 * Returns a new NumberFormat on each call, built for the default locale at that moment, so a
 * locale change applies to later calls.
 */
package com.didi.sdk.business.api;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Locale settings of the app.
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** How numbers are written for the current locale, e.g. 12345 as 12,345. */
    public NumberFormat numberFormat() {
        return NumberFormat.getInstance(Locale.getDefault());
    }
}
