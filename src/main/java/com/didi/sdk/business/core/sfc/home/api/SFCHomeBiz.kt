/*
 * Wraps each SFC driver request. The public calls pick a path and a param map, and the private
 * request builds a NetParam from them and hands it, with the caller's callback, to
 * NetRequestManager. Each callback's type parameter fixes the response class.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * 顺风车首页的请求
 */
object SFCHomeBiz {

    fun getBusinessArea(callback: NetRequestCallback<SFCBusinessAreaResponse>) {
        request("sfc/driver/businessArea", emptyMap(), callback)
    }

    fun getDestCounty(callback: NetRequestCallback<SFCDestCountyResponse>) {
        request("sfc/driver/destCounty", emptyMap(), callback)
    }

    /**
     * Params with a null value (no county or area chosen) are left out of the request.
     */
    fun getOrderList(page: Int, county: String?, area: String?, callback: NetRequestCallback<SFCOrderResponse>) {
        // county and area go to addParam even when they are null; page is passed as an Int.
        request("sfc/driver/orderList", mapOf("page" to page, "county" to county, "area" to area), callback)
    }

    fun checkTravelStatus(travelId: String, callback: NetRequestCallback<CheckTravelStatusResponse>) {
        // The travel id goes under the snake-case name travel_id.
        request("sfc/driver/checkTravelStatus", mapOf("travel_id" to travelId), callback)
    }

    fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        request("sfc/driver/checkStriveOrder", mapOf("oid" to oid), callback)
    }

    private fun <T> request(path: String, params: Map<String, Any?>, callback: NetRequestCallback<T>) {
        val builder = NetParam.Builder().setPath(path)
        // Params are added in map insertion order; an empty map, as for businessArea and
        // destCounty, adds none.
        params.forEach { (name, value) -> builder.addParam(name, value) }
        NetRequestManager.getInstance().request(builder.build(), callback)
    }
}
