package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/**
 * 筛选用的地址: 区县或商圈, 商圈下可带子地址
 */
class Address(var name: String? = null, var children: List<Address>? = null) : Serializable
