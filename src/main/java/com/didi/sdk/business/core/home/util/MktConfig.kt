/*
 * Volatile flag, so a change made on one thread is seen by readers on others.
 */
package com.didi.sdk.business.core.home.util

/**
 * Switch of the marketing-resource tracking on the home page; on unless turned off.
 */
object MktConfig {
    @Volatile
    var enabled = true

    @JvmStatic
    fun isEnabled() = enabled
}
