/*
 * Forwards analytics events to the Omega SDK. trackEvent holds the two calls; track,
 * trackEventWithParams and trace are other names for the params form, and getInstance and instance
 * return the same object.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * The app's analytics facade: forwards each event to the analytics SDK.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public static Tracker instance() {
        return INSTANCE;
    }

    /**
     * The form without params, for events that carry only their id.
     */
    public void trackEvent(String eventId) {
        Omega.trackEvent(eventId);
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Omega.trackEvent(eventId, params);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    public void trackEventWithParams(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    public void trace(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }
}
