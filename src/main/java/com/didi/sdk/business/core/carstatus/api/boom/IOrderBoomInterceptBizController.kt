/*
 * Declares a controller that reports whether an intercept dialog is showing and forwards dialog
 * events, an Int type plus Bundle, to one listener.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    companion object {
        const val CALENDAR_NOTICE_INFO_KEY: String = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    fun setDialogListener(listener: OnDialogListener?)

    fun isInterceptDialogShowing(): Boolean

    interface OnDialogListener {

        fun onDialog(type: Int, bundle: Bundle)
    }

}
