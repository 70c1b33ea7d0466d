/*
 * Builds clickable text rows from Address lists: counties in the upper column and child areas in
 * the lower one. Each row reports to whichever listener is set when it is tapped.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.sfc.home.model.Address

/**
 * 筛选面板: 区县列表和热门商圈列表
 */
class AddressList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val countyRows = LinearLayout(context).apply { orientation = VERTICAL }
    private val popularRows = LinearLayout(context).apply { orientation = VERTICAL }
    private var addressSelectListener: FilterCallbacks.AddressSelectListener? = null
    /**
     * Both listeners are read at click time, so setting one after the rows exist still works; a
     * null listener makes taps do nothing.
     */
    private var popularAddressListener: PopularAddressListener? = null

    init {
        orientation = VERTICAL
        addView(countyRows)
        addView(popularRows)
    }

    fun setAddressSelectListener(listener: FilterCallbacks.AddressSelectListener?) {
        addressSelectListener = listener
    }

    fun setPopularAddressListener(listener: PopularAddressListener?) {
        popularAddressListener = listener
    }

    fun setAddresses(counties: List<Address>?) {
        // Old rows are removed first, so each call replaces the list; null leaves it empty.
        countyRows.removeAllViews()
        counties?.forEach { county ->
            countyRows.addView(row(county.name) { addressSelectListener?.onAddressSelected(FilterCallbacks.AddressEvent(county)) })
        }
    }

    /**
     * One row per child area, each reported with the area that holds it.
     */
    fun setPopularAddresses(areas: List<Address>?) {
        popularRows.removeAllViews()
        // Example: [A with children a1, a2; B without] gives rows a1 and a2, which report (A, a1)
        // and (A, a2); A and B get no rows.
        areas?.forEach { parent ->
            parent.children?.forEach { child ->
                popularRows.addView(row(child.name) { popularAddressListener?.onPopularAddressSelected(parent, child) })
            }
        }
    }

    private fun row(name: String?, onClick: () -> Unit) = TextView(context).apply {
        text = name
        setOnClickListener { onClick() }
    }

    interface PopularAddressListener {
        fun onPopularAddressSelected(parentAddress: Address, childAddress: Address)
    }
}
