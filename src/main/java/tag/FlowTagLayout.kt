/*
 * Wrapping tag container: setTags rebuilds one small text view per tag, onMeasure works out the
 * rows to size the layout, and onLayout places the children using the same wrap rule.
 */
package tag

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays its tags out in rows, starting a new row when the next tag does not fit the width.
 */
class FlowTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Gap between tags and between rows, 6dp: for example, 12px at density 2.
     */
    private val spacing = (6 * resources.displayMetrics.density).toInt()

    /**
     * A null list clears the layout.
     */
    fun setTags(tags: MutableList<FlowTag>?) {
        removeAllViews()
        tags?.forEach { tag ->
            addView(TextView(context).apply { text = tag.text; textSize = 11f })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unspecified width means no limit, so every tag stays on one row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).takeIf {
            MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        } ?: Int.MAX_VALUE
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 test puts a tag wider than the whole width on a row of its own instead of
            // opening empty rows. Example with width 100, spacing 12 and tags 40 wide: after the
            // second tag x is 104, the third would reach 144, so it wraps.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // Subtracting spacing leaves out the gap after the last tag of a row.
            width = maxOf(width, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Must match the wrap test in onMeasure, here checked against the final width.
            if (x > 0 && x + child.measuredWidth > r - l) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
