/*
 * Declares a callback that receives the new offline state as a boolean.
 */
package og

import androidx.annotation.Keep

@Keep
interface OfflineStateListener {
    fun onOfflineStateChanged(isOffline: Boolean)
}
