/*
 * Passes CityWatcher outcomes to the shared RequestHandler.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.CityWatcher

/**
 * The listener of city id updates.
 */
internal class PerformRequestCityListener(
    private val handler: HHHomeRepository.RequestHandler
) : CityWatcher.Listener {
    override fun onCityChanged(cityId: String) {
        handler.run {
            // A pending request is kept and its retry counter raised; with none, failRequest(8)
            // runs and pendingRequest stays null.
            pendingRequest = pendingRequest?.also {
                retryCounter.incrementAndGet()
            } ?: failRequest(8).let { null }
        }
    }

    override fun onFailure() {
        handler.failRequest(8)
    }
}
