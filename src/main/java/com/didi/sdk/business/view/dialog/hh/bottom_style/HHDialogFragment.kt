/*
 * Builds the whole dialog view in code as a padded vertical LinearLayout holding the title, then
 * the content, then one full-width button per button info. onCreateView creates the title and
 * content views before it calls bindTitle and bindContent, so overrides find getTitleView and
 * getContentView already filled. The title's visibility result is passed on to bindContent. A tap
 * and a countdown that presses both go through press, which opens the button's url through
 * SchemeRouter and then dismisses. A main-looper handler drives the countdown, and onDestroyView
 * removes its pending tick.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.tools.utils.TextUtil

/**
 * Dialog built from a [DialogInfo]: optional header title, content and one button per button info.
 * A button with btnCountDown counts down once a second (onCountDownTick) and, at zero, closes the
 * dialog, or presses itself unless onlyCloseForCountDownFinish is set. Subclasses restyle the parts
 * through the bind methods.
 */
open class HHDialogFragment(private val dialogInfo: DialogInfo) : DialogFragment() {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    /**
     * Main looper, so countdown ticks, onCountDownTick and the dismiss calls all run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The countdown runnable last started, kept so onDestroyView can take it off the handler.
     */
    private var countDown: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp in pixels; at density 2.0 that is 32px. It pads the root and also sizes each
        // button: height pad * 3 (48dp) and top margin pad / 2 (8dp).
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        // Each view is added in display order and stored in its field before the bind calls, which
        // reach the views only through these fields.
        titleView = TextView(context).also { root.addView(it) }
        contentView = TextView(context).also { root.addView(it) }
        // highlightColor is shared by title and content, and the title's shown result lets a
        // subclass's bindContent adapt when no title is shown.
        val titleShown = bindTitle(dialogInfo.title, dialogInfo.highlightColor, dialogInfo.titleGravity)
        bindContent(dialogInfo.content, dialogInfo.highlightColor, dialogInfo.contentGravity,
            dialogInfo.contentMaxLineCount, titleShown)
        // A null button list adds no buttons.
        dialogInfo.button?.forEach { info ->
            val button = TextView(context).apply { gravity = Gravity.CENTER }
            root.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 3).apply {
                topMargin = pad / 2
            })
            bindButton(button, info)
            // The countdown starts when the view is created, not when the dialog shows. It runs
            // alongside the tap listener, and whichever dismisses first ends the view.
            if (info.btnCountDown > 0) startCountDown(info)
        }
        // Set on the fragment so that it governs cancelling the dialog by back press or outside
        // touch.
        isCancelable = dialogInfo.cancelable
        return root
    }

    /** Returns whether the title shows: it shows when it has text. */
    open fun bindTitle(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        // The text is still set when hidden, so a subclass can read it back from the view.
        val shown = !TextUtil.isEmpty(title)
        titleView?.apply {
            visibility = if (shown) View.VISIBLE else View.GONE
            text = highlighted(title, highlightColor)
            // 17sp for the title; the content keeps the TextView default size.
            textSize = 17f
            gravity = titleGravity
        }
        return shown
    }

    /** Returns whether the content shows; a 0 max line count means no limit. */
    open fun bindContent(content: String?, highlightColor: String?, contentGravity: Int,
                         contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val shown = !TextUtil.isEmpty(content)
        contentView?.apply {
            visibility = if (shown) View.VISIBLE else View.GONE
            text = highlighted(content, highlightColor)
            gravity = contentGravity
            // Negative counts are treated like 0 and leave maxLines unchanged.
            if (contentMaxLineCount > 0) maxLines = contentMaxLineCount
        }
        return shown
    }

    /** Type 1 is the highlighted (confirm) button; a tap opens the button's url and closes. */
    open fun bindButton(button: TextView, buttonInfo: DialogInfo.DialogButtonInfo) {
        button.text = buttonInfo.text
        val highlighted = buttonInfo.type == 1
        button.setTextColor(if (highlighted) Color.WHITE else Color.DKGRAY)
        // Each button gets a new GradientDrawable with no corner radius, so its fill is a plain
        // rectangle.
        button.background = GradientDrawable().apply {
            setColor(if (highlighted) 0xFFFA6528.toInt() else 0xFFF2F2F5.toInt())
        }
        // A tap takes the same path as a countdown that finishes without
        // onlyCloseForCountDownFinish.
        button.setOnClickListener { press(buttonInfo) }
    }

    /**
     * Called once for each remaining second, down to and including 0. The default does nothing.
     */
    open fun onCountDownTick(timeLeftInSecond: Int) {}

    /**
     * Null until onCreateView has run.
     */
    fun getTitleView(): TextView? = titleView

    /**
     * Null until onCreateView has run.
     */
    fun getContentView(): TextView? = contentView

    /** The text with its {…} parts in highlightColor, when one is given. */
    private fun highlighted(text: String?, highlightColor: String?): CharSequence? =
        if (TextUtil.isEmpty(highlightColor)) text
        else Html.fromHtml(TextUtil.replaceWithHtmlLabel(text, highlightColor!!).orEmpty(), Html.FROM_HTML_MODE_LEGACY)

    /**
     * With no attached context the url is skipped but the dialog still dismisses.
     * dismissAllowingStateLoss lets this run after state is saved, for example from a late
     * countdown tick.
     */
    private fun press(buttonInfo: DialogInfo.DialogButtonInfo) {
        context?.let { SchemeRouter.getInstance().open(it, buttonInfo.url) }
        dismissAllowingStateLoss()
    }

    private fun startCountDown(buttonInfo: DialogInfo.DialogButtonInfo) {
        // Captured by the runnable and decremented in place, so each run reports one second less
        // than the last.
        var left = buttonInfo.btnCountDown
        // Posted at once, so the first tick reports the full count without delay. For btnCountDown
        // 3, ticks report 3, 2, 1 and 0 at 0, 1, 2 and 3 seconds. Because left-- > 0 compares
        // before decrementing, the run that reports 0 is the one that closes or presses.
        countDown = object : Runnable {
            override fun run() {
                onCountDownTick(left)
                if (left-- > 0) {
                    handler.postDelayed(this, 1000)
                } else if (buttonInfo.onlyCloseForCountDownFinish) {
                    dismissAllowingStateLoss()
                } else {
                    press(buttonInfo)
                }
            }
        }.also { handler.post(it) }
    }

    override fun onDestroyView() {
        // Takes the pending tick held in countDown off the handler, so it does not keep firing
        // after the view is gone.
        countDown?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }
}
