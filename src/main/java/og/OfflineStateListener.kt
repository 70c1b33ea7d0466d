package og

import androidx.annotation.Keep as Keep2

@Keep2
interface OfflineStateListener {
    /**
     * Receives the new state: true when offline, false otherwise.
     */
    fun onOfflineStateChanged(isOffline: Boolean)
}
