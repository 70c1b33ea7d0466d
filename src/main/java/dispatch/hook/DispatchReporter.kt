/*
 * Sends one tracking event for each received dispatch message, recording its id, status and filter
 * flag next to the currently active dispatch.
 */
package dispatch.hook

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.TextUtil

import java.util.HashMap

object DispatchReporter {
    /**
     * 上报收到调度消息的埋点
     */
    fun reportReceiveMsg(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        val map = HashMap<String, Any?>()
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        // The current-dispatch keys are added only when present, while the incoming id and status
        // are put in the map even when they are null.
        if (!TextUtil.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            map["current_dispatch_status"] = currentDispatchStatus
        }
        Tracker.getInstance().track("hh_receive_msg_sw", map)
    }
}
