/*
 * Logs each rejected fused fix with its reason, then its longitude and latitude in that order,
 * through LogHelper.
 */
package adapter

import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

/**
 * Reports fused fixes that were rejected before reaching any listener.
 */
object KartosAdapter {
    fun onEskfDlocation(reason: String, location: DLocation) {
        LogHelper.log("[Kartos] rejected fix ($reason): ${location.longitude},${location.latitude}")
    }
}
