/*
 * Provides one shared instance through getInstance; the class keeps no fields.
 */
package com.didi.sdk.business.api;

/**
 * Opens the app's pages: handed to the push connection.
 */
public final class PageNavigator {

    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }
}
