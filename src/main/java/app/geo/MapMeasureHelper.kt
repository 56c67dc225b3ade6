/*
 * Keeps a measured area on a Mapbox map in step while it is edited: vertex markers sit in one list
 * and the draggable midpoint handles between them sit in a second list. Each add, remove, move, or
 * promotion of a handle into a vertex updates both lists. With two vertices there is one handle.
 * From three vertices on there is one handle per vertex: handle i lies between vertex i and i+1,
 * and the last handle lies on the closing edge back to vertex 0. The redraw functions rebuild the
 * fill and outline from the vertices. The other helpers move the camera, reverse-geocode a point
 * into text and show the style and name dialogs.
 */
package app.geo

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.bean.GeocodeResult
import app.coord.CoordConverter
import app.databinding.DialogAmapLayerStyleBinding
import app.geocode.GeocodeRepository
import app.geocode.MapType
import app.log.AppContextHolder
import app.log.Logger
import app.log.ScreenUtils
import app.log.ToastUtils
import app.map.MapStyle
import app.map.MeasureType
import app.widget.CustomDialog
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.quavibex.user.tools.R

object MapMeasureHelper {
    
    /**
     * Every ease and fly animation below uses this value, so each camera move takes one second.
     */
    private const val ANIMATION_DURATION_MS = 1000L
    
    // region Point Calculations
    
    private fun midpoint(point1: Point, point2: Point): Point {
        // This is a plain average of the degree values, not a geodesic midpoint. For example, (10,
        // 20) and (12, 24) give (11, 22).
        val lon = (point1.longitude() + point2.longitude()) / 2.0
        val lat = (point1.latitude() + point2.latitude()) / 2.0
        return Point.fromLngLat(lon, lat)
    }
    
    // endregion
    
    // region Camera Operations
    
    
    fun easeToCurrentZoom(mapView: MapView,zoom:Double) {
        // Only the zoom is set, so the center stays where it is while the zoom eases.
        val camera = CameraOptions.Builder().zoom(zoom).build()
        mapView.getMapboxMap().easeTo(
            camera,
            MapAnimationOptions.Builder().duration(ANIMATION_DURATION_MS).build()
        )
    }
    
    fun flyToPolygonBounds(mapView: MapView, pointList: ArrayList<Point>) {
        val polygon = Polygon.fromLngLats(listOf(pointList))
        // EdgeInsets takes top, left, bottom and right, so the fitted view keeps 150 pixels free
        // at the top and 100 on the other sides.
        val cam = mapView.getMapboxMap().cameraForGeometry(
            polygon,
            EdgeInsets(150.0, 100.0, 100.0, 100.0)
        )
        // The camera jumps to the fitted view at once, and the flyTo below targets that same view.
        mapView.getMapboxMap().setCamera(cam)
        
        val cameraPlugin = mapView.camera
        cameraPlugin.flyTo(
            cam,
            MapAnimationOptions.Builder().duration(ANIMATION_DURATION_MS).build()
        )
    }
    
    // endregion
    
    // region Annotation Options
    
    fun createUserLocationOptions(point: Point): PointAnnotationOptions {
        val bitmap = BitmapFactory.decodeResource(
            AppContextHolder.getAppContext().resources,
            R.drawable.mapbox_user_location
        )
        // The bottom anchor puts the lower edge of the icon on the point. Unlike the measurement
        // markers, this marker cannot be dragged.
        return PointAnnotationOptions()
            .withPoint(point)
            .withIconAnchor(IconAnchor.BOTTOM)
            .withIconImage(bitmap)
            .withDraggable(false)
    }
    
    /**
     * Create a draggable measurement marker
     * @param point The location
     * @param start true for the full-size marker icon, false for the small midpoint icon
     */
    fun createMeasureMarkerOptions(point: Point,start:Boolean=false): PointAnnotationOptions {
        // Each call decodes a new bitmap. The default false gives the small icon that the marker
        // functions use for midpoint handles.
        val bitmap = BitmapFactory.decodeResource(
            AppContextHolder.getAppContext().resources,
            if (start)R.drawable.measure_point else R.drawable.measure_point_little
        )
        return PointAnnotationOptions()
            .withPoint(point)
            .withIconImage(bitmap)
            .withDraggable(true)
    }
    
    // endregion
    
    // region Marker Management Logic
    
    fun onMarkerAdded(
        markerList: ArrayList<PointAnnotation>,
        tempMarkerList: ArrayList<PointAnnotation>,
        annotation: PointAnnotation,
        pointAnnotationManager: PointAnnotationManager
    ) {
        // The new annotation must already be appended to markerList, so the size counts it. With 0
        // or 1 vertices there is no edge and therefore no handle.
        when (markerList.size) {
            0, 1 -> { /* no-op */ }
            2 -> {
                val point = midpoint(markerList[0].point, markerList[1].point)
                tempMarkerList.add(pointAnnotationManager.create(createMeasureMarkerOptions(point)))
            }
            else -> {
                // This handle goes on the edge between the new last vertex and the one before it.
                // With vertices A, B and C, it is the midpoint of C and B.
                val point1 = midpoint(markerList[markerList.size - 1].point, markerList[markerList.size - 2].point)
                if (markerList.size == 3) {
                    // When going from two vertices to three, the single handle stays on edge A–B,
                    // so the new edge B–C gets a new handle.
                    tempMarkerList.add(pointAnnotationManager.create(createMeasureMarkerOptions(point1)))
                } else {
                    // From four vertices on, the old last handle sat on the previous closing edge.
                    // That edge is now interior, so the handle is moved rather than created again.
                    tempMarkerList[tempMarkerList.size - 1].point = point1
                    pointAnnotationManager.update(tempMarkerList[tempMarkerList.size - 1])
                }
                // The new closing handle lies between the appended vertex and vertex 0, which
                // brings the handle count back up to the vertex count.
                val point2 = midpoint(annotation.point, markerList[0].point)
                tempMarkerList.add(pointAnnotationManager.create(createMeasureMarkerOptions(point2)))
            }
        }
    }
    
    fun onMarkerRemoved(
        markerList: ArrayList<PointAnnotation>,
        tempMarkerList: ArrayList<PointAnnotation>,
        pointAnnotationManager: PointAnnotationManager
    ) {
        // size is the count before removal. Only the last vertex is ever removed.
        val size = markerList.size
        val marker = markerList[size - 1]
        pointAnnotationManager.delete(marker)
        markerList.removeAt(size - 1)
        
        when (size) {
            0, 1 -> { }
            2 -> {
                // Going from two vertices to one leaves no edge, so the only handle is deleted
                // too.
                pointAnnotationManager.delete(tempMarkerList[0])
                tempMarkerList.clear()
            }
            3 -> {
                // Three vertices had three handles. Handles 2 and 1 are removed, index 2 first so
                // that index 1 still names the right entry. Only the handle between the two
                // remaining vertices is left.
                pointAnnotationManager.delete(tempMarkerList[size - 1])
                pointAnnotationManager.delete(tempMarkerList[size - 2])
                tempMarkerList.removeAt(size - 1)
                tempMarkerList.removeAt(size - 2)
            }
            else -> {
                // With four or more vertices, the closing handle is dropped. The handle on the
                // edge into the removed vertex then becomes the new closing handle.
                pointAnnotationManager.delete(tempMarkerList[tempMarkerList.size - 1])
                tempMarkerList.removeAt(tempMarkerList.size - 1)
                val point2 = midpoint(markerList[0].point, markerList[markerList.size - 1].point)
                tempMarkerList[tempMarkerList.size - 1].point = point2
                pointAnnotationManager.update(tempMarkerList)
            }
        }
    }
    
    fun onMarkerMoved(
        markerList: ArrayList<PointAnnotation>,
        tempMarkerList: ArrayList<PointAnnotation>,
        annotation: PointAnnotation,
        pointAnnotationManager: PointAnnotationManager
    ) {
        val size = markerList.size
        // This relies on the vertex annotation already holding its new position. Only the handles
        // on edges that touch that vertex are recomputed.
        when (size) {
            0, 1 -> { }
            2 -> {
                val point = midpoint(markerList[0].point, markerList[1].point)
                tempMarkerList[0].point = point
                pointAnnotationManager.update(tempMarkerList[0])
            }
            else -> {
                // The annotation must be a vertex in markerList. Its index decides which two
                // handles border it.
                val index = markerList.indexOf(annotation)
                when (index) {
                    0 -> {
                        // Vertex 0 borders handle 0, on the edge to vertex 1, and the last handle,
                        // on the closing edge.
                        val p1 = midpoint(markerList[index].point, markerList[index + 1].point)
                        val p2 = midpoint(markerList[index].point, markerList[markerList.size - 1].point)
                        tempMarkerList[index].point = p1
                        tempMarkerList[tempMarkerList.size - 1].point = p2
                        pointAnnotationManager.update(tempMarkerList)
                    }
                    markerList.size - 1 -> {
                        // The last vertex borders the closing handle and the handle before it.
                        val p1 = midpoint(markerList[0].point, markerList[index].point)
                        val p2 = midpoint(markerList[index].point, markerList[index - 1].point)
                        tempMarkerList[tempMarkerList.size - 1].point = p1
                        tempMarkerList[tempMarkerList.size - 2].point = p2
                        pointAnnotationManager.update(tempMarkerList)
                    }
                    else -> {
                        // Interior vertex i borders handle i toward vertex i+1 and handle i−1
                        // toward vertex i−1. For example, moving vertex 2 of five updates handles
                        // 2 and 1.
                        val p1 = midpoint(markerList[index].point, markerList[index + 1].point)
                        val p2 = midpoint(markerList[index].point, markerList[index - 1].point)
                        tempMarkerList[index].point = p1
                        tempMarkerList[index - 1].point = p2
                        pointAnnotationManager.update(tempMarkerList)
                    }
                }
            }
        }
    }
    
    fun onMarkerInserted(
        markerList: ArrayList<PointAnnotation>,
        tempMarkerList: ArrayList<PointAnnotation>,
        annotation: PointAnnotation,
        pointAnnotationManager: PointAnnotationManager
    ) {
        // Here the annotation is a handle being promoted to a vertex. Its index in tempMarkerList
        // equals the index of the vertex at the start of its edge.
        val index = tempMarkerList.indexOf(annotation)
        
        // The full-size icon makes the same annotation object serve as the new vertex instead of
        // being deleted and created again.
        annotation.iconImageBitmap = BitmapFactory.decodeResource(
            AppContextHolder.getAppContext().resources,
            R.drawable.measure_point
        )
        
        // This is computed against the vertex count. Promoting the last midpoint, the
        // closing edge, wraps the next vertex to index 0.
        var nextIndex = index + 1
        if (nextIndex >= markerList.size) nextIndex = 0
        
        tempMarkerList.removeAt(index)
        
        // Insert midpoint markers on both sides of the promoted point
        val p1 = midpoint(annotation.point, markerList[index].point)
        val p2 = midpoint(annotation.point, markerList[nextIndex].point)
        // Inserting p2 and then p1 at the same index leaves p1 at index and p2 at index + 1. This
        // matches the vertex order: vertex index, new vertex, next vertex.
        tempMarkerList.add(index, pointAnnotationManager.create(createMeasureMarkerOptions(p2)) )
        tempMarkerList.add(index, pointAnnotationManager.create(createMeasureMarkerOptions(p1)))
        
        if (markerList.size == 2) {
            // The appended vertex follows vertex 1 and closes to vertex 0, so the two new
            // midpoints swap places.
            tempMarkerList.reverse()
            // The promoted handle was the only one, on edge 0–1, so it is created again at the
            // front. The result is handles 0–1, 1–new and new–0.
            val p3 = midpoint(markerList[0].point, markerList[1].point)
            tempMarkerList.add(0, pointAnnotationManager.create(createMeasureMarkerOptions(p3)))
            markerList.add(annotation)
        } else {
            // The new vertex goes right after the start of its edge. For the closing handle, index
            // + 1 equals the size, so the vertex is appended.
            markerList.add(index + 1, annotation)
        }
    }
    
    // endregion
    
    // region Drawing
    
    fun redrawPolygon(markerList: ArrayList<PointAnnotation>, polygonAnnotationManager: PolygonAnnotationManager) {
        // Fewer than three vertices cannot enclose an area, so any earlier fill is cleared
        // instead.
        if (markerList.size > 2) {
            val points: ArrayList<Point> = ArrayList()
            
            for (i in markerList.indices) {
                val point = Point.fromLngLat(
                    markerList[i].point.longitude(),
                    markerList[i].point.latitude()
                )
                points.add(point)
            }
            
            // The first point is repeated at the end to close the ring. For example, A, B, C
            // becomes A, B, C, A.
            points.add(points[0])
            
            val polygonAnnotationOptions = PolygonAnnotationOptions()
                .withPoints(listOf(points))
            
            // Only one polygon is kept: this manager's earlier polygons are deleted before the new
            // one is created.
            polygonAnnotationManager.deleteAll()
            polygonAnnotationManager.create(polygonAnnotationOptions)
        } else {
            polygonAnnotationManager.deleteAll()
        }
    }
    
    fun redrawPolygonAndLine(
        markerList: ArrayList<Point>,
        lineAnnotationManager: PolylineAnnotationManager,
        polygonAnnotationManager: PolygonAnnotationManager
    ) {
        // Unlike redrawPolygon, with two or fewer points nothing is cleared, so an earlier fill
        // and outline stay on the map.
        if (markerList.size > 2) {
           // The ring is closed on a copy, so the caller's list does not get the extra point.
           val points= ArrayList(markerList)
            points.add(points[0])
            
            // 绘制多边形填充
            val polygonAnnotationOptions = PolygonAnnotationOptions()
                .withPoints(listOf(points))
                
            polygonAnnotationManager.deleteAll()
            polygonAnnotationManager.create(polygonAnnotationOptions)
            
            // 绘制边框
            val polylineAnnotationOptions = PolylineAnnotationOptions()
                .withLineColor(Color.parseColor("#0099FF"))
                .withPoints(points)
            
                .withLineWidth(ScreenUtils.dp2px(1f).toDouble())
            // The outline reuses the closed ring, so it draws every edge, including the closing
            // one.
            lineAnnotationManager.deleteAll()
            lineAnnotationManager.create(polylineAnnotationOptions)
        }
    }
    
    fun redrawPolyline(markerList: ArrayList<PointAnnotation>, lineAnnotationManager: PolylineAnnotationManager) {
        if (markerList.size <= 0) {
            return
        }
        val points: ArrayList<Point> = ArrayList()
        for (i in markerList.indices) {
            val point = Point.fromLngLat(
                markerList[i].point.longitude(),
                markerList[i].point.latitude()
            )
            points.add(point)
        }
        // The line always returns to the first vertex. With vertices A and B it runs A, B, A.
        points.add(points[0])
        val polylineAnnotationOptions = PolylineAnnotationOptions()
            .withLineColor(Color.parseColor("#0099FF"))
            .withPoints(points)
            .withLineWidth(ScreenUtils.dp2px(1f).toDouble())
        lineAnnotationManager.deleteAll()
        lineAnnotationManager.create(polylineAnnotationOptions)
    }
    
    // endregion
    
    // region Camera & Geocoding
    
    fun moveCameraTo(mapView: MapView, point: Point?) {
        // Only the center is set, so the current zoom is kept.
        val camera = CameraOptions.Builder().center(point).build()
        mapView.getMapboxMap().easeTo(
            camera,
            MapAnimationOptions.Builder().duration(ANIMATION_DURATION_MS).build()
        )
    }
    
    fun moveCameraAndZoom(mapView: MapView, point: Point?) {
        val camera = CameraOptions.Builder().center(point).zoom(16.0).build()
        mapView.getMapboxMap().easeTo(
            camera,
            MapAnimationOptions.Builder().duration(ANIMATION_DURATION_MS).build()
        )
    }
    
    fun reverseGeocodeAddress(pos: Point, func: (String) -> Unit) {
        // The coordinates are passed unconverted. On success the callback gets province, city and
        // county joined without separators. On failure func is never called.
        GeocodeRepository().reverseGeocode(
            pos.longitude(),
            pos.latitude(),
            LocationAddressCallback(func),
            LocationFailureLogger
        )
    }
    
    /**
     * This class implements the function type so that it can be passed as the repository's result
     * callback. invoke only forwards to onLocated.
     */
    class LocationNameCallback(private val func: (String) -> Unit) : (GeocodeResult?) -> Unit {
        override fun invoke(location: GeocodeResult?) {
            onLocated(location)
        }
        fun onLocated(location: GeocodeResult?) {
            // A null result or a null formatted address falls back to a fixed text, so func runs
            // once for each result.
            val addressStr = location?.formatted_address ?: "未知"
            func(addressStr)
            Logger.d("位置信息11$location")
        }
    }
    class LocationAddressCallback(private val func: (String) -> Unit) : (GeocodeResult?) -> Unit {
        override fun invoke(location: GeocodeResult?) {
            onLocated(location)
        }
        fun onLocated(location: GeocodeResult?) {
            // If the result or its address component is null, func is not called at all.
            location?.addressComponent?.let {
                func(it.province + it.city + it.county)
            }
            Logger.d("位置信息11$location")
        }
    }
    
    /**
     * A failure still yields a value: func receives the same fallback text that
     * LocationNameCallback uses.
     */
    class LocationNameFailureCallback(private val func: (String) -> Unit) : () -> Unit {
        override fun invoke() {
            func("未知")
            Logger.d("位置信息失败")
        }
    }
    
    object LocationFailureLogger : () -> Unit {
        override fun invoke() {
            Logger.d("位置信息失败")
        }
    }
    
    fun reverseGeocodeWithConversion(pos: Point, func: (String) -> Unit) {
        val geocodeDelegate = GeocodeRepository()
        // The converted pair is read by position: index 0 as longitude and index 1 as latitude.
        val p3=CoordConverter.convert(pos.longitude(), pos.latitude())
        // Both success and failure end in func, so the caller always gets a string.
        geocodeDelegate.reverseGeocodeWithType(
            p3[0],
            p3[1],
            LocationNameCallback(func),
            LocationNameFailureCallback(func),
            MapType.JU_MEI
        )
    }
    
    // endregion
    
    // region UI Helpers
    
    fun showMeasureModeDialog(
        context: Context?,
        measureType: MeasureType,
        func: (Int) -> Unit
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_amap_layer_style_layout, null)
        val dialog = CustomDialog.Builder(context)
            .setContentView(view)
            .create() // 创建一个 Dialog 对象
        dialog?.show()
        // The stored style is read once, with NORMAL as the default. Both buttons compare against
        // this value from when the dialog opened.
        val s= PlaybackPrefs.getLayerStyle(measureType.value, MapStyle.NORMAL.value)
        DataBindingUtil.bind<DialogAmapLayerStyleBinding>(view)?.apply {
            styleIndex=s
        }?.apply {
            // The preference is written and func is called only when the chosen style differs from
            // the stored one. The dialog is dismissed either way.
            secondListener = View.OnClickListener {
                if (s != MapStyle.NORMAL.value) {
                    PlaybackPrefs.setLayerStyle(measureType.value, MapStyle.NORMAL.value)
                    func(MapStyle.NORMAL.value)
                }
                dialog?.dismiss()
            }
            firstListener = View.OnClickListener {
                if (s != MapStyle.GPS.value) {
                    PlaybackPrefs.setLayerStyle(measureType.value, MapStyle.GPS.value)
                    func(MapStyle.GPS.value)
                }
                dialog?.dismiss()
            }
        }
    }
    
    private fun showSoftKeyboard(context: Context) {
        // toggleSoftInput flips the keyboard state, so the keyboard appears only if it is
        // currently hidden.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

   /**
    * This is the default cancel callback, for callers that do not need to react to cancel.
    */
   object NoOpAction : () -> Unit{
        override fun invoke() {}
    }

    fun showNameInputDialog(
        context: Context,
        func: (String) -> Unit,
        func2: () -> Unit =NoOpAction
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_layout, null)
        val editText = view.findViewById<EditText>(R.id.contentEv)
        editText.setHint("请输入地块名称")
        
        // The dialog is not cancelable, so only its two buttons close it.
        val dialog = CustomDialog.Builder(context)
            .setTitle("地块名称")
            .setContentView(view)
            .setCancelable(false)
            .setPositiveButton("保存") { dialog, _ ->
                if (editText.text.isNullOrBlank()) {
                    // A blank name shows a toast and returns without dismissing, so the dialog
                    // stays open.
                    ToastUtils.showShort("请输入地块名称")
                    return@setPositiveButton
                }
                dialog.dismiss()
                // The name is trimmed first. For example, "  Field 3 " arrives as "Field 3".
                func(editText.text.trim().toString())
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                func2()
            }
            .create()
        
        dialog.show()
        // 允许弹出软键盘
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        
        // The 200 ms delay lets the window appear and the field take focus before the keyboard is
        // toggled.
        editText.postDelayed({
            showSoftKeyboard(context)
        }, 200)
    }

    // endregion

}
