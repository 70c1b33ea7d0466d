/*
 * Two multitype item binders draw privilege rows into RecyclerView holders that wrap view-binding
 * layouts. The outer binder fills in a row's title, icon, subtitle and flow tags, then rebuilds a
 * stacked list of description views on every bind. The nested ItemBinder fills in a title and two
 * highlighted texts. In both binders, a tap first calls the supplied callback and then navigates
 * through SchemeRouter, but only when the item's link is non-empty. The companion holds one
 * highlight color shared by the nested binder.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.getColorRes
import com.didi.sdk.foundation.tools.getDimenPixelSize
import com.didi.sdk.tools.utils.TextUtil
import databinding.ItemPrivilegeBoomSpecialChildBinding
import databinding.PrivilegeBoomSpecialChildBinding
import databinding.PrivilegeBoomTagItemBinding
import me.drakeet.multitype.ItemViewBinder
import tag.FlowTag

/**
 * Binds PrivilegeItem rows. clickCallback runs on each tap, before any scheme navigation.
 */
class PrivilegeBoomSpecialChildBinder(
        private val clickCallback: (PrivilegeListResponse.Privilege.PrivilegeItem) -> Unit
) : ItemViewBinder<PrivilegeListResponse.Privilege.PrivilegeItem, PrivilegeBoomSpecialChildBinder.PrivilegeChildViewHolder>() {

    override fun onBindViewHolder(holder: PrivilegeChildViewHolder, item: PrivilegeListResponse.Privilege.PrivilegeItem) {
        // 设置文本内容
        holder.binding.tvTitle.text = item.title
        holder.binding.nivOrderCategoryIcon.loadImage(item.iconUrl)
        holder.binding.tvSubtitle.text = item.subtitle
        // 设置tag列表
        holder.binding.tagFlowLayout.setTags(item.tagList as? MutableList<FlowTag>)

        // 移除原有子视图，避免重复添加
        holder.binding.llContainer.removeAllViews()

        // With 3 descriptions, lastIndex is 2, so items 0 and 1 get a bottom margin and item 2
        // does not. With null or empty descriptions it is -1, and the loop below does nothing.
        val lastIndex = (item.descriptions?.size ?: 0) - 1
        // 动态添加子视图，除最后一项外都留出底部间距
        item.descriptions?.forEachIndexed { index, description ->
            val childBinding = PrivilegeBoomTagItemBinding.inflate(
                    LayoutInflater.from(holder.itemView.context))
            childBinding.tvTag.text = description
            if (index < lastIndex) {
                // Only the rows before the last get explicit params with a margin. This leaves no
                // gap under the final description.
                childBinding.root.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = getDimenPixelSize(R.dimen._8_dp)
                }
            }
            holder.binding.llContainer.addView(childBinding.root)
        }

        // The listener is replaced on every bind, so a recycled holder always reports the item
        // most recently bound to it.
        holder.binding.root.setOnClickListener {
            clickCallback(item)
            if (!TextUtil.isEmpty(item.schemeUrl)) {
                // schemeUrl is non-empty at this point; the ?: "" only satisfies the non-null
                // parameter type.
                SchemeRouter.getInstance().openScheme(holder.itemView.context, item.schemeUrl ?: "")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrivilegeChildViewHolder {
        // 创建并返回ViewHolder
        return PrivilegeChildViewHolder(PrivilegeBoomSpecialChildBinding.inflate(inflater, parent, false))
    }

    class PrivilegeChildViewHolder(val binding: PrivilegeBoomSpecialChildBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * The other version's row: a privilege item with title, highlighted text and detail; taps call
     * back, then open jumpUrl.
     */
    class ItemBinder(private val clickCallback: (PrivilegeListResponse.Privilege.Item) -> Unit) :
        ItemViewBinder<PrivilegeListResponse.Privilege.Item, PrivilegeViewHolder>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): PrivilegeViewHolder {
            return PrivilegeViewHolder(ItemPrivilegeBoomSpecialChildBinding.inflate(inflater, parent, false))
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
                root.setOnClickListener {
                    clickCallback.invoke(item)
                    // Open the item's target link when one is set
                    if (!TextUtil.isEmpty(item.jumpUrl)) {
                        // This binder routes through openUrl with jumpUrl, while the outer binder
                        // uses openScheme with schemeUrl.
                        SchemeRouter.getInstance()
                            .openUrl(holder.itemView.context, item.jumpUrl ?: "")
                    }
                }
            }
        }
    }

    class PrivilegeViewHolder(val binding: ItemPrivilegeBoomSpecialChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Resolved once, when the companion is initialized, and reused by every ItemBinder bind
         * afterward.
         */
        private val HIGHLIGHT_COLOR = getColorRes(R.color.color_FA6528)
    }
}
