// Stand-in for the analytics SDK's Omega entry point (com.didichuxing.omega.sdk.Omega): keeps each
// tracked event in memory, in order, instead of uploading it.
package com.didichuxing.omega.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Omega {

    /** One tracked event: its id and a copy of its attributes. */
    public static final class Event {
        public final String eventId;
        public final Map<String, Object> attrs;

        Event(String eventId, Map<String, ?> attrs) {
            this.eventId = eventId;
            this.attrs = attrs == null ? new HashMap<>() : new HashMap<>(attrs);
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private Omega() {
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        EVENTS.add(new Event(eventId, attrs));
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
