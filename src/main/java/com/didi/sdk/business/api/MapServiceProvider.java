/*
 * Declares two plain models. Poi holds a coordinate pair whose public fields default to 0.0, and
 * NavInfo holds three strings fixed at construction.
 */
package com.didi.sdk.business.api;

/**
 * The map models the app hands between its parts.
 */
public interface MapServiceProvider {

    /** A place on the map. */
    class Poi {
        public double latitude;
        public double longitude;
    }

    /** Where a navigation goes: the destination's name and address, and the title shown. */
    class NavInfo {
        public final String name;
        public final String address;
        public final String title;

        public NavInfo(String name, String address, String title) {
            this.name = name;
            this.address = address;
            this.title = title;
        }
    }
}
