/*
 * Holds one static field, which JvmField exposes to Java without accessors.
 */
package com.didi.flp.v3

object Utils {
    /**
     * Path of the last GNSS ephemeris file that was downloaded successfully; empty when none.
     */
    @JvmField
    var sLastSuccessEphemerisFilePath = ""
}
