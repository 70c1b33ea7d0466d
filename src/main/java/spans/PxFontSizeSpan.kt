/*
 * Span that forces one float text size on the text it covers.
 */
package spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Sets the text size in pixels, fractions kept (AbsoluteSizeSpan takes whole pixels only).
 */
class PxFontSizeSpan(private val sizePx: Float) : MetricAffectingSpan() {

    /**
     * Measuring and drawing use the same size, so line metrics match the drawn glyphs.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSize = sizePx
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSize = sizePx
    }
}
