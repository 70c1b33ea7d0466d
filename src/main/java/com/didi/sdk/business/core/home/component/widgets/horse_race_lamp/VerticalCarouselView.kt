/*
 * A ViewFlipper with one single-line TextView per banner; setData rebuilds the children and
 * setAutoPlay starts or stops flipping. Each switch slides the new line in from below and the old
 * one out upwards, 300 ms each.
 */
package com.didi.sdk.business.core.home.component.widgets.horse_race_lamp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import com.didi.sdk.business.core.home.model.HomeRewardInfo

/**
 * Vertical marquee of marketing banners: one banner line at a time, rolling upwards when auto
 * play is on; a tap reports the banner shown.
 */
class VerticalCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var onItemClick: ((HomeRewardInfo.Data.Banner) -> Unit)? = null

    init {
        // Translations are relative to the view's own height: 1 to 0 brings the incoming line from
        // one height below into place, and 0 to -1 lifts the outgoing line a full height up.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).apply { duration = 300 }

    /**
     * A null autoPlay counts as off; fromStart goes back to the first banner.
     */
    fun setAutoPlay(autoPlay: Boolean?, fromStart: Boolean) {
        if (fromStart && childCount > 0) displayedChild = 0
        if (autoPlay == true) startFlipping() else stopFlipping()
    }

    fun setData(banners: List<HomeRewardInfo.Data.Banner>) {
        removeAllViews()
        banners.forEach { banner ->
            addView(TextView(context).apply {
                // Falls back to the title when content is null.
                text = banner.content ?: banner.title
                gravity = Gravity.CENTER_VERTICAL
                isSingleLine = true
                // Reads onItemClick at tap time, so a listener set after setData still applies.
                setOnClickListener { onItemClick?.invoke(banner) }
            })
        }
    }

    fun setOnItemClickListener(listener: (HomeRewardInfo.Data.Banner) -> Unit) {
        onItemClick = listener
    }
}
