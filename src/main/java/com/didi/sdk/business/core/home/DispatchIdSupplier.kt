/*
 * Returns the handler's current dispatchId anew each time it is invoked.
 */
package com.didi.sdk.business.core.home

/**
 * Supplier of dispatch id.
 */
internal class DispatchIdSupplier(private val handler: HHHomeRepository.RequestHandler) : () -> Int {
    override fun invoke() = handler.dispatchId
}
