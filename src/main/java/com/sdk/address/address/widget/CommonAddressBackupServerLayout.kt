/*
 * Horizontal row with a stretching title and a switch built in code, whose taps all go to one
 * row-level listener.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.sdk.address.R

/**
 * 同步到其他设备的开关. 点击不直接切换, 由页面决定后通过 setBackupServerSwitch 设置.
 */
class CommonAddressBackupServerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val switchView = Switch(context)

    init {
        // Width 0 with weight 1 lets the title take the spare width, pushing the switch to the
        // end.
        addView(TextView(context).apply { setText(R.string.sync_switch_title) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // With the switch not clickable, its taps reach the row's own click listener.
        switchView.isClickable = false
        addView(switchView)
    }

    fun setOnSwitchClickListener(listener: () -> Unit) {
        // Replaces any earlier row listener and leaves the switch state as it is.
        setOnClickListener { listener() }
    }

    fun getBackupServerSwitch(): Boolean = switchView.isChecked

    fun setBackupServerSwitch(swi: Boolean) {
        switchView.isChecked = swi
    }
}
