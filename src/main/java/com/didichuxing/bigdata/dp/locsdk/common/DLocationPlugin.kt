/*
 * Lifecycle of a location source: start, stop, reStart and destroy, plus a listener slot for
 * handing fixes out.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import spi.ServiceProvider

/**
 * A location source loaded through its @ServiceProvider registration. Every member has a default
 * body, so a plugin overrides only what it drives.
 */
interface DLocationPlugin {
    fun start() {}

    fun stop() {}

    fun reStart() {}

    fun destroy() {}

    /**
     * Reads the annotation from the implementing class at run time; returns null when it has none.
     */
    fun getServiceProvider(): ServiceProvider? = javaClass.getAnnotation(ServiceProvider::class.java)

    fun setLocationListener(locationListener: DLocationListener) {}

    fun removeLocationListener(locationListener: DLocationListener) {}
}
