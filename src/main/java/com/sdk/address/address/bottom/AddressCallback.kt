/*
 * Callback told which address finished deleting; the address may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

/**
 * 地址删除完成的回调
 */
interface AddressCallback {
    fun onDeleted(address: RpcPoi?)
}
