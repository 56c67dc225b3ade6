/*
 * Keeps the vertices of a plot being measured on a map, recomputes its area and perimeter after
 * every edit, and uploads a screenshot before submitting the result. Adding, moving, inserting and
 * undoing vertices all change markers and undoMarkers through MapMeasureHelper. Each of these
 * edits then redraws the outline from markers and refreshes the formatted statistic fields. Saving
 * runs uploadAreaPicture, which calls submitArea only if the upload succeeds; submitArea reads
 * those same statistic fields and markers to build its request. pointCount is raised by callers
 * and lowered once the save flow stops, whether it failed or finished.
 */
package app.norrito.viewmodel

import androidx.databinding.ObservableField
import app.advert.ApiRepository
import app.geo.CoordTransform
import app.geo.GeoUtil
import app.geo.MapMeasureHelper
import app.log.FormatUtils
import app.log.ToastUtils
import app.map.MapStyle
import app.model.types.FileCategory
import calcarea.AreaRepository
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.quavibex.user.tools.calc_area.model.AreaGsonHelper
import com.quavibex.user.tools.calc_area.model.LatLng
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.znet.model.NetResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * @ClassName NorriToViewModel
 * @Description 地块测量 ViewModel，管理标注点、编辑模式、面积/周长统计。
 */
class NorriToViewModel : ViewModel() {
    // ========== 数据 ==========
    private val repository = AreaRepository()

    /**
     * Vertices in drawing order; the outline, every statistic and the submitted coordinates are
     * all read from this list.
     */
    val markers = arrayListOf<PointAnnotation>()
    /**
     * Passed alongside markers to each MapMeasureHelper call; toggleAnnotation treats an
     * annotation found here as one to insert into the outline.
     */
    val undoMarkers = arrayListOf<PointAnnotation>()

    // ========== UI 状态 ==========
    val editMode = ObservableField(0)
    private val uploadHelper = ApiRepository()

    // 面积/周长统计
    val areaSquareMeter = ObservableField("0")
    /**
     * Worked example: 1334 m² gives 1334 / 667 = 2 mu and 1334 / 10000 = 0.1334 hectares before
     * formatting.
     */
    val areaMu = ObservableField("0")
    val areaHectare = ObservableField("0")
    val perimeter = ObservableField("0")
    /**
     * Never goes below zero through decrementPointCount; the save flow lowers it once it fails or
     * ends.
     */
    val pointCount = ObservableField(0)

    // 保存结果
    val saveResult = MutableLiveData<Boolean>()

    /** 获取当前标注点的 Point 列表 */
    fun getPoints(): ArrayList<Point> {
        // Builds new Point values from each marker's coordinates, so callers get a list separate
        // from markers.
        val list = arrayListOf<Point>()
        markers.forEach {
            list.add(Point.fromLngLat(it.point.longitude(), it.point.latitude()))
        }
        return list
    }

    /** 构建 LatLng 列表（用于提交） */
    private fun buildLatLngList(): ArrayList<LatLng> {
        val list = arrayListOf<LatLng>()
        markers.forEach {
            // LatLng takes latitude first, the reverse of the argument order of Point.fromLngLat.
            list.add(LatLng(it.point.latitude(), it.point.longitude()))
        }
        return list
    }

    /** 重新计算面积和周长 */
    private fun updateAreaStats() {
        val points = arrayListOf<Point>()
        markers.forEach { points.add(it.point) }
        val areaM2 = GeoUtil.calculateArea(points)
        areaSquareMeter.set(FormatUtils.formatFloat(areaM2))
        areaMu.set(FormatUtils.formatFloat(areaM2 / 667f))
        areaHectare.set(FormatUtils.formatFloat(areaM2 / 10000))
        perimeter.set(
            FormatUtils.formatFloat(
                GeoUtil.calculatePerimeter(points)
            )
        )
    }

    /** 计数+1 */
    fun incrementPointCount() {
        // If the field held null nothing would change; it starts at 0, so this normally adds one.
        pointCount.get()?.let { pointCount.set(it + 1) }
    }

    /** 计数-1 */
    fun decrementPointCount() {
        val current = pointCount.get() ?: 0
        if (current > 0) pointCount.set(current - 1)
    }

    /** 上传地块截图，成功后提交面积计算数据 */
    fun uploadAreaPicture(areaName: String?, address: String?, files: List<UploadFileResourceBean>) {
        viewModelScope.launch {
            // Only the path of the first returned entry is used; if the list is null, pic is null
            // and the area is still submitted, just without areaPic.
            val result = uploadHelper.uploadImages(FileCategory.NORMAL_FILE.type, files)
            if (result is NetResult.Success) {
                val pic = result.data.list?.get(0)?.path
                submitArea(areaName, address, pic)
            } else if (result is NetResult.Error) {
                // submitArea, which does the decrement on the other path, is never reached here,
                // so the count is lowered at this point.
                decrementPointCount()
                ToastUtils.showLong(result.exception.errorMsg ?: "截图上传失败")
            }
        }
    }

    // ========== 地图标注交互 ==========

    /** 添加新标注点 */
    fun addPoint(
        point: Point,
        pointAnnotationManager: PointAnnotationManager,
        lineAnnotationManager: PolylineAnnotationManager,
        polygonAnnotationManager: PolygonAnnotationManager
    ) {
        // Every add switches to mode 1; only undoLastPoint, called when markers is already empty,
        // sets it back to 0.
        editMode.set(1)
        markers.add(pointAnnotationManager.create(MapMeasureHelper.createMeasureMarkerOptions(point, true)))
        // The annotation just appended is read back as the last element and handed to the helper.
        val img = markers[markers.size - 1]
        MapMeasureHelper.onMarkerAdded(markers, undoMarkers, img, pointAnnotationManager)
        // Every edit path ends by redrawing from markers and recomputing stats, so the map and the
        // displayed numbers follow the same list.
        redraw(lineAnnotationManager, polygonAnnotationManager)
        updateAreaStats()
    }

    /** 处理已存在的标注点 */
    fun toggleAnnotation(
        annotation: PointAnnotation,
        pointAnnotationManager: PointAnnotationManager,
        lineAnnotationManager: PolylineAnnotationManager,
        polygonAnnotationManager: PolygonAnnotationManager
    ) {
        // An annotation in markers is treated as moved and one in undoMarkers as inserted; one in
        // neither list only triggers the redraw and recomputation.
        if (markers.contains(annotation)) {
            MapMeasureHelper.onMarkerMoved(markers, undoMarkers, annotation, pointAnnotationManager)
        } else if (undoMarkers.contains(annotation)) {
            MapMeasureHelper.onMarkerInserted(markers, undoMarkers, annotation, pointAnnotationManager)
        }
        redraw(lineAnnotationManager, polygonAnnotationManager)
        updateAreaStats()
    }

    /** 撤销最后一个标注点 */
    fun undoLastPoint(
        pointAnnotationManager: PointAnnotationManager,
        lineAnnotationManager: PolylineAnnotationManager,
        polygonAnnotationManager: PolygonAnnotationManager
    ) {
        // Removing the last marker keeps edit mode on; a further undo on the empty list is what
        // sets editMode to 0.
        if (markers.size > 0) {
            MapMeasureHelper.onMarkerRemoved(markers, undoMarkers, pointAnnotationManager)
            redraw(lineAnnotationManager, polygonAnnotationManager)
            updateAreaStats()
            return
        }
        editMode.set(0)
    }

    private fun redraw(
        lineAnnotationManager: PolylineAnnotationManager,
        polygonAnnotationManager: PolygonAnnotationManager
    ) {
        MapMeasureHelper.redrawPolyline(markers, lineAnnotationManager)
        MapMeasureHelper.redrawPolygon(markers, polygonAnnotationManager)
    }


    // ========== 保存/提交 ==========

    /** 提交面积计算数据到后台 */
    private fun submitArea(areaName: String?, address: String?, areaPic: String?) {
        viewModelScope.launch {
            val params = hashMapOf<String, String>()
            areaName?.let { params["name"] = it }
            params["type"] = "1"
            params["layerType"] = MapStyle.GPS.value.toString()
            // Uses the formatted strings shown in the UI, so the submitted figures match what the
            // user saw.
            areaMu.get()?.let { params["areaMu"] = it }
            areaSquareMeter.get()?.let { params["areaSquareMeter"] = it }
            areaHectare.get()?.let { params["areaHectare"] = it }
            perimeter.get()?.let { params["perimeter"] = it }
            val latlngs = buildLatLngList()
            params["points"] = AreaGsonHelper.latLngsToJson(latlngs)
            address?.let { params["address"] = it }
            areaPic?.let { params["areaPic"] = it }
            // Reads the first marker; with no markers the coordinates are left out.
            val firstPoint = latlngs.getOrNull(0)
            if (firstPoint != null) {
                // Only the first vertex is converted; index 0 of the result is written as
                // longitude and index 1 as latitude.
                val rawWgs = CoordTransform.gcjToWgsDelta(firstPoint.longitude, firstPoint.latitude)
                params["areaLat"] = rawWgs[1].toString()
                params["areaLng"] = rawWgs[0].toString()
            }
            val result = repository.submitArea(params)
            if (result is NetResult.Success) {
                saveResult.postValue(true)
            } else if (result is NetResult.Error) {
                ToastUtils.showLong(result.exception.errorMsg ?: "地块信息保存失败！")
            }
            // Runs after both success and failure, closing the count raised for this save.
            decrementPointCount()
        }
    }

}
