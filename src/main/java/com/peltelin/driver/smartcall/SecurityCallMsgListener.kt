/*
 * Handles security-call messages of type 990005: without permission it reports NO_PERMISSION for
 * that call and stops, otherwise it sets CallManager's shared isProcessing flag and hands the
 * entity over, dropping any message that arrives while the flag is set.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil
import og.DmcMessageListener
import telletia.DmcMessage
import callmanager.CallManager

class SecurityCallMsgListener : DmcMessageListener<SecurityCallEntity> {
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }

    override fun onReceived(message: DmcMessage<SecurityCallEntity>) {
        val securityCallEntity = message.msgBody ?: return
        if (!PermissionUtil.hasPermission()) {
            // The callback is null, so the upload's result is not observed here.
            CallStatusUploader.uploadAsync(securityCallEntity.phoneId, securityCallEntity.phoneType, CallStatus.Status.NO_PERMISSION.state, securityCallEntity.oid, null)
            return
        }
        // A security call is already being handled
        if (CallManager.getInstance().isProcessing) {
            return
        }
        // Set before the hand-off so a message arriving meanwhile is dropped by the check above.
        CallManager.getInstance().isProcessing = true
        CallManager.getInstance().handleSecurityCall(securityCallEntity)
    }
}
