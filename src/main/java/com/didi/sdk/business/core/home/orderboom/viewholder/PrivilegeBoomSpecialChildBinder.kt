package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.utils.TextUtil
import databinding.PrivilegeBoomSpecialChildBinding
import databinding.PrivilegeBoomTagItemBinding
import me.drakeet.multitype.ItemViewBinder
import tag.FlowTag

/**
 * Binds one privilege item row and invokes clickCallback on every tap.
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

        // With three descriptions lastIndex is 2, so rows 0 and 1 get the 8dp bottom margin and
        // row 2 none. Null or empty descriptions give -1 and add no rows.
        val lastIndex = (item.descriptions?.size ?: 0) - 1
        // 动态添加子视图，除最后一项外都留出底部间距
        item.descriptions?.forEachIndexed { index, description ->
            val childBinding = PrivilegeBoomTagItemBinding.inflate(
                    LayoutInflater.from(holder.itemView.context))
            childBinding.tvTag.text = description
            // The last row gets no explicit layout params, so addView gives it the container's
            // defaults.
            if (index < lastIndex) {
                childBinding.root.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = dimenToPx(R.dimen._8_dp)
                }
            }
            holder.binding.llContainer.addView(childBinding.root)
        }

        // Each bind replaces the listener, so a recycled holder reports its current item. The
        // callback runs before any scheme opens, and an empty schemeUrl only triggers the
        // callback.
        holder.binding.root.setOnClickListener {
            clickCallback(item)
            if (!TextUtil.isEmpty(item.schemeUrl)) {
                SchemeRouter.getInstance().openScheme(holder.itemView.context, item.schemeUrl ?: "")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrivilegeChildViewHolder {
        // 创建并返回ViewHolder
        val binding = PrivilegeBoomSpecialChildBinding.inflate(inflater, parent, false)
        return PrivilegeChildViewHolder(binding)
    }

    companion object

    class PrivilegeChildViewHolder(val binding: PrivilegeBoomSpecialChildBinding) :
            RecyclerView.ViewHolder(binding.root)
}
