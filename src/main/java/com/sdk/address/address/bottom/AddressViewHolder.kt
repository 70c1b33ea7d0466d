/*
 * One recycled row of an address list. bind fills the name and wires row and delete clicks to an
 * item listener, while the setters toggle the delete, report-wrong and tag views. The listener and
 * delete callback are stored separately and read only when a click happens, so setting them after
 * bind still takes effect.
 */
package com.sdk.address.address.bottom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * 地址列表的一行: 名称, 推荐标签, 删除和报错按钮
 */
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.poi_one_address_name)
    private val tagView: TextView = itemView.findViewById(R.id.poi_one_address_tag)
    private val deleteView: View = itemView.findViewById(R.id.poi_one_address_delete)
    private val reportWrongView: View = itemView.findViewById(R.id.poi_one_address_report_wrong)
    private var listener: AddressItemListener? = null
    private var deleteCallback: AddressCallback? = null
    /**
     * Kept from the last bind because setHidePoiTag decides the tag's visibility from it, so bind
     * must run first.
     */
    private var isRec = false

    fun bind(poi: RpcPoi, selectParam: PoiSelectParam<*, *>?, isRec: Boolean, trackParameter: RpcRecSug.TrackParameter?, position: Int) {
        this.isRec = isRec
        nameView.text = poi.base_info?.displayname
        itemView.setOnClickListener { listener?.onAddressClick(poi) }
        // Hands the listener the poi together with whatever delete callback is held at click time.
        deleteView.setOnClickListener { listener?.onDeleteClick(poi, deleteCallback) }
    }

    fun setReportWrongEnable(enable: Boolean) {
        reportWrongView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setDeleteEnable(enable: Boolean) {
        deleteView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setOnItemActionListener(listener: AddressItemListener?) {
        this.listener = listener
    }

    fun setHidePoiTag(hide: Boolean) {
        // Example: a recommended row with hide false shows the tag; a non-recommended row hides it
        // whatever hide is.
        tagView.visibility = if (isRec && !hide) View.VISIBLE else View.GONE
    }

    fun setOnDeleteListener(callback: AddressCallback?) {
        deleteCallback = callback
    }
}
