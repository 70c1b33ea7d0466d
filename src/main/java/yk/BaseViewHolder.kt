/*
 * Base row holder; subclasses fill their views from nullable row data.
 */
package yk

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: ItemData?, position: Int)
}
