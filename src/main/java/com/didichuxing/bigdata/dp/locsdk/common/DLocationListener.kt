/*
 * The single callback, which receives each new DLocation; its Kotlin type rules out null.
 */
package com.didichuxing.bigdata.dp.locsdk.common

interface DLocationListener {
    fun onLocationChanged(location: DLocation)
}
