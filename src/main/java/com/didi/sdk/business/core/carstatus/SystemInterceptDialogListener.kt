/*
 * Listener for system intercept dialogs that acts only on confirm. It notifies the callback, opens
 * the button's url when it has one, and dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptDialogListener(private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?, private val callback: DialogServiceProvider.DialogCallback<Any>?, private val activity: Activity, private val dialog: DialogHandle) : KfDialog.DialogListener {
    /**
     * Empty: cancel neither notifies the callback nor dismisses the dialog, unlike confirm.
     */
    override fun cancel() {
    }

    override fun confirm() {
        if (buttonInfo != null) {
            callback?.onConfirm(null, null, null)
            if (!TextUtil.isEmpty(buttonInfo.url)) {
                SchemeRouter.getInstance().open(activity, buttonInfo.url)
            }
        }
        // Runs even when buttonInfo is null, so confirm always closes the dialog.
        dialog.dismiss()
    }

}
