/*
 * Copies latitude and longitude from the map-outer LatLng type into the common-map LatLng type,
 * one point at a time or for a whole list.
 */
package navigation

import com.didi.map.outer.model.LatLng

/** Converts map-outer coordinates into common-map coordinates. */
class LatLngConverter {

    companion object {
        /**
         * Returns a new list in input order; an empty input gives an empty list.
         */
        fun convertAll(latLngs: List<LatLng>): List<com.didi.common.map.model.LatLng> {
            val ret = mutableListOf<com.didi.common.map.model.LatLng>()
            for (latLng in latLngs) {
                ret.add(convert(latLng))
            }
            return ret
        }

        fun convert(latLng: LatLng): com.didi.common.map.model.LatLng {
            return com.didi.common.map.model.LatLng(latLng.latitude, latLng.longitude)
        }
    }
}
