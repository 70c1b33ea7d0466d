/*
 * Stateless helper that turns a pushed intercept model into a dialog on the activity AppHolder
 * reports as current, returning quietly at each missing piece.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel

/**
 * Intercepts raised when the driver arrives, or comes within range of finishing the order.
 */
object ArrivedInterceptUtil {

    /** Shows the pushed intercept's dialog on the current page; without a dialog or a page nothing shows. */
    @JvmStatic
    fun handleAsFinishRangePush(model: InterceptModel) {
        val dialogInfo = model.dialogInfo ?: return
        val activity = AppHolder.getInstance().currentActivity ?: return
        // A finishing activity is about to lose its window, so the dialog is skipped rather than
        // attached to it.
        if (activity.isFinishing) {
            return
        }
        DialogService.getInstance().showDialog(activity, dialogInfo, null)
    }
}
