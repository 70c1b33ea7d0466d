/*
 * Filled by Gson from JSON; SerializedName maps the snake_case keys, while oid keeps its own name.
 */
package com.peltelin.driver.order_serving.push

import com.google.gson.annotations.SerializedName

/**
 * Body of the common dialog push (991008): an update of the given type for an order.
 */
class CommonDialogDmcResultMsg {
    var oid: String = ""
    @SerializedName("update_type")
    var updateType: Int = 0
    @SerializedName("update_data")
    var updateData: String? = null
}
