/*
 * Holds integer values and string keys as compile-time constants in a companion object, read as
 * LocationReportConstants.NAME without an instance.
 */
package com.didi.sdk.business.core.locationreport

class LocationReportConstants {
    companion object {
        const val REQ_UP_BASIC_INFO = 500

        const val DEFAULT_MAX_LOC_AGE = 12

        const val DEFAULT_UPLOAD_LOCATION_MAX_NUMBER = 10

        const val REQ_UP_ORDR_TRACK = Int.MAX_VALUE

        const val PARAM_COLLECT_INFO = "param_collect_info"

        const val PARAMS_OID = "params_oid"
    }
}
