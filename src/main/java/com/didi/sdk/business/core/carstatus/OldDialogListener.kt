/*
 * Sends each button of an older dialog to a URL from SetOnlineStatusData, then dismisses the
 * dialog. Confirm opens left_url and cancel opens right_url.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldDialogListener  internal constructor(private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData, dialog: DialogHandle, context: Context?) : KfDialog.DialogListener {
    private val dialog: DialogHandle
    private val context: Context?

    init {
        this.dialog = dialog
        this.context = context
    }

    override fun cancel() {
        openUrl(data.right_url)
        dialog.dismiss()
    }

    /**
     * Routing is skipped when context is null or the url is empty. Callers still dismiss
     * afterwards.
     */
    fun openUrl(url: String) {
        if (context != null && !TextUtil.isEmpty(url)) {
            SchemeRouter.getInstance().open(context, url)
        }
    }

    override fun confirm() {
        openUrl(data.left_url)
        dialog.dismiss()
    }
}
