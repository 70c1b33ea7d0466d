/*
 * Computes the great-circle distance in metres between two coordinates, using the haversine
 * formula on a sphere of radius 6371 km. Both overloads run the same steps, one on DoubleGeo
 * values converted to Double and one on LatLng. A null argument in either gives 0.
 */
package walk.navigation

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoDistance {
    fun distance(start: DoubleGeo?, end: DoubleGeo?): Double {
        if (start == null || end == null) return 0.0
        val earthR = 6371.0
        // All coordinates are taken as Double, so equal points give 0.
        val dLat = toRadians(end.lat.toDouble() - start.lat.toDouble())
        val dLng = toRadians(end.lng.toDouble() - start.lng.toDouble())
        val lat1 = toRadians(start.lat.toDouble())
        val lat2 = toRadians(end.lat.toDouble())
        val a =
            (sin(dLat / 2) * sin(dLat / 2)
                    + sin(dLng / 2) * sin(dLng / 2) * cos(lat1) * cos(lat2))
        // Example: two points one degree of latitude apart on the same meridian give a ≈ 7.6e-5
        // and c ≈ 0.01745 rad, so the result is 6371 × 0.01745 × 1000 ≈ 111195 m.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        // Multiplying by 1000 turns kilometres into metres.
        return earthR * c * 1000
    }

    private fun toRadians(x: Double): Double {
        return x * PI / 180
    }

    /**
     * 直线距离
     * 根据地球半径和两点经纬度计算距离
     */
    fun distance(init: LatLng?, destination: LatLng?): Double {
        if (init == null || destination == null) return 0.0
        val earthR = 6371.0
        val dLat = toRadians(destination.latitude - init.latitude)
        val dLng = toRadians(destination.longitude - init.longitude)
        val lat1 = toRadians(init.latitude)
        val lat2 = toRadians(destination.latitude)
        val a =
            (sin(dLat / 2) * sin(dLat / 2)
                    + sin(dLng / 2) * sin(dLng / 2) * cos(lat1) * cos(lat2))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthR * c * 1000
    }
}
