/*
 * Binds order-card items into a multitype RecyclerView list. The binder inflates the card layout
 * and hands the caller's two callbacks and optional travel id to each view holder it creates. On
 * every bind, the holder fills the title, price, tags and two text rows. It then waits for the
 * next layout pass to cap each row's left text width so the right text keeps room. Taps on the
 * card or the grab button go through ClickFilter, pass the item's order info to the matching
 * callback and send a tracking event.
 */
package sfc.home.ordercard

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.tools.applyGradientColors
import com.didi.sdk.foundation.tools.setTextOrHideWithCallback
import com.didi.sdk.tools.utils.ClickFilter
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.color
import com.didi.sdk.tools.utils.ktx.dimensionPixelSize
import com.didi.sdk.tools.utils.ktx.parseColor
import me.drakeet.multitype.ItemViewBinder
import sfc.home.item.HomeListItem
import sfc.home.ordercard.databinding.ItemOrderCardBinding

/**
 * The travel id only affects tracking: a null or empty id reports the page as "sfc_home", any
 * other value as "sfc_join_order".
 */
class OrderCardAdapter(
    private val inviteBlock: (data: SFCOrderResponse.OrderInfo?, cheatModel: BroadOrderCheatModel?) -> Unit,
    private val cardClickBlock: (data: SFCOrderResponse.OrderInfo?) -> Unit,
    private val travelId: String? = null
) :
    ItemViewBinder<HomeListItem.OrderCardItem, OrderCardAdapter.OrderCardViewHolder>() {

    override fun onBindViewHolder(holder: OrderCardViewHolder, item: HomeListItem.OrderCardItem) {
        // The adapter position lets bind give only the first card a top margin.
        holder.bind(item, holder.absoluteAdapterPosition)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OrderCardViewHolder {
        val binding = ItemOrderCardBinding.inflate(inflater, parent, false)
        return OrderCardViewHolder(binding, inviteBlock, cardClickBlock, travelId)
    }

    class OrderCardViewHolder(
        private val binding: ItemOrderCardBinding,
        private val inviteBlock: (data: SFCOrderResponse.OrderInfo?, cheatModel: BroadOrderCheatModel?) -> Unit,
        private val cardClickBlock: (data: SFCOrderResponse.OrderInfo?) -> Unit,
        private val travelId: String?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder's lambdas capture the item
         * now shown rather than an earlier one.
         */
        private fun bindClickListeners(item: HomeListItem.OrderCardItem) {
            binding.grabButton.setOnClickListener {
                onInviteClick(item, it)
            }
            binding.root.setOnClickListener {
                onCardClick(item, it)
            }
        }

        private fun onCardClick(data: HomeListItem.OrderCardItem, v: View) {
            // Rapid repeat taps return here, before the callback and the tracking event.
            if (ClickFilter.isFastClick()) return

            cardClickBlock.invoke(data.orderInfo)
            Tracker.getInstance().trackEvent("hh_sfc_ordercard_ck", trackParams(data))
        }

        private fun onInviteClick(data: HomeListItem.OrderCardItem, v: View) {
            if (ClickFilter.isFastClick()) return
            // The cheat model is read from the button at tap time, so the callback gets whatever
            // the button holds at that moment.
            inviteBlock.invoke(data.orderInfo, binding.grabButton.getCheatModel())
            Tracker.getInstance().trackEvent("hh_sfc_ordercard_invite_ck", trackParams(data))
        }

        /**
         * For example, travelId "t1" and orderId "o9" give travel_id=t1, order_id=o9,
         * page=sfc_join_order; a missing order id is sent as null.
         */
        private fun trackParams(data: HomeListItem.OrderCardItem): Map<String, Any?> {
            val orderId = data.orderInfo?.detail?.orderId
            return mapOf(
                "travel_id" to travelId,
                "order_id" to orderId,
                "page" to if (TextUtil.isEmpty(travelId)) "sfc_home" else "sfc_join_order"
            )
        }

        fun bind(data: HomeListItem.OrderCardItem, position: Int) {
            val item = data.orderInfo
            binding.grabButton.setButtonText(item?.detail?.orderId)
            binding.tvMatchText.setTextOrHideWithCallback(item?.subtitle?.text)
            binding.tvTitle.text = item?.title?.text

            // Missing fields become empty strings, so measureText always gets a value and an
            // absent text measures 0 wide.
            val primaryText = item?.detail?.matchText ?: ""
            val secondaryText = item?.detail?.subText ?: ""
            // Once laid out, cap the primary text width so the secondary text keeps its share of the row
            binding.containerTop.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself so the cap is applied once per bind rather than
                    // on every later layout.
                    binding.containerTop.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.tvPrimary.setLayoutParams(
                        binding.tvPrimary.layoutParams.let {
                            // For example, with a 600px row, a 50px address space and a secondary
                            // text measuring 200px, the secondary share is min(200, 300) = 200.
                            // That leaves 350 for the primary, so a 420px primary text is capped
                            // to 350. A 400px secondary text would be limited to 300, leaving 250.
                            val maxSecondarySize = binding.containerTop.width / 2
                            val maxPrimarySize =
                                binding.containerTop.width - ADDRESS_SPACE_WIDTH - minOf(
                                    binding.tvSecondary.paint.measureText(secondaryText).toInt(),
                                    maxSecondarySize
                                )
                            it.width = minOf(
                                binding.tvPrimary.paint.measureText(primaryText).toInt(),
                                maxPrimarySize
                            )
                            it
                        }
                    )
                }
            })
            // The texts are set now, while the width cap only arrives in the layout callback
            // above.
            binding.tvPrimary.text = primaryText
            binding.tvSecondary.text = secondaryText

            val primaryBottomText = item?.detail?.label ?: ""
            val secondaryBottomText = item?.detail?.bottomText ?: ""
            // Same width capping for the bottom row
            binding.containerBottom.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.containerBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.tvBottomPrimary.setLayoutParams(
                        binding.tvBottomPrimary.layoutParams.let {
                            // Same formula as the top row, applied to the label and bottomText.
                            val maxSecondarySize = binding.containerBottom.width / 2
                            val maxPrimarySize =
                                binding.containerBottom.width - ADDRESS_SPACE_WIDTH - minOf(
                                    binding.tvBottomSecondary.paint.measureText(secondaryBottomText)
                                        .toInt(),
                                    maxSecondarySize
                                )
                            it.width = minOf(
                                binding.tvBottomPrimary.paint.measureText(primaryBottomText).toInt(),
                                maxPrimarySize
                            )
                            it
                        }
                    )
                }
            })
            // This assigns the raw label, which may be null, while the width above was measured on
            // its empty-string fallback.
            binding.tvBottomPrimary.text = item?.detail?.label
            binding.tvBottomSecondary.text = secondaryBottomText

            binding.tvPrice.text = TextUtil.highlightText(
                item?.price?.text,
                17,
                R.color.color_FA6528.color,
                true
            )
            binding.grabButton.text = item?.badge?.text
            // Only position 0 or lower gets the 10dp top margin; later cards get 0, so cards stack
            // without a gap.
            binding.root.layoutParams = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = if (position > 0) 0 else R.dimen._10_dp.dimensionPixelSize
            }
            // Tags are copied into a new ArrayList, and null tags become an empty list.
            binding.tagList.setData(ArrayList(item?.tags ?: emptyList()))
            val tagModel = item?.topRightTag
            // Both branches set the tag container margin and the tag visibility, so a recycled
            // holder never keeps the previous card's tag state.
            if (tagModel != null && tagModel.shown) {
                (binding.tagContainer.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    R.dimen._25_dp.dimensionPixelSize
                binding.tvTag.visibility = View.VISIBLE
                val defColor = R.color.color_FEF2E9
                // Each gradient end falls back to the FEF2E9 color resource passed as the default.
                val startColor = tagModel.startColor.parseColor(defColor)
                val endColor = tagModel.endColor.parseColor(defColor)
                binding.tvTag.background =
                    GradientDrawable().applyGradientColors(
                        startColor,
                        endColor,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0f,
                        R.dimen._16_dp.dimensionPixelSize.toFloat(),
                        0f,
                        R.dimen._8_dp.dimensionPixelSize.toFloat()
                    )
                binding.tvTag.text = tagModel.label
                binding.tvTag.setTextColor(tagModel.textColor.parseColor(R.color.color_white))
            } else {
                binding.tvTag.visibility = View.GONE
                (binding.tagContainer.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    R.dimen._15_dp.dimensionPixelSize
            }
            // Listeners are attached after all views are filled, with the same item that was just
            // bound.
            bindClickListeners(data)
        }


    }

    companion object {
        /**
         * Resolved once when the companion object initializes. It is the gap reserved between
         * primary and secondary text in both width calculations.
         */
        private val ADDRESS_SPACE_WIDTH = R.dimen._18_dp.dimensionPixelSize
    }
}
