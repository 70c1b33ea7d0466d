/*
 * All fields are mutable and default to 0; extras are read back with a type check.
 */
package com.didichuxing.bigdata.dp.locsdk.common

/**
 * One fused fix. Extra data rides in dLocationExtraMap, keyed by the extra's class name.
 */
class DLocation(
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var accuracy: Float = 0f,
    var bearing: Float = 0f,
    var speed: Float = 0f
) {
    val dLocationExtraMap: MutableMap<String, Any> = HashMap()

    fun <T> getDLocationExtra(clazz: Class<T>): T? {
        val extra = dLocationExtraMap[clazz.name]
        // isInstance rejects both a missing key and a value of another type, so either case
        // returns null rather than throwing a cast error.
        return if (clazz.isInstance(extra)) clazz.cast(extra) else null
    }
}
