/*
 * Dialog with equal-width cancel and confirm buttons laid out in code. Each click forwards to the
 * current listener and does not dismiss the dialog by itself.
 */
package com.didi.sdk.business.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.view.R

/**
 * The app's two-button dialog: a cancel and a confirm button that report to its [DialogListener].
 */
open class KfDialog(context: Context) : Dialog(context), DialogHandle {

    interface DialogListener {
        fun cancel()
        fun confirm()
    }

    private var listener: DialogListener? = null
    /**
     * Clicks read listener when tapped, so a null listener makes them do nothing.
     */
    val cancelButton = button(R.string.kf_dialog_cancel) { listener?.cancel() }
    val confirmButton = button(R.string.kf_dialog_confirm) { listener?.confirm() }

    init {
        // 48 dp in pixels, truncated: a density of 2.0 gives 96, and 2.625 gives 126.
        val height = (48 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            addView(cancelButton, LinearLayout.LayoutParams(0, height, 1f))
            addView(confirmButton, LinearLayout.LayoutParams(0, height, 1f))
        })
    }

    private fun button(textRes: Int, onClick: () -> Unit) = TextView(context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
        setOnClickListener { onClick() }
    }

    /**
     * Returns the dialog, so calls can chain, for example into show().
     */
    fun setListener(listener: DialogListener?) = apply { this.listener = listener }
}
