/*
 * Gson maps phone_id and phone_type onto the camel-case fields, while oid keeps its own name; all
 * of them may be null.
 */
package com.didi.sdk.business.core.smartcall.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the security call push (990005): the number to call for an order.
 */
class SecurityCallEntity {
    @SerializedName("phone_id")
    var phoneId: String? = null
    @SerializedName("phone_type")
    var phoneType: Int? = null
    var oid: String? = null
}
