/*
 * Defers view lookup to the first bind. bindItem calls initView once per holder and then bind for
 * every item, so subclasses find their views in initView and only set values in bind.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of [BaseAdapter]: finds its views once (initView), then binds each item.
 */
abstract class BaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var onItemClickListener: View.OnClickListener? = null

    private var viewsFound = false

    open fun initView(itemView: View) {}

    abstract fun bind(itemData: T, position: Int)

    open fun setItemEnabled(enabled: Boolean) {
        itemView.isEnabled = enabled
    }

    internal fun bindItem(itemData: T, position: Int) {
        if (!viewsFound) {
            initView(itemView)
            viewsFound = true
        }
        bind(itemData, position)
    }
}
