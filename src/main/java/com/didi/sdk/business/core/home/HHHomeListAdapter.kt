/*
 * Backs the home RecyclerView. setItems replaces the list and redraws everything, each item's type
 * becomes its view type, and onCreateViewHolder maps that type to a holder. Binding calls the
 * holder's bind, or bindPayloads when a change map arrives.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder

/**
 * The home list: each item's type picks its card holder.
 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.BaseViewHolder>() {

    /**
     * setItems copies the given list here, so later changes to the caller's list show only after
     * setItems is called again.
     */
    private val items = ArrayList<HomeApi.Item>()

    fun setItems(list: List<HomeApi.Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 11 is the only type with a holder; any other type throws when its holder is
            // created.
            11 -> HomeHorseRaceLampViewHolder.create(inflater, parent)
            else -> throw IllegalArgumentException("no home card for type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * A change payload (a map of changed fields) updates the card in place.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts; an empty payload list or a payload that is not a map falls
        // back to the full bind.
        val changes = payloads.lastOrNull() as? MutableMap<String, Any?>
        if (changes == null) onBindViewHolder(holder, position) else holder.bindPayloads(changes, position)
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeApi.Item, position: Int)

        /**
         * Empty by default, so a holder that does not override it ignores partial updates.
         */
        open fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {}
    }
}
