/*
 * Shares one Params instance through getParams; its source is a constant field, so every caller
 * reads the same value.
 */
package com.didi.sdk.business.api;

/**
 * Parameters every tracked event of the app carries.
 */
public final class TrackContext {

    private static final Params PARAMS = new Params();

    public static Params getParams() {
        return PARAMS;
    }

    public static final class Params {
        private final String source = "";

        /** Who the events come from; "" when unknown. */
        public String getSource() {
            return source;
        }
    }
}
