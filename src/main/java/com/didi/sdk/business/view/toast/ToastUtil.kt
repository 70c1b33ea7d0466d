/*
 * Passes the string resource id straight to ToastService; JvmStatic lets Java call
 * ToastUtil.show(id).
 */
package com.didi.sdk.business.view.toast

import androidx.annotation.StringRes
import com.didi.sdk.business.api.ToastService

/**
 * Short toasts of app strings.
 */
object ToastUtil {
    @JvmStatic
    fun show(@StringRes resId: Int) {
        ToastService.getInstance().showToast(resId)
    }
}
