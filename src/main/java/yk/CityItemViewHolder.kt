/*
 * Shows a city name in a list row and, when the row is tapped, hands that city's address back to
 * the hosting Activity as its OK result and finishes it.
 */
package yk

import android.app.Activity
import android.content.Intent
import android.view.View
import ek.ItemCityBinding
import wk.CityListItem

class CityItemViewHolder(val binding: ItemCityBinding) : BaseViewHolder(binding.root) {

    override fun bind(data: ItemData?, position: Int) {
        // A null or non-CityListItem payload yields null, so the name is cleared and a tap returns
        // a null address.
        val cityItem = data?.data as? CityListItem
        binding.cityName.text = cityItem?.address?.cityName
        binding.root.setOnClickListener { onItemClick(this, cityItem, it) }
    }

    companion object {
        private fun onItemClick(holder: CityItemViewHolder, cityItem: CityListItem?, v: View) {
            val context = holder.binding.root.context
            if (context is Activity) {
                val data = Intent()
                data.putExtra(
                    "result_city_data",
                    cityItem?.address
                )
                context.setResult(Activity.RESULT_OK, data)
                context.finish()
            }
        }
    }
}
