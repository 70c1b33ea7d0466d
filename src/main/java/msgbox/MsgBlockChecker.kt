/*
 * Decides whether an incoming message should be suppressed. It returns true on the first matching
 * condition: the device state is abnormal, the driver is busy and the message is not an emergency,
 * or the driver is offline and the state check disallows it.
 */
package msgbox

import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.SystemUtils
import msgconfig.MsgBlockConfig
import status.DriverStatus

class MsgBlockChecker : MsgBlockConfig.Checker() {

    override fun shouldBlock(isEmergencyType: Boolean): Boolean {
        if (SystemUtils.StateChecker.isAbnormal(AppHolder.getInstance().appContext)) {
            return true
        }

        // Emergency messages skip only this busy check, not the other two.
        if (DriverStatus.getInstance()
                        .isBusy() && !isEmergencyType) {
            return true
        }

        if (!OnlineStateBusinessService.getInstance()
                        .isOnline() && !SystemUtils.StateChecker.isAllowed(AppHolder.getInstance().appContext)) {
            return true
        }

        return false
    }
}
