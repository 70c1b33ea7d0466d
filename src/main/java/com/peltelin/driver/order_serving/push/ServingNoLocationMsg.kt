/*
 * Filled by Gson; fields stay null when the JSON lacks them, and order_status maps to orderStatus.
 */
package com.peltelin.driver.order_serving.push

import com.google.gson.annotations.SerializedName

/**
 * Body of the no-location push (991005): the serving order that sends no location.
 */
class ServingNoLocationMsg {
    var oid: String? = null
    @SerializedName("order_status")
    var orderStatus: Int? = null
}
