/*
 * convert shifts a point by offsets from two private series, transformLat and transformLon, which
 * are evaluated relative to 105°E, 35°N. It divides each offset by the Earth's radius of curvature
 * at that latitude to get degrees, then adds it to the input.
 */
package ly

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Datum conversion of a GPS (WGS-84) position to the GCJ-02 datum that maps in China use. Positions
 * outside China are returned unchanged.
 */
object CoordinateConverter {
    /**
     * A and EE act as an ellipsoid's semi-major axis and squared eccentricity in the radius
     * formulas in convert.
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * Returns [longitude, latitude, altitude]; the altitude is passed through.
     */
    @JvmStatic
    fun convert(longitude: Double, latitude: Double, altitude: Double): DoubleArray {
        // This is a plain rectangle, not a border test: every point inside it is shifted, and any
        // point outside it, e.g. longitude 0, comes back as given.
        if (longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271) {
            return doubleArrayOf(longitude, latitude, altitude)
        }
        // x and y are offsets from the series' origin; e.g. 105°E, 35°N gives x = 0 and y = 0.
        val x = longitude - 105.0
        val y = latitude - 35.0
        val radLat = latitude / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        // The series yield distances, and dividing by the meridian radius (for latitude) or the
        // parallel radius scaled by cos(latitude) (for longitude) at this latitude turns them into
        // degrees.
        val dLat = transformLat(x, y) * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        val dLon = transformLon(x, y) * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(longitude + dLon, latitude + dLat, altitude)
    }

    /**
     * Worked value: at x = 0, y = 0 every sine and root term is 0, so this returns -100.
     */
    private fun transformLat(x: Double, y: Double): Double {
        return -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
            (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0
    }

    /**
     * Worked value: at x = 0, y = 0 this returns 300, since all other terms vanish.
     */
    private fun transformLon(x: Double, y: Double): Double {
        return 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
            (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
    }
}
