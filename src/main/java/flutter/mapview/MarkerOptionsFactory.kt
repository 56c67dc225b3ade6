/*
 * Builds Mapbox point-annotation options from coordinates or a Point, with a drawable resource
 * decoded as the icon. The coordinate overload turns longitude and latitude into a Point and
 * delegates to the Point overload. Both overloads default the icon to measure_point. The view uses
 * the Point overload for its selection marker and the coordinate overload for addMarker.
 */
package flutter.mapview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.quavibex.map_plugin.R

object MarkerOptionsFactory {
    /**
     * 创建 Marker
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param resourcesId marker icon resource id
     * @return marker 配置
     */
    fun createMarkerOptions(
        context: Context,
        @FloatRange(from = -180.0, to = 180.0) longitude: Double,
        @FloatRange(from = -90.0, to = 90.0) latitude: Double,
        @SuppressLint("ResourceType") @DrawableRes resourcesId: Int = R.drawable.measure_point
    ): PointAnnotationOptions {
        // Point.fromLngLat takes longitude first, so (116.4, 39.9) becomes a point at longitude
        // 116.4, latitude 39.9.
        val point = Point.fromLngLat(longitude, latitude)
        return createMarkerOptionsForPoint(
            context,
            point,
            resourcesId
        )
    }


    fun createMarkerOptionsForPoint(
        context: Context,
        point: Point,
        @SuppressLint("ResourceType") @DrawableRes resourcesId: Int = R.drawable.measure_point
    ): PointAnnotationOptions {
        // The resource is decoded into a new bitmap on every call.
        return PointAnnotationOptions()
            .withPoint(point)
            .withIconImage(BitmapFactory.decodeResource(context.resources, resourcesId))
    }
}
