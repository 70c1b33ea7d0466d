/*
 * Links a KfDialog's two buttons to a dialog callback and to optional scheme URLs. Each press that
 * has button info notifies the callback first, then opens that button's url through SchemeRouter
 * if the url is not empty. The dialog is dismissed last in both cases.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

internal class AlertDialogListener(private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?, private val callback: DialogServiceProvider.DialogCallback<Any>?, private val activity: Activity,
                                   private val dialog: DialogHandle, private val cancelButtonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?) : KfDialog.DialogListener {

    override fun cancel() {
        // A null cancelButtonInfo skips both onCancel and routing, so the callback is not told
        // about the cancel.
        if (cancelButtonInfo != null) {
            callback?.onCancel(null, null, null)
            if (!TextUtil.isEmpty(cancelButtonInfo.url)) {
                SchemeRouter.getInstance().open(activity, cancelButtonInfo.url)
            }
        }
        // Dismissal is outside the null check, so the dialog closes even when no button info was
        // given.
        dialog.dismiss()
    }

    override fun confirm() {
        if (buttonInfo != null) {
            callback?.onConfirm(null, null, null)
            if (!TextUtil.isEmpty(buttonInfo.url)) {
                SchemeRouter.getInstance().open(activity, buttonInfo.url)
            }
        }
        dialog.dismiss()
    }

}
