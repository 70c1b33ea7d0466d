/*
 * Builds its layout in the constructor: a LinearLayout, horizontal by default, holding a
 * ProgressBar and then the message TextView. setMessage changes only the text. The companion
 * create lets a factory make the dialog before the message and cancel flag are applied.
 */
package bu

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Small message dialog: a spinner beside one line of text, used for loading tips.
 */
open class MessageDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        // This is 16 dp in pixels; at density 2.0 it gives 32 px, and toInt truncates any
        // fraction.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(messageView)
        })
    }

    fun setMessage(msg: String?) {
        messageView.text = msg
    }

    fun isDialogShowing(): Boolean = isShowing

    companion object {
        /**
         * The factory makes the dialog; the message and cancelable flag are set on it here.
         */
        @JvmStatic
        fun create(context: Context, msg: String?, cancelable: Boolean, dimEnable: Boolean, factory: MessageDialogFactory): MessageDialog {
            return factory.create(context, dimEnable).apply {
                setMessage(msg)
                setCancelable(cancelable)
            }
        }
    }
}
