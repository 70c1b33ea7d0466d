/*
 * Forwards an event id and its attribute map unchanged to Omega.trackEvent.
 */
package fw

import com.didichuxing.omega.sdk.Omega

object EventTracker {

    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>) {

        Omega.trackEvent(eventId, mapTracks);
    }
}
