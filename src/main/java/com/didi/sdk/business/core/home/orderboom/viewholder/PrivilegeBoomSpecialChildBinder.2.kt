package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import databinding.ItemPrivilegeBoomSpecialChildBinding
import com.didi.sdk.foundation.tools.resolveColor
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialChildBinder(private val clickCallback: (PrivilegeListResponse.Privilege.Item) -> Unit) :
    ItemViewBinder<PrivilegeListResponse.Privilege.Item, PrivilegeBoomSpecialChildBinder.PrivilegeViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PrivilegeViewHolder {
        // Not attached here, because RecyclerView adds the item view itself.
        val binding = ItemPrivilegeBoomSpecialChildBinding.inflate(inflater, parent, false)
        return PrivilegeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PrivilegeViewHolder,
        item: PrivilegeListResponse.Privilege.Item
    ) {
        holder.binding.apply {
            title.text = item.title
            highlightText.text =
                TextUtil.highlight(item.highlightText, 24, HIGHLIGHT_COLOR, true)
            detail.text = TextUtil.highlight(item.detail, 24, HIGHLIGHT_COLOR, true)
            // Set again on each bind so a recycled holder's click uses the item it currently
            // shows.
            root.setOnClickListener {
                // The callback fires on every click, before any navigation, even when the item has
                // no link.
                clickCallback.invoke(item)
                // Open the item's target link when one is set
                if (!TextUtil.isEmpty(item.jumpUrl)) {
                    SchemeRouter.getInstance()
                        .openUrl(holder.itemView.context, item.jumpUrl ?: "")
                }
            }
        }
    }

    class PrivilegeViewHolder(val binding: ItemPrivilegeBoomSpecialChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Resolved once, when the companion is first used, and shared by every binder instance
         * rather than looked up on each bind.
         */
        private val HIGHLIGHT_COLOR = resolveColor(R.color.color_FA6528)
    }
}
