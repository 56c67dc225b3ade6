/*
 * Geometry over lists of Mapbox Points. The perimeter sums great-circle edge lengths and the area
 * applies the shoelace formula to scaled coordinates. Both treat the last point as joined back to
 * the first and return 0 for null input or fewer than three points.
 */
package app.geo

import app.log.Logger
import com.mapbox.geojson.Point
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoUtil {

    /**
     * 计算周长
     */
    @JvmStatic
    fun calculatePerimeter(polygonPoints: List<Point>?): Float {
        var totalPerimeter = 0f
        if (polygonPoints != null && polygonPoints.size > 2) {
            polygonPoints.forEachIndexed { index, point ->
                val nextIndex = if (index == polygonPoints.size - 1) {
                    0
                } else {
                    index + 1
                }
                val tempPerimeter = distanceBetween(
                    polygonPoints[index],
                    polygonPoints[nextIndex]
                )
                totalPerimeter += tempPerimeter
                Logger.d("tempPerimeter:$tempPerimeter,totalPerimeter:$totalPerimeter")
            }
        }
        return totalPerimeter

    }



    private fun distanceBetween(latlng1: Point?, latlng2: Point?): Float {
        if (latlng1 == null || latlng2 == null) {
            return 0f
        }
        try {
            // Whatever the names say, each point's longitude and latitude are converted from
            // degrees to radians and turned into a unit vector in a and b.
            val radlat1 = latlng1.longitude() * 0.01745329251994329
            val radlat2 = latlng1.latitude() * 0.01745329251994329
            val radlng1 = latlng2.longitude() * 0.01745329251994329
            val radlng2 = latlng2.latitude() * 0.01745329251994329
            val a = DoubleArray(3)
            val b = DoubleArray(3)
            a[0] = cos(radlat1) * cos(radlat2)
            a[1] = cos(radlat2) * sin(radlat1)
            a[2] = sin(radlat2)
            b[0] = cos(radlng1) * cos(radlng2)
            b[1] = cos(radlng2) * sin(radlng1)
            b[2] = sin(radlng2)
            val result = sqrt(
                (a[0] - b[0]) * (a[0] - b[0]) +
                        (a[1] - b[1]) * (a[1] - b[1]) +
                        (a[2] - b[2]) * (a[2] - b[2])
            )
            // The asin of half the chord between the unit vectors is half the central angle, which
            // the constant scales to an arc length; any exception yields 0.
            return (asin(result / 2) * 12742001.5798544).toFloat()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return 0f
    }


    @JvmStatic
    fun calculateArea(image: List<Point>?): Float {
        val points: List<Point> = image ?: return 0f
        if (points.size < 3) return 0f

        var area = 0.0
        val size = points.size
        for (i in 0 until size) {
            val current: Point = points[i]
            val next: Point = points[(i + 1) % size]
            // Each term is x_i·y_next minus x_next·y_i, with x the scaled longitude times the
            // cosine of that point's latitude and y the scaled latitude; the absolute value of
            // half the sum makes vertex order irrelevant.
            area += (
                    (current.longitude() * 111319.49079327357) * cos(
                        current.latitude() * 0.017453292519943295
                    )
                            *
                            (next.latitude() * 111319.49079327357)
                            - (next.longitude() * 111319.49079327357) * cos(
                        next.latitude() * 0.017453292519943295
                    )
                            *
                            (current.latitude() * 111319.49079327357))
        }
        return abs((area / 2).toFloat())
    }

}
