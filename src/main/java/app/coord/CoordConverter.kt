package app.coord

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts device/map coordinates (WGS-84, from the location engine and the Tianditu map) into
 * the datum a geocoding service expects. Arrays are ordered [longitude, latitude].
 */
object CoordConverter {

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * WGS-84 to GCJ-02, the datum of the Chinese geocoding services. Points outside China are
     * returned unchanged, since GCJ-02 applies no offset there.
     */
    fun convert(lon: Double, lat: Double): DoubleArray {
        // The test is a plain longitude/latitude rectangle, so any point inside the box gets the
        // offset.
        if (outOfChina(lon, lat)) return doubleArrayOf(lon, lat)
        // Offsets are computed around lon 105, lat 35: e.g. lon 116, lat 40 gives x = 11, y = 5.
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * Math.PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // Dividing by the meridian radius of curvature a(1-e²)/(1-e²sin²φ)^1.5 times π/180 turns
        // the latitude offset from a length into degrees. The next line does the same for
        // longitude with the parallel radius a·cosφ/√(1-e²sin²φ).
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * Math.PI)
        dLon = dLon * 180.0 / (A / sqrtMagic * cos(radLat) * Math.PI)
        return doubleArrayOf(lon + dLon, lat + dLat)
    }

    /**
     * WGS-84 to CGCS2000, the datum of Tianditu. The two datums agree to a few centimetres, so
     * the coordinates carry over unchanged. Returns null for a pair that is not a valid
     * longitude/latitude, and the caller then sends its input as it is.
     */
    fun convertForTianditu(lon: Double, lat: Double): DoubleArray? {
        // Bounds are inclusive: exactly ±180 and ±90 pass.
        if (lon.isNaN() || lat.isNaN() || abs(lon) > 180.0 || abs(lat) > 90.0) return null
        return doubleArrayOf(lon, lat)
    }

    private fun outOfChina(lon: Double, lat: Double): Boolean =
        lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320.0 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }
}
