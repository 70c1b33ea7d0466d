/*
 * Shows the SFC order list under a county and popular-area filter bar. The view model delivers
 * filter choices and order pages through LiveData, and the presenter keeps the current picks and
 * asks it for page one. A card callback starts the pre-grab check, and a FilterResetEvent on the
 * default EventBus clears the picks and reloads.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.FilterCallbacks
import com.didi.sdk.business.core.sfc.home.widget.FilterItemView
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import event.FilterResetEvent
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sfc.home.item.HomeListItem
import sfc.home.ordercard.OrderCardAdapter

/**
 * 顺风车可接订单列表: 按区县和热门商圈筛选
 */
class MatchOrderListFragment : Fragment() {
    private lateinit var viewModel: SFCMatchOrderListViewModel
    /**
     * This is lateinit and set in onViewCreated, so getFilterPresenter throws if it is called
     * earlier.
     */
    private lateinit var filterPresenter: SFCFilterPresenter
    /**
     * Null until onViewCreated; kept for the reset handler and the companion helpers.
     */
    private var filterLayout: SFCFilterLayout? = null
    /**
     * Written only through saveAddressEvent, and cleared to null on a filter reset.
     */
    var addressEvent: FilterCallbacks.AddressEvent? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sfc_fragment_match_order_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(SFCMatchOrderListViewModel::class.java)
        filterPresenter = SFCFilterPresenter(viewModel)
        val layout = view.findViewById<SFCFilterLayout>(R.id.sfc_filter_layout)
        filterLayout = layout
        layout.setFilterResetListener(MatchOrderListFragmentFilterResetListener())
        layout.addressList.setAddressSelectListener(MatchOrderListFragmentAddressSelectListener(this))
        layout.addressList.setPopularAddressListener(MatchOrderListFragmentPopularAddressListener(this))
        // The observers use viewLifecycleOwner, so they detach with the view and a new view
        // subscribes afresh.
        viewModel.globalDestCountyData.observe(viewLifecycleOwner, object : Observer<List<Address>?> {
            override fun onChanged(value: List<Address>?) = layout.addressList.setAddresses(value)
        })
        viewModel.globalBusinessAreaData.observe(viewLifecycleOwner, object : Observer<List<Address>?> {
            override fun onChanged(value: List<Address>?) = layout.addressList.setPopularAddresses(value)
        })
        val orderAdapter = MultiTypeAdapter()
        // The first callback starts the check only when order, detail and orderId are all
        // non-null; the second does nothing.
        orderAdapter.register(HomeListItem.OrderCardItem::class.java, OrderCardAdapter({ order, _ ->
            order?.detail?.orderId?.let { viewModel.checkStriveOrder(it) }
        }, {}))
        view.findViewById<RecyclerView>(R.id.sfc_order_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
        }
        viewModel.orderListData.observe(viewLifecycleOwner, object : Observer<List<SFCOrderResponse.OrderInfo>> {
            override fun onChanged(value: List<SFCOrderResponse.OrderInfo>) {
                // Each post replaces every item, since the view model sends the whole accumulated
                // list.
                orderAdapter.items = value.map { HomeListItem.OrderCardItem(it) }
                orderAdapter.notifyDataSetChanged()
            }
        })
        // The presenter is new here, so page one loads unfiltered alongside the filter lists.
        viewModel.loadFilters()
        filterPresenter.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Resets arrive only between onStart and onStop, and onViewCreated has set filterPresenter
        // before either runs.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onFilterReset(event: FilterResetEvent) {
        addressEvent = null
        filterPresenter.reset()
        filterLayout?.showDefaults()
        filterPresenter.refresh()
    }

    companion object {
        /**
         * The setter is private, so outside code stores a pick through this helper.
         */
        fun saveAddressEvent(fragment: MatchOrderListFragment, event: FilterCallbacks.AddressEvent) {
            fragment.addressEvent = event
        }

        fun getFilterPresenter(fragment: MatchOrderListFragment) = fragment.filterPresenter

        /**
         * Both bar-item getters return null before onViewCreated.
         */
        fun getCountyFilterItem(fragment: MatchOrderListFragment): FilterItemView? = fragment.filterLayout?.countyItem

        fun getPopularFilterItem(fragment: MatchOrderListFragment): FilterItemView? = fragment.filterLayout?.popularItem

        fun closeFilterPanel(fragment: MatchOrderListFragment) {
            fragment.filterLayout?.closePanel()
        }

        /**
         * Example: type "area", name "X" and no county give filter_type=area, content=X,
         * county=null.
         */
        fun buildTrackParams(fragment: MatchOrderListFragment, type: String, name: String?): Map<String, Any?> =
            mapOf("filter_type" to type, "content" to name, "county" to fragment.filterPresenter.county?.name)
    }
}
