/*
 * Network reply holder that keeps the index data as a raw Gson tree, possibly null.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/**
 * 顺风车首页数据, 按服务端下发原样保存
 */
class SFCIndexResponse : BaseNetResponse() {
    var data: JsonElement? = null
}
