/*
 * Shows the side bar entries in a vertical list. The adapter lives as long as the fragment, so
 * setItems works before or after the view exists, and a recreated view reuses the same data.
 */
package sidebar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.model.HomeDInfoResponse
import home.sidebar.SideBarAdapter

/**
 * The home side bar: the driver's tool entries in a list.
 */
class SidebarFragment : Fragment() {

    val adapter = SideBarAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // Qualified because inside apply, a plain adapter means the RecyclerView's own
            // property.
            adapter = this@SidebarFragment.adapter
        }
    }

    fun setItems(items: List<HomeDInfoResponse.SideBarItem>?) {
        adapter.setData(items)
    }
}
