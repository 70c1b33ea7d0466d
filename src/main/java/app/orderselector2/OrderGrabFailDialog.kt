/*
 * Shows a bottom-style dialog for a failed order grab, built on HHDialogFragment. Before the base
 * class sees the dialog info, the constructor hides the header, centers the title and content, and
 * gives each type-2 button a six-second countdown. The bind overrides call the base binding first
 * and then restyle the views it made. bindButton saves the type-2 button and its label, and
 * onCountDownTick then redraws that button's text on each tick.
 */
package app.orderselector2

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.KfGLWeb
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.getDimenPixelSize
import com.didi.sdk.tools.utils.TextUtil

class OrderGrabFailDialog(dialogInfo: DialogInfo) : HHDialogFragment(dialogInfo.apply {
    // The dialog info is adjusted before it reaches the base dialog
    dialogInfo.showHeader = 0
    dialogInfo.titleGravity = Gravity.CENTER_HORIZONTAL
    dialogInfo.contentGravity = Gravity.CENTER_HORIZONTAL

    /**
     * Each type-2 button gets a 6-second countdown and only closes when the countdown finishes; a
     * null button list is skipped.
     */
    dialogInfo.button?.forEachIndexed { _, it ->
        if (it.type == 2) {
            it.btnCountDown = 6
            it.onlyCloseForCountDownFinish = true
        }
    }
}) {

    private var cancelButton: TextView? = null

    override fun bindContent(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // The base binding runs first so the content view exists before it is resized; its shown
        // flag is returned unchanged.
        val shown = super.bindContent(content, highlightColor, contentGravity, contentMaxLineCount, titleViewShown)
        // 动态改变 content 部分属性
        getContentView()?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen._14_dp).toFloat())
            // TextView.setLineHeight exists only from API 28 (P), so older versions add 3dp of
            // extra spacing instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.lineHeight = it.resources.getDimensionPixelSize(R.dimen._20_dp)
            } else {
                it.setLineSpacing(it.resources.getDimensionPixelSize(R.dimen._3_dp).toFloat(), 1f)
            }
            (it.layoutParams as? LinearLayout.LayoutParams)?.let { llp ->
                llp.topMargin = it.resources.getDimensionPixelSize(R.dimen._8_dp)
                // Requests a layout pass so the new top margin takes effect.
                it.requestLayout()
            }
        }
        return shown
    }

    override fun bindTitle(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        // As in bindContent, the base binding runs first and its shown flag is passed through.
        val shown = super.bindTitle(title, highlightColor, titleGravity)
        // 动态改变 title 部分属性
        getTitleView()?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen._18_dp).toFloat())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.lineHeight = it.resources.getDimensionPixelSize(R.dimen._25_dp)
            } else {
                it.setLineSpacing(it.resources.getDimensionPixelSize(R.dimen._3_dp).toFloat(), 1f)
            }
        }
        return shown
    }

    override fun bindButton(button: TextView, buttonInfo: DialogInfo.DialogButtonInfo) {
        super.bindButton(button, buttonInfo)
        if (buttonInfo.type == 2) {
            // The original label is kept in tag because onCountDownTick replaces the text on every
            // tick and needs the label to rebuild it.
            button.tag = button.text
            cancelButton = button
            button.layoutParams.height = button.resources.getDimensionPixelSize(R.dimen._60_dp)
            button.isSingleLine = false
            button.maxLines = 2
            button.setTypeface(null, Typeface.NORMAL)

            // Posted so it runs after measurement, when measuredHeight is known.
            button.post { applyCornerRadius(button) }
        }
    }

    override fun onCountDownTick(timeLeftInSecond: Int) {
        // Nothing happens until bindButton has stored a type-2 button.
        cancelButton?.let {
            it.setLineSpacing(
                getDimenPixelSize(
                    R.dimen._2_dp
                ).toFloat(), 1f
            )
            val buttonText = it.tag as String
            val countDownText = it.resources.getString(R.string.hh_orderselector_auto_dismiss_in_few_seconds, timeLeftInSecond.toString())
            // For example, with 5 seconds left the text has two lines: the saved label, then the
            // countdown string, which is sized to 12sp below.
            val s =
                SpannableString("$buttonText\n$countDownText")
            TextUtil.applyTextSpan(
                s,
                buttonText
            )
            TextUtil.applySizeSpan(
                s,
                countDownText,
                getDimenPixelSize(R.dimen._12sp).toFloat()
            )
            it.text = s
        }
    }

    companion object {
        internal fun applyCornerRadius(textView: TextView) {
            (textView.background as? GradientDrawable)?.let {
                // The radius is set only while KfGLWeb is disabled. It is half the measured
                // height, so a 60px button gets a 30px radius and rounded ends; shr 1 rounds odd
                // heights down.
                if (!KfGLWeb.getInstance().isEnabled()) {
                    it.cornerRadius =
                        (textView.measuredHeight shr 1).toFloat()
                    textView.background = it
                }
            }
        }
    }
}
