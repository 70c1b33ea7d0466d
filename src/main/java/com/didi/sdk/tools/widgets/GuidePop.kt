/*
 * Builds the tooltip in two steps. The Builder collects the text, width limit, touch behaviour,
 * gravity and arrow offset, and build hands it to the private constructor. The constructor creates
 * the TextView inside the super call, fixes the touch settings, and keeps only gravity and arrow
 * offset for show.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Tooltip popup with one line of guide text, shown next to an anchor view.
 */
class GuidePop private constructor(context: Context, builder: Builder) : PopupWindow(
    TextView(context).apply {
        text = builder.text
        /**
         * 0, the default, leaves the TextView's maximum width untouched.
         */
        if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        setTextColor(Color.WHITE)
        /**
         * setPadding takes pixels, so these values do not scale with screen density.
         */
        setPadding(24, 16, 24, 16)
        setBackgroundColor(0xCC000000.toInt())
    }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val gravity = builder.gravity
    private val arrowOffset = builder.arrowOffset

    init {
        // A focusable popup takes key events, so back dismisses it. With cancelable false the
        // popup does not take focus.
        isFocusable = builder.cancelable
        isOutsideTouchable = builder.outsideTouchable
        // The drawable is transparent, so the TextView's own color is the only visible background.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the popup below the anchor, moved by x (plus the builder's arrow offset) and y. arrowX is
     * the screen x the pointer aims at; this plain popup draws no pointer.
     */
    fun show(anchor: View, x: Int, y: Int, arrowX: Int) {
        // For example, x = 10 with an arrow offset of 20 shifts the popup 30 px sideways from the
        // anchor; y passes through unchanged.
        showAsDropDown(anchor, x + arrowOffset, y, gravity)
    }

    class Builder {
        internal var text: String? = null
        internal var cancelable = true
        internal var maxWidth = 0
        internal var outsideTouchable = true
        internal var gravity = 0
        internal var arrowOffset = 0

        fun setText(text: String?) = apply { this.text = text }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setMaxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }
        fun setOutsideTouchable(touchable: Boolean) = apply { this.outsideTouchable = touchable }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setArrowOffset(offset: Int) = apply { this.arrowOffset = offset }
        fun build(context: Context) = GuidePop(context, this)
    }
}
