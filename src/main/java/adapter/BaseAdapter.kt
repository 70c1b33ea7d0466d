/*
 * Keeps its own copy of the item list. On every bind it hands the adapter's current click listener
 * to the holder before bindItem runs, so a listener set later reaches each holder when that holder
 * is rebound.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.View

/**
 * RecyclerView adapter holding a list of items and one click listener shared by all its holders.
 */
abstract class BaseAdapter<T, H : BaseHolder<T>> : RecyclerView.Adapter<H>() {

    private val items = ArrayList<T>()

    var onItemClickListener: View.OnClickListener? = null

    fun setData(list: List<T>?) {
        // A null list just empties the adapter.
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: H, position: Int) {
        holder.onItemClickListener = onItemClickListener
        holder.bindItem(items[position], position)
    }
}
