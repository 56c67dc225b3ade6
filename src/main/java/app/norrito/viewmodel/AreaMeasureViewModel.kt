/*
 * Records a walked boundary from location fixes and keeps running area and perimeter values, then
 * saves it as an area. addPoint drops weak fixes, stores accepted points with their details and
 * recomputes area in mu and perimeter after each point. uploadPhoto uploads the screenshot first.
 * On success, launchSave builds the form map from the current fields and submits it.
 * pendingUploads counts running save jobs: callers raise it before uploadPhoto, and each job
 * lowers it once, either on upload failure or after the submit finishes.
 */
package app.norrito.viewmodel

import android.location.Location
import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import calcarea.AreaRepository
import com.mapbox.geojson.Point
import com.quavibex.user.tools.calc_area.model.AreaGsonHelper
import com.quavibex.user.tools.calc_area.model.LocationDetailBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.znet.model.NetResult
import app.geo.CoordTransform
import app.geo.GeoUtil
import app.geo.PlaybackPrefs
import kotlinx.coroutines.launch
import app.map.MapStyle
import app.map.MeasureType
import app.model.types.FileCategory
import app.advert.ApiRepository
import app.log.FormatUtils.formatFloat
import app.log.ToastUtils.showLong

class AreaMeasureViewModel : BaseViewModel() {

    val pointCount = ObservableData<Int>(0)

    /**
     * 缓存所有点，用于计算路径长度和面积
     */
    val points = ArrayList<Point>()
    /**
     * Parallel to points, with one entry per accepted fix plus its star count. It is sent as JSON
     * under "points" when saving.
     */
    val locationDetails = ArrayList<LocationDetailBean>()

    val areaMu = ObservableField<String>("0")
    private val repository = AreaRepository()
    val perimeter = ObservableField<String>("0")
    /**
     * Parsed with Integer.valueOf on every fix, so it must hold a numeric string; it starts as
     * "0".
     */
    val starCount = ObservableField<String>("0")
    val loading = ObservableField<Boolean>(false)
    val address = ObservableField<String>("")
    val loadingMessage = ObservableField<String>()

    fun addPoint(location: Location): Point? {
        // 定位精度越低越准，一般10米精度就可以接受了；大于0的速度表示移动
        if (location.accuracy < 10 && location.speed > 0 && Integer.valueOf(starCount.get()) > 4) {
            // Example: a fix with accuracy 8, speed 1.2 and 6 stars is kept, while a fix with
            // speed 0 or only 4 stars returns null.
            val point = Point.fromLngLat(location.longitude, location.latitude)
            points.add(point)
            locationDetails.add(LocationDetailBean(location, Integer.valueOf(starCount.get())))
            // 面积及周长
            val mianji = GeoUtil.calculateArea(points)
            // areaValue keeps the raw square meters for saving; for example, 1334 square meters
            // gives areaMu of 1334 / 667 = 2.
            areaValue = mianji
            // 平方米换算为亩，1亩约667平方米
            areaMu.set(formatFloat(mianji / 667f))
            perimeter.set(formatFloat(GeoUtil.calculatePerimeter(points)))
            return point
        }
        return null
    }

    /** 地块保存是否成功 */
    val saveSuccess = ObservableData<Boolean>()
    /** 进行中的截图上传及地块保存任务数量 */
    val pendingUploads = ObservableField<Int>(0)

    /**
     * Call once before each uploadPhoto.
     */
    fun incrementPending() { pendingUploads.set(pendingUploads.get()?.plus(1)) }
    fun decrementPending() {
        val current = pendingUploads.get() ?: 0
        // Stops the counter from going below zero.
        if (current > 0) pendingUploads.set(current - 1)
    }

    /**
     * 根据用户输入名称，进行截图保存、地块信息保存
     */
    fun uploadPhoto(name: String?, address: String?, files: List<UploadFileResourceBean>) {
        //上传截图
        viewModelScope.launch {
            // 上传截屏文件
            uploadRepository.uploadImages(FileCategory.NORMAL_FILE.type, files)
                .let { netResult ->
                    when (netResult) {
                        is NetResult.Success -> {
                            // Only the first returned file path is saved as areaPic.
                            launchSave(name, address, netResult.data?.list?.get(0)?.path)
                        }

                        is NetResult.Error -> {
                            // The upload failed, so no save runs; the count is lowered here
                            // instead.
                            decrementPending()
                            showLong(netResult.exception.message ?: "截图上传失败")
                        }
                    }
                }
        }
    }

    /**
     * Square meters from the last accepted point; null until one is accepted.
     */
    var areaValue : Float? = null
    private val uploadRepository = ApiRepository()
    private fun launchSave(name: String?, address: String?, areaPic: String?){
        viewModelScope.launch {
            val map = HashMap<String, String>()
            name?.let {
                map["name"] = name
            }
            map["type"] = "2"
            val style = MapStyle.NORMAL.value
            // The layer style is read from stored preferences for the around-measure type, with
            // the normal map style passed in.
            map["layerType"] = PlaybackPrefs.getLayerStyle(MeasureType.AROUND_MEASURE.value, style).toString()
            areaMu.get()?.let {
                map["areaMu"] = it
            }
            areaValue?.let {
                map["areaSquareMeter"] = formatFloat(it).orEmpty()
                // Hectares are square meters divided by 10000, so 6670 gives 0.667.
                map["areaHectare"] = formatFloat(it / 10000).orEmpty()
            }
            perimeter.get()?.let {
                map["perimeter"] = it
            }
            // 包含原始点位信息
            map["points"] = AreaGsonHelper.locationDetailsToJson(locationDetails)
            address?.let {
                map["address"] = it
            }
            areaPic?.let {
                map["areaPic"] = it
            }
            points.firstOrNull()?.let {
                // The first point is converted from GCJ to WGS coordinates; index 0 is the
                // longitude and index 1 the latitude.
                val wgs = CoordTransform.gcjToWgsDelta(it.longitude(), it.latitude())
                map["areaLat"] = "${wgs[1]}"
                map["areaLng"] = "${wgs[0]}"
            }
            repository.submitArea(map).let { netResult ->
                when (netResult) {
                    is NetResult.Success -> {
                        // Only success is reported; on error saveSuccess is left unchanged.
                        saveSuccess.setValue(true)
                    }

                    is NetResult.Error -> {
                        showLong(netResult.exception.message ?: "地块信息保存失败！")
                    }
                }
            }
            // Runs after either result, closing the job that uploadPhoto started.
            decrementPending()
        }

    }
}
