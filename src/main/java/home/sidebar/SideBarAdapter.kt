/*
 * Binds sidebar items from the home screen's response to list rows. The adapter inflates one row
 * layout per holder, and each holder's bind fills in the icon, label, optional tip badge and red
 * dot from one item. initView looks up the child views once and stores them in fields that bind
 * and bindTips then update. The icon comes from the item's URL or, when that is empty, from a
 * bundled drawable picked by a config flag. The label color follows the dark or light theme
 * setting.
 */
package home.sidebar

import adapter.BaseAdapter
import adapter.BaseHolder
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeDInfoResponse
import com.didi.sdk.foundation.tools.getDimenPixelSize
import com.didi.sdk.foundation.tools.parseColor
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.parseColorOr
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

class SideBarAdapter : BaseAdapter<HomeDInfoResponse.SideBarItem, SideBarAdapter.SideBarHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideBarHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.hh_home_layout_side_bar_item, parent, false)
        return SideBarHolder(v)
    }

    class SideBarHolder(itemView: View) : BaseHolder<HomeDInfoResponse.SideBarItem>(itemView) {

        private var iconView: NetImageView? = null

        private var contentText: KfTextView? = null

        private var redDotView: NetImageView? = null

        private var tipsView: KfTextView? = null

        override fun bind(itemData: HomeDInfoResponse.SideBarItem, position: Int) {
            setItemEnabled(true)
            // An empty URL falls back to a local drawable, and the fun-order flag decides which
            // one.
            if (itemData.mToolIconUrl.isEmpty()) {
                if (BusinessConfig.getInstance().isFunOrderEnabled) {
                    iconView?.loadResource(R.drawable.hh_home_ic_fun_order_go_pick_station_default)
                } else {
                    iconView?.loadResource(R.drawable.hh_home_icon_go_pick_station_default)
                }
            } else {
                iconView?.loadUrl(itemData.mToolIconUrl)
            }
            contentText?.text = itemData.mToolName
            // This when has no else branch, so if neither theme flag is set the text color is not
            // changed here.
            when {
                BusinessConfig.getInstance().isDarkTheme -> {
                    contentText?.setTextColor(ContextCompat.getColor(AppHolder.getInstance().appContext, R.color.color_white))
                }
                BusinessConfig.getInstance().isLightTheme -> {
                    contentText?.setTextColor(ContextCompat.getColor(AppHolder.getInstance().appContext, R.color.color_000000))
                }
            }
            // bind tips
            bindTips(itemData)

            // The tag carries the bound item on the row view that the click listener is attached
            // to.
            itemView.setTag(itemData)
            itemView.setOnClickListener(onItemClickListener)
            // Only a value of exactly 1 shows the dot; any other value hides it, so every bind
            // overwrites the previous visibility.
            if (itemData.utilShowLittleRedDot == 1) {
                redDotView?.visibility = View.VISIBLE
            } else {
                redDotView?.visibility = View.GONE
            }
        }

        /**
         * Runs before bind can use the views; until then every field is null.
         */
        override fun initView(itemView: View) {
            super.initView(itemView)
            iconView = itemView.findViewById(R.id.icon)
            redDotView = itemView.findViewById(R.id.iv_red_dot)
            contentText = itemView.findViewById(R.id.content)
            tipsView = itemView.findViewById(R.id.tv_tips)
        }

        private fun bindTips(data: HomeDInfoResponse.SideBarItem) {
            // An empty tipsText means no tip, and the badge is hidden.
            val tipData = if (TextUtil.isEmpty(data.tipsText)) {
                null
            } else {
                data
            }
            if (tipData != null) {
                tipsView!!.visibility = View.VISIBLE
                tipsView!!.text = tipData.tipsText
                tipsView!!.setTextColor(parseColor(data.tipsTextColor, Color.BLACK))

                // Builds a new drawable on each bind: a left-to-right gradient from the start
                // color to the end color, with rounded corners and a 1dp border in the stroke
                // color.
                val bgDrawable = GradientDrawable()
                bgDrawable.colors = intArrayOf(tipData.tipsBgStartColor.parseColorOr(), tipData.tipsBgEndColor.parseColorOr())
                bgDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                bgDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                bgDrawable.cornerRadius = getDimenPixelSize(R.dimen._10_5_dp).toFloat()
                bgDrawable.setStroke(getDimenPixelSize(R.dimen._1_dp), tipData.tipsBgStrokeColor.parseColorOr())
                tipsView!!.background = bgDrawable
            } else {
                tipsView!!.visibility = View.GONE
            }
        }
    }
}
