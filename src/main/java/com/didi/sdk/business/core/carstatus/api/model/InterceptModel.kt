/*
 * A Gson model: type defaults to 0, and the dialog read from the dialog_info key stays null when
 * that key is absent.
 */
package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.google.gson.annotations.SerializedName

/**
 * An intercept the server asks for: its type and the dialog that tells the driver about it.
 */
class InterceptModel {
    var type: Int = 0
    @SerializedName("dialog_info")
    var dialogInfo: DialogServiceProvider.DialogInfo? = null
}
