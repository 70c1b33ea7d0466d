package com.didi.sdk.business.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.view.R

/**
 * The app's two-button alert dialog: title, message, and a cancel and a confirm button that report
 * to its [DialogListener]. A button is hidden when its text is null.
 */
open class KfDialog(context: Context) : Dialog(context), DialogHandle {

    interface DialogListener {
        fun cancel()
        fun confirm()
    }

    private var listener: DialogListener? = null
    private val titleView = TextView(context).apply { textSize = 17f; gravity = Gravity.CENTER }
    private val messageView = TextView(context).apply { textSize = 14f; gravity = Gravity.CENTER }
    val cancelButton = button(R.string.kf_dialog_cancel) { listener?.cancel() }
    val confirmButton = button(R.string.kf_dialog_confirm) { listener?.confirm() }

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(titleView)
            addView(messageView)
            addView(LinearLayout(context).apply {
                addView(cancelButton, LinearLayout.LayoutParams(0, pad * 3, 1f))
                addView(confirmButton, LinearLayout.LayoutParams(0, pad * 3, 1f))
            })
        })
    }

    private fun button(textRes: Int, onClick: () -> Unit) = TextView(context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
        setOnClickListener { onClick() }
    }

    fun setListener(listener: DialogListener?) = apply { this.listener = listener }

    fun setContent(title: String?, message: String?) = apply {
        titleView.text = title
        messageView.text = message
    }

    fun setButtons(cancelText: String?, confirmText: String?) = apply {
        listOf(cancelButton to cancelText, confirmButton to confirmText).forEach { (button, text) ->
            button.text = text
            button.visibility = if (text == null) android.view.View.GONE else android.view.View.VISIBLE
        }
    }
}
