/*
 * Shows a list of RpcPoi addresses in a RecyclerView and copies per-list display flags and an item
 * listener onto each holder as it is bound. update replaces the list and every setting at once and
 * redraws all rows, while a delete reported by a holder removes just that row through
 * removeAddress.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

import java.util.ArrayList

class AddressAdapter() : RecyclerView.Adapter<AddressViewHolder>() {

    /**
     * update assigns the caller's list here without copying it, so removeAddress mutates that same
     * list.
     */
    var addresses = arrayListOf<RpcPoi>()
    var isRec = true
    var trackParameter: RpcRecSug.TrackParameter? = null
    var selectParam: PoiSelectParam<*, *>? = null
    var isHidePoiTag = false
    var deleteEnable: Boolean = true
    var reportWrongEnable: Boolean = false
    var onItemActionListener: AddressItemListener? = null
    override fun getItemCount(): Int {
        return addresses.size
    }

    fun removeAddress(address: RpcPoi?) {
        if (address == null) {
            return
        }
        // The index is taken before removal so that notifyItemRemoved points at the row that
        // disappeared; an address not in the list gives -1 and leaves the adapter unchanged.
        val index = addresses.indexOf(address)
        if (index == -1)
            return
        addresses.remove(address)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        holder.bind(addresses[position], selectParam, isRec, trackParameter, position)
        holder.setOnItemActionListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        // A new delete listener is set on each bind, so a recycled holder deletes from this
        // adapter's current list.
        holder.setOnDeleteListener(object : AddressCallback {
            override fun onDeleted(address: RpcPoi?) {
                removeAddress(address)
            }
        })
    }


    fun update(isRec: Boolean, list: ArrayList<RpcPoi>, trackParameter: RpcRecSug.TrackParameter?,
               selectParam: PoiSelectParam<*, *>?,isHidePoiTag:Boolean, deleteEnable: Boolean, reportWrongEnable: Boolean, onItemActionListener: AddressItemListener?){
        this.isRec = isRec
        this.addresses = list
        this.trackParameter = trackParameter
        this.selectParam = selectParam
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.poi_one_address_poi_select_address_item, parent,
                        false)
        return AddressViewHolder(view)
    }

}
