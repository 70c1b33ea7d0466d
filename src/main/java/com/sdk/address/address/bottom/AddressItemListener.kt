package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * 与Item子元素的点击监听器
 */
interface AddressItemListener {

    /**
     * 点击地址
     */
    fun onAddressClick(address: RpcPoi)

    /**
     * 打开下拉地址功能
     * @param isRec 是否是推荐
     * @param address 子地址对象
     * @param position 大列表位置
     * @param subIndex 子列表位置
     */
    fun onSubAddressClick(isRec: Boolean, address: RpcPoi, parameter: RpcRecSug.TrackParameter?, position: Int, subIndex: Int)

    /**
     * 删除地址
     */
    fun onDeleteClick(address: RpcPoi, callback: AddressCallback?)
}
