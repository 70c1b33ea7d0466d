/*
 * Binds one recommended-place item into a list row through the multitype ItemViewBinder.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills the title, subtitle, up
 * to three labels, an optional guide tag and a highlight marker. Tapping the row navigates to the
 * item's place through MapNavigator and records a click, and every bind records a show. When the
 * item has guide text, tapping the guide icon opens a GuidePop positioned from the icon's
 * on-screen location.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.Recommend
import com.didi.sdk.foundation.tools.applyGradientColors
import com.didi.sdk.foundation.tools.getDimenPixelSize
import com.didi.sdk.foundation.tools.parseColorOrResource
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.GuidePop
import databinding.CommonItemHotMapRecommendBinding
import databinding.ItemRecommendLabelBinding
import track.Tracker
import navigation.MapNavigator
import me.drakeet.multitype.ItemViewBinder

class CommonItemHotMapRecommendViewHolder(
    private val mContext: Context,
    private val callback: (MapServiceProvider.NavInfo?, Int) -> Unit
) : ItemViewBinder<Recommend.Item, CommonItemHotMapRecommendViewHolder.ItemHolder>() {

    /**
     * Holds the generated binding, so each bind reaches the row's views directly.
     */
    class ItemHolder(val binding: CommonItemHotMapRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        /**
         * Passing parent with attachToParent false gives the root layout params sized for the
         * list, and leaves adding the row to RecyclerView.
         */
        return ItemHolder(CommonItemHotMapRecommendBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, item: Recommend.Item) {
        val binding = holder.binding
        // Built fresh on every bind and captured by the row's click listener, so a recycled row
        // navigates to the item it currently shows.
        val navInfo = MapServiceProvider.NavInfo(item.navName, item.navAddress, item.title)

        // 设置标题和副标题
        binding?.tvTitle?.text = item.title
        binding?.tvSubtitle?.text = item.subtitle
        // 设置标签
        item.labels.let {
            binding.llLabels.apply {
                // bindLabels clears the layout first, because a recycled row still holds the label
                // views of an earlier item.
                bindLabels(this, it)
            }
        }

        // 设置引导信息 (guide)
        item.guide?.let { guide ->
            binding?.flTag?.visibility = VISIBLE
            val guideBgColor = parseColorOrResource(guide.bgColor, R.color.color_FFF4EB)
            val radius = getDimenPixelSize(R.dimen._10_dp).toFloat()
            // Passing the same color as both start and end gives a solid fill, and the four equal
            // radii round every corner.
            binding.flTag.background = GradientDrawable().applyGradientColors(
                guideBgColor, guideBgColor,
                GradientDrawable.Orientation.LEFT_RIGHT,
                radius, radius, radius, radius
            )
            // 加载和设置引导图标
            binding?.ivRfIcon?.let {
                it.loadImage(guide.iconUrl)
            }
            // 设置引导标签文本和颜色
            binding?.tvTag?.text = guide.tagText
            binding?.tvTag?.setTextColor(parseColorOrResource(guide.tagColor, R.color.color_FB6C02))

            // 设置引导描述文本和颜色
            binding?.tvDesc?.text = guide.desc
            binding?.tvDesc?.setTextColor(parseColorOrResource(guide.descColor, R.color.color_FB6C02))

            // 处理引导提示
            if (!guide.guideText.isNullOrEmpty()) {
                // Visibility is set in both branches because rows are reused. Without the GONE
                // branch, a guide icon from a previous item would stay visible.
                binding?.ivRfGuideIcon?.visibility = VISIBLE
                binding.ivRfGuideIcon.let {
                    it.loadImage(guide.guideIcon)
                }

                binding?.ivRfGuideIcon?.setOnClickListener {
                    // Reads guide.guideText when the icon is tapped. showGuide returns early if
                    // the text is empty.
                    showGuide(guide.guideText, binding.ivRfGuideIcon)
                }
            } else {
                binding?.ivRfGuideIcon?.visibility = GONE
            }
        } ?: run {
            // With no guide, the whole tag area is hidden, again so recycled rows don't show stale
            // content.
            binding?.flTag?.visibility = GONE
        }

        // 设置点击监听器
        binding?.clItem?.setOnClickListener {
            // The as? cast passes null when mContext is not a FragmentActivity.
            MapNavigator.getInstance().navigate(mContext as? FragmentActivity, navInfo)
            Tracker.trackClick(item)
        }
        if (item.showHighlight) {
            binding.ivHighlight.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the highlight's space reserved, so the row layout stays the same
            // whether or not the item is highlighted.
            binding.ivHighlight.visibility = INVISIBLE
        }
        // Runs on every bind, so a row that scrolls back into view is counted again.
        Tracker.trackShow(item)
    }

    private fun showGuide(guideText: String?, view: View) {
        if (TextUtil.isEmpty(guideText)) return
        val location: IntArray = intArrayOf(0, 0)
        // Fills location with the view's screen x and y. Only x is passed on, as the last argument
        // to show. The vertical offset is the __6_dp dimension.
        view.getLocationOnScreen(location)

        GuidePop.Builder().setText(guideText).setCancelable(true)
            .setMaxWidth(getDimenPixelSize(R.dimen._198_dp)).setOutsideTouchable(true)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).setArrowOffset(0)
            .build(view.context)
            .show(view, 0, getDimenPixelSize(R.dimen.__6_dp), location[0])
    }

    // 绑定标签
    private fun bindLabels(layout: LinearLayout, labels: List<Recommend.Item.LabelItem>?) {
        // Removing the old children before the empty check means an empty or null list also leaves
        // no stale labels behind.
        layout.removeAllViews()
        if (labels.isNullOrEmpty()) {
            layout.visibility = GONE
            return
        }
        layout.visibility = VISIBLE
        labels.forEachIndexed { index, label ->
            // 最多显示三个标签
            if (index > 2) return@forEachIndexed
            val labelItem = ItemRecommendLabelBinding.inflate(
                LayoutInflater.from(layout.context),
                layout,
                false
            )
            labelItem.root.text = label.text
            // 设置标签文本颜色
            labelItem.root.setTextColor(parseColorOrResource(label.textColor, R.color.color_666666))

            // 设置标签背景为圆角矩形
            val bgColor = parseColorOrResource(label.bgColor, R.color.color_14666666)
            val radius = getDimenPixelSize(R.dimen._10_dp).toFloat()
            labelItem.root.background = GradientDrawable().applyGradientColors(
                bgColor, bgColor,
                GradientDrawable.Orientation.LEFT_RIGHT,
                radius, radius, radius, radius
            )
            val params = labelItem.root.layoutParams as? ViewGroup.MarginLayoutParams
            // 设置标签间距
            if (index > 0) {
                params?.leftMargin = getDimenPixelSize(R.dimen._6_dp)
                labelItem.root.layoutParams = params
            }
            layout.addView(labelItem.root)
        }
    }

}
