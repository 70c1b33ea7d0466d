/*
 * A TextView whose update replaces the shown text; the filter bar sets its labels through it.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * 筛选栏的一项, 显示当前选中的内容
 */
class FilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    fun update(content: String) {
        text = content
    }
}
