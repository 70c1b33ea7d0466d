/*
 * Row of a title and an address text. It keeps the shown poi so that one click handler can choose
 * between setting the address and opening the menu.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * 家或公司一行: 未设置时点击去设置, 已设置时点击弹出修改/删除菜单
 */
class HomeCompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val addressView = TextView(context)
    private var itemType = 0
    private var listener: HomeCompanyItemListener? = null
    private var poi: RpcCommonPoi? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(addressView)
        setOnClickListener {
            // Before setup the listener is null, so clicks do nothing.
            if (poi == null) listener?.onClickToSet(itemType) else listener?.onClickMenu(itemType)
        }
    }

    fun setup(itemType: Int, listener: HomeCompanyItemListener) {
        this.itemType = itemType
        this.listener = listener
        // Any type other than TYPE_HOME gets the company title.
        titleView.setText(if (itemType == CommonAddressPresenter.TYPE_HOME) R.string.home_address else R.string.company_address)
        // Starts unset, so update must run after setup to show a saved address.
        update(null)
    }

    fun update(poi: RpcCommonPoi?) {
        this.poi = poi
        // Example: null shows the click-to-set text, while a poi shows its displayName and makes
        // clicks open the menu.
        if (poi == null) addressView.setText(R.string.click_to_set) else addressView.text = poi.displayName
    }

    interface HomeCompanyItemListener {
        fun onClickToSet(itemType: Int)

        fun onClickMenu(itemType: Int)
    }
}
