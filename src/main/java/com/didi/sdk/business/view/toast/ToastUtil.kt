package com.didi.sdk.business.view.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.didi.sdk.business.api.AppHolder

/**
 * Short toasts of app strings.
 */
object ToastUtil {
    @JvmStatic
    fun show(@StringRes resId: Int) {
        Toast.makeText(AppHolder.getInstance().appContext, resId, Toast.LENGTH_SHORT).show()
    }
}
