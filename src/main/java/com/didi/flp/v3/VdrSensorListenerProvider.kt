/*
 * Each invocation returns a new VdrSensorListener, and no instance is cached.
 */
package com.didi.flp.v3

internal object VdrSensorListenerProvider : () -> VdrSensorListener {
    override fun invoke(): VdrSensorListener {
        return VdrSensorListener()
    }
}
