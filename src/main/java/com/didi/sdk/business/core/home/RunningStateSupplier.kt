/*
 * Returns the handler's current running flag anew each time it is invoked.
 */
package com.didi.sdk.business.core.home

/**
 * Supplier of running state.
 */
internal class RunningStateSupplier(private val handler: HHHomeRepository.RequestHandler) : () -> Boolean {
    override fun invoke() = handler.running
}
