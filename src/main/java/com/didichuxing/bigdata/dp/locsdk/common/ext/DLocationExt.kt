/*
 * Checks DLocation values: whether the coordinates are inside world bounds and not both exactly
 * zero, or whether any numeric field is NaN.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

fun DLocation.isValidLocation(): Boolean {

    val longitude = longitude
    val latitude = latitude
    val isZeroAll = longitude == 0.0 && latitude == 0.0

    // NaN coordinates pass these checks because every comparison with NaN is false.
    return !isZeroAll
            && !(longitude > 180.0)
            && !(latitude > 90.0)
            && !(longitude < -180.0)
            && !(latitude < -90.0)
}

fun DLocation.isNaNError(): Boolean {
    return latitude.isNaN() || longitude.isNaN() || accuracy.isNaN() || bearing.isNaN() || speed.isNaN()
}
