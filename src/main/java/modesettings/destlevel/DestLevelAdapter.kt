/*
 * Shows a list of RealItems.IsDirect options as RecyclerView rows, one per item. Each row's look
 * comes from its item's selected flag: 1 gets a rounded theme gradient with white text, anything
 * else gets a drawable background with dark text. Tapping an unselected row reports its title to
 * ModeSettingsManager, clears the flag on every item, sets its own and rebinds all rows. The
 * adapter changes the passed-in items in place, so the selection lives in those objects.
 */
package modesettings.destlevel

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.core.modesettings.ModeSettingsManager
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class DestLevelAdapter(
    private val context: Context,
    private val list: ArrayList<RealItems.IsDirect>
) : RecyclerView.Adapter<DestLevelAdapter.DestLevelHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DestLevelHolder, position: Int) {
        val item = list[position]
        holder.levelTitleTV.text = item.title
        holder.levelDescTV.text = item.desc
        if (item.selected == 1) {
            val colorList = listOf(
                ThemeConfig.getInstance().gradientStartColor(), ThemeConfig.getInstance().gradientEndColor()
            )
            // The gradient uses the theme's start and end color strings with a 10 dp radius on
            // every corner, converted to pixels.
            holder.itemView.background =
                GradientDrawable().buildGradient(
                    colorStrList = colorList,
                    topLeftRadius = RADIUS_DP.dpToPx(),
                    topRightRadius = RADIUS_DP.dpToPx(),
                    bottomLeftRadius = RADIUS_DP.dpToPx(),
                    bottomRightRadius = RADIUS_DP.dpToPx(),
                )
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.color_969699))
        }
        holder.itemView.setOnClickListener {
            // Only rows whose flag is exactly 0 react, so tapping the highlighted row neither
            // reports nor redraws.
            if (item.selected == 0) {
                ModeSettingsManager.onDestLevelSelected(item.title)
                // Clearing every flag before setting this one leaves exactly one selected item
                // after a tap.
                list.forEach {
                    it.selected = 0
                }
                item.selected = 1
                // Redrawing every row is what repaints the previously selected row as unselected.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the parsed color, or the default when the string is null or Color.parseColor throws
     * on an unknown format.
     */
    private fun String?.parseColorOr(@ColorInt defaultColor: Int): Int {
        return if (this != null) {
            runCatching { Color.parseColor(this) }.getOrDefault(defaultColor)
        } else {
            defaultColor
        }
    }

    /**
     * Uses the system display metrics, not the context's; for example 10 dp at density 3.0 gives
     * 30 px.
     */
    private fun Float.dpToPx(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

    private fun GradientDrawable.buildGradient(
        colorStrList: List<String?>?,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
    ): GradientDrawable {
        var isColorSet = false
        // With two or more strings, each one that fails to parse becomes transparent rather than
        // dropping out of the gradient.
        if (colorStrList != null && colorStrList.size >= 2) {
            setColors(colorStrList.map { it.parseColorOr(Color.TRANSPARENT) }.toIntArray())
            isColorSet = true
        }
        // With fewer than two strings the fill is one solid color: the first entry if it parses,
        // otherwise transparent.
        if (!isColorSet) {
            // 不指定颜色时，默认设置为透明
            setColor(colorStrList?.getOrNull(0).parseColorOr(Color.TRANSPARENT))
        }

        orientation = gradientOrientation
        // cornerRadii takes an x,y pair per corner in the order top-left, top-right, bottom-right,
        // bottom-left.
        cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestLevelHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.hh_modesettings_dest_level_item_layout, parent, false)
        return DestLevelHolder(view)
    }

    class DestLevelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val levelTitleTV: TextView = itemView.findViewById(R.id.dest_level_title)
        val levelDescTV: TextView = itemView.findViewById(R.id.dest_level_desc)
    }

    companion object{
        private const val RADIUS_DP = 10f
    }
}
