/*
 * Stacks a bar of two filter items and a reset label above an AddressList panel. Either item opens
 * the panel, and the reset label closes it and tells the listener. The bar starts with default
 * labels and the panel hidden.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R

/**
 * 顺风车订单筛选栏: 区县和热门商圈两项, 重置按钮, 以及点开的筛选面板
 */
class SFCFilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val countyItem = FilterItemView(context)
    val popularItem = FilterItemView(context)
    val addressList = AddressList(context)
    private var filterResetListener: FilterResetListener? = null

    init {
        orientation = VERTICAL
        val bar = LinearLayout(context)
        // Width 0 with weight 1 gives the two items equal shares of the room the reset label
        // leaves.
        bar.addView(countyItem, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(popularItem, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(TextView(context).apply {
            setText(R.string.sfc_filter_reset)
            setOnClickListener { reset() }
        })
        addView(bar)
        addView(addressList)
        countyItem.setOnClickListener { openPanel() }
        popularItem.setOnClickListener { openPanel() }
        showDefaults()
        closePanel()
    }

    fun setFilterResetListener(listener: FilterResetListener?) {
        filterResetListener = listener
    }

    fun showDefaults() {
        countyItem.update(context.getString(R.string.sfc_filter_county))
        popularItem.update(context.getString(R.string.sfc_filter_popular))
    }

    fun openPanel() {
        // This only opens the panel; tapping an item while the panel is open keeps it open.
        addressList.visibility = VISIBLE
    }

    fun closePanel() {
        // GONE, so the panel takes no room.
        addressList.visibility = GONE
    }

    private fun reset() {
        // Labels are not restored here; showDefaults does that.
        closePanel()
        filterResetListener?.onReset()
    }

    interface FilterResetListener {
        fun onReset()
    }
}
