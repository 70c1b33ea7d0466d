/*
 * Provides one shared instance through getInstance; the class keeps no fields.
 */
package com.didi.sdk.business.api;

/**
 * The app's feature switches: handed to the push connection.
 */
public final class Toggle {

    private static final Toggle INSTANCE = new Toggle();

    public static Toggle getInstance() {
        return INSTANCE;
    }
}
