/*
 * Runs a walk-around area measurement on a Mapbox map: the user starts collection, walks the
 * boundary, and each fix accepted by AreaMeasureViewModel is drawn as a track line. loadMapStyle
 * must finish first, because its style callback creates the annotation managers and only then
 * attaches the location indicator, whose first position centres the camera and places the user
 * marker. Starting registers a satellite-status listener, sets pointCount to 1, and starts and
 * binds MLocationService; stopLocating undoes each of these. A long press names and saves the
 * plot: the polygon is framed, snapshotted and uploaded with the reverse-geocoded first point, and
 * a successful save opens AreaListActivity. pointCount is the shared flag: nonzero means a
 * measurement is running, which blocks Start and makes exit ask for confirmation.
 */
package app.calc.pointarea

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.location.GnssStatus
import android.location.GpsSatellite
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import app.norrito.viewmodel.AreaMeasureViewModel
import app.norrito.viewmodel.MeasureStateViewModel
import app.jalvoria.ToolsCodes
import app.geo.MapMeasureHelper
import app.geo.PlaybackPrefs
import com.mapbox.android.core.location.LocationEngineCallback
import app.log.FormatUtils
import app.log.Logger
import app.log.MainThread
import app.log.ScreenUtils
import app.log.SystemUtils
import app.log.ToastUtils
import app.log.UriUtils
import app.map.MapStyle
import app.map.MeasureType
import app.util.ContextDrawables
import location.LocationCallback as LocationUpdateListener
import app.widget.CustomDialog
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.quavibex.user.tools.R
import com.quavibex.user.tools.calc_area.AreaListActivity
import com.quavibex.user.tools.calc_area.CalcContainerActivity
import com.quavibex.user.tools.calc_area.service.MLocationService
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean

/**
 * 绕行测量
 */
@SuppressLint("NewApi")
class AroundMeasureFragment : BaseMeasureFragment(), LocationEngineCallback<LocationEngineResult>,
    GpsStatus.Listener, LocationUpdateListener, LocationListener {
    /**
     * Both are assigned in initViewModel. aroundVm is fragment-scoped and holds the collected
     * points, pointCount, satellite count and loading state. calcVm comes from the activity scope,
     * so its finished flag is shared with the host.
     */
    private lateinit var aroundVm: AreaMeasureViewModel
    private lateinit var calcVm: MeasureStateViewModel
    override fun getStateId(): Int = 1
    /**
     * Stays null until the indicator listener or an accepted location fix sets it; the indicator
     * listener uses null to detect its first call.
     */
    var currentPoint: Point? = null //当前的coordinate
    /**
     * Created by the first indicator position or by showUserPoint, whichever comes first, so code
     * outside those two must check isInitialized before reading it.
     */
    private lateinit var pointAnnotation: PointAnnotation // 用于显示点的Annotation
    private lateinit var pointAnnotationManager: PointAnnotationManager
    /**
     * The three managers are created only in loadMapStyle's style-loaded callback; any drawing
     * call before the style has loaded touches them uninitialised.
     */
    private lateinit var polygonAnnotationManager: PolygonAnnotationManager // 多边形注释管理器
    private lateinit var lineAnnotationManager: PolylineAnnotationManager
    private lateinit var annotationPlugin: AnnotationPlugin//注解
    /**
     * Turns on the location indicator with a custom bearing image and registers indicatorListener.
     * It is called only from the style-loaded callback, after pointAnnotationManager exists,
     * because the listener uses that manager on its first call.
     */
    private fun setupLocationComponent() {
        val map = view?.findViewById<MapView?>(R.id.mapView)
        val locationComponentPlugin: LocationComponentPlugin? = map?.let {
            it.location
        }
        //直接修改默认的图标
        locationComponentPlugin?.updateSettings {
            this.enabled = true
            this.locationPuck = LocationPuck2D(
                bearingImage = ContextDrawables.getDrawable(requireContext(), R.drawable.mapbox_user_icon_tra),
            )
        }
        locationComponentPlugin?.addOnIndicatorPositionChangedListener(indicatorListener)
    }

    /**
     * Only the first indicator position centres the camera at zoom 16 and creates pointAnnotation.
     * Later updates are ignored here because currentPoint is no longer null; the location
     * handlers move pointAnnotation, or create it if a fix comes first.
     */
    private val indicatorListener = OnIndicatorPositionChangedListener { it ->
        if (currentPoint == null) {
            val mapView = requireView().findViewById<MapView>(R.id.mapView)
            val cameraOptions = CameraOptions.Builder()
                .zoom(16.0)
                .center(it) //此处必须有，不然无效
                .build()
            mapView.getMapboxMap().setCamera(cameraOptions)
            currentPoint = it
            val pointAnnotationOptions = MapMeasureHelper.createUserLocationOptions(currentPoint!!)
            // 使用 PointAnnotationManager 创建 PointAnnotation
            pointAnnotation = pointAnnotationManager.create(pointAnnotationOptions)
        }
    }


    /**
     * Picks the style asset from the saved layer preference for around measurement, falling back
     * to the NORMAL code: a stored value of 1 selects tianditu_normal.json and any other value
     * selects tianditu.json. The style also declares a blue fill layer at 50% opacity.
     */
    private fun loadMapStyle() {
        val mappingType =
            PlaybackPrefs.getLayerStyle(
                MeasureType.AROUND_MEASURE.code,
                MapStyle.NORMAL.code
            )
        val mapStyle = if (mappingType == 1) "asset://tianditu_normal.json" else "asset://tianditu.json"
        val map = requireView().findViewById<MapView>(R.id.mapView)
        map.getMapboxMap().loadStyle(style(mapStyle) {
            addLayer(fillLayer(FILL_LAYER_ID, FILL_SOURCE_ID) {
                fillColor(Color.parseColor("#0080ff")) // 多边形区域填充色
                fillOpacity(0.5) // 多边形填充色透明度
            })
        }) {
            // Runs once the style has loaded: locks rotation and pitch, hides the logo and
            // attribution, and limits zoom to the range 1 to 18.
            val mapView = requireView().findViewById<MapView>(R.id.mapView)
            mapView.gestures.rotateEnabled = false
            mapView.gestures.pitchEnabled = false
            mapView.logo.enabled = false
            mapView.attribution.enabled = false
            val cameraBoundsOptions = CameraBoundsOptions.Builder()
                .minZoom(1.0)
                .maxZoom(18.0)
                .build()
            mapView.getMapboxMap().setBounds(cameraBoundsOptions)
            // AnnotationConfig takes the below-layer id first. The polygon layer therefore sits
            // under the line layer, the line layer under the point layer, and the point layer
            // under the layer named pitch-outline. The polygon manager reuses the fill layer and
            // source ids declared in the style above.
            annotationPlugin = mapView.annotations
            pointAnnotationManager = annotationPlugin.createPointAnnotationManager(
                AnnotationConfig("pitch-outline", POINT_LAYER_ID, POINT_SOURCE_ID)
            )
            polygonAnnotationManager = annotationPlugin.createPolygonAnnotationManager(
                AnnotationConfig(LINE_LAYER_ID, FILL_LAYER_ID, FILL_SOURCE_ID)
            )
            lineAnnotationManager = annotationPlugin.createPolylineAnnotationManager(
                AnnotationConfig(POINT_LAYER_ID, LINE_LAYER_ID, LINE_SOURCE_ID)
            )
            // Must come after the managers are created, because the indicator listener creates
            // pointAnnotation through pointAnnotationManager.
            setupLocationComponent()
        }
    }

    /**
     * Scans ActivityManager's running-service list and matches by fully qualified class name only;
     * an empty list gives false. startLocating uses it to avoid a second startService, and
     * stopLocating uses it to skip stopService when the service is not listed.
     */
    private fun isServiceRunning(cls: Class<*>): Boolean {
        var isRunning = false
        val activityManager =
            requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val serviceList = activityManager!!.getRunningServices(Int.MAX_VALUE)
        for (serviceInfo in serviceList) {
            if (cls.name == serviceInfo.service.className) {
                isRunning = true
                break
            }
        }
        return isRunning
    }

    /**
     * Set when the bind completes, while serviceBound records whether an unbindService call is
     * still owed.
     */
    var locationService: MLocationService? = null

    private val serviceClass = MLocationService::class.java
    private lateinit var serviceIntent: Intent
    var serviceBound = false
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as MLocationService.LocalBinder
            locationService = binder.getService()
            // Registers this fragment as the service's LocationUpdateListener, so the service can
            // deliver fixes to this fragment's callback methods.
            binder.getService().setListener(this@AroundMeasureFragment)
            serviceBound = true
        }

        // Only clears the flag; locationService keeps its last reference, and stopLocating then
        // skips unbindService.
        override fun onServiceDisconnected(arg0: ComponentName) {
            //在服务断开连接，会进入这里
            serviceBound = false
        }
    }


    /**
     * serviceIntent is built here, before any button can call startLocating or stopLocating, since
     * both use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceIntent = Intent(requireActivity().applicationContext, serviceClass)
        loadMapStyle()
        observeAroundState()
    }

    /**
     * When a save succeeds, pointCount returns to 0 so confirmExit no longer prompts, and loading
     * is hidden. The list screen is then opened and this activity finished on the main thread.
     */
    private fun observeAroundState() {
        aroundVm.saveSuccess.observe(viewLifecycleOwner) {
            if (it) {
                aroundVm.pointCount.setValue(0)
                aroundVm.loading.set(false)
                MainThread.post {
                    startActivity(Intent(context, AreaListActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
    }

    private var locationManager: LocationManager? = null

    /**
     * Assigned in startLocating on API 24 and above; stopLocating reads it only on that branch,
     * which runs only after startLocating has set locationManager and this field in the same call.
     */
    private lateinit var gpsCallback: GnssCallback

    /**
     * Counts satellites with a nonzero carrier-to-noise density as usable and publishes that
     * count. For example, 9 visible satellites with 4 at nonzero Cn0 give starCount "4", and
     * because 4 ≤ 4 the loading overlay is shown. Nothing here hides the overlay again; only a fix
     * that adds a point does.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    inner class GnssCallback : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            // 返回当前可见的卫星总数（在范围内）
            val count: Int = status.satelliteCount
            var usedInFixCount = 0
            if (count > 0) {
                for (i in 0 until count) {
                    val cn0 = status.getCn0DbHz(i)
                    //有效数
                    if (cn0 != 0f) {
                        usedInFixCount += 1
                    }
                }
            }
            aroundVm.starCount.set(
                usedInFixCount.toString()
            )
            if (usedInFixCount<=4){
                aroundVm.loading.set(true)
            }
            Logger.log("共获取到${count}颗卫星,其中有效${usedInFixCount}颗")
        }
    }

    /**
     * Registers satellite status through GnssCallback on API 24 and above, otherwise through the
     * GpsStatus listener. It then marks collection as running with pointCount 1, and starts and
     * binds MLocationService. Because the service is also started explicitly, it keeps running
     * apart from the binding until stopLocating calls stopService.
     */
    @SuppressLint("MissingPermission")
    private fun startLocating() {
        val manager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager //如果手机支持GNSS_HAL（Android 7.0及以上），请使用onGnssStatusChanged回调获取卫星数
        locationManager = manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gpsCallback= GnssCallback()
            manager.registerGnssStatusCallback(gpsCallback, null)
        } else {
            manager.addGpsStatusListener(this)
        }
        //开始坐标收集
        aroundVm.pointCount.setValue(1)
        //启动定位服务
        if (!isServiceRunning(serviceClass)) {
            requireActivity().startService(serviceIntent)
        }
        requireActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Reverses startLocating and can be called repeatedly. Unbinding happens only while
     * serviceBound is true, and stopService only while the service is listed as running. Before
     * startLocating has run, locationManager is null and the status listeners are skipped.
     */
    private fun stopLocating() {
        locationManager?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.unregisterGnssStatusCallback(gpsCallback)
            } else {
                this.removeGpsStatusListener(this@AroundMeasureFragment)
            }
        }

        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
        if (isServiceRunning(serviceClass)) {
            requireActivity().stopService(serviceIntent)
        }
    }

    /**
     * Stops collection and resets pointCount first, so with fewer than 3 points the measurement
     * simply ends with a toast. Otherwise the name dialog decides. Cancel restarts locating,
     * setting pointCount back to 1. Confirm removes the user marker, redraws the points as a
     * polygon and frames them; after 2500 ms it snapshots the map and uploads the saved bitmap
     * with the name.
     */
    private fun saveAroundArea() {
        aroundVm.pointCount.setValue(0)
        stopLocating()
        if (aroundVm.points.size < 3) {
            ToastUtils.showLong("画好地块才能保存")
            return
        }
        val ctx = requireContext()
        MapMeasureHelper.showNameInputDialog(
            context=ctx,
            func={ name ->
                aroundVm.incrementPending()
                pointAnnotationManager.deleteAll()
                stopLocating()
                updatePolygonAnnotations()
                val mapView = requireView().findViewById<MapView>(R.id.mapView)
                MapMeasureHelper.flyToPolygonBounds(mapView, aroundVm.points)
                MainThread.postDelayed({
                    //屏幕快照
                    val mapb: MapView = view?.findViewById<MapView>(R.id.mapView) ?: return@postDelayed
                    // The delayed block returns early if the fragment's view is gone. The snapshot
                    // shows the framed polygon only if the camera move started above has finished
                    // within the 2500 ms.
                    mapb.snapshot { bitmap: Bitmap? ->
                        val bitmapPath = UriUtils.saveBitmap(bitmap)
                        val resourceBean = UploadFileResourceBean(
                            bitmapPath
                        )
                        val fileList = java.util.ArrayList<UploadFileResourceBean>()
                        fileList.add(resourceBean)
                        // Only the first collected point is reverse-geocoded; the callback's
                        // result becomes the second argument of uploadPhoto.
                        MapMeasureHelper.reverseGeocodeWithConversion(aroundVm.points[0]){
                            aroundVm.uploadPhoto(name, it, fileList)
                        }
                    }
                }, 2500L)
            },
            func2={
                startLocating()
            }
        )
    }

    /**
     * Replaces the whole track with one 1 dp polyline through every collected point, in collection
     * order. Calling deleteAll first keeps a single line instead of stacking one per fix.
     */
    private fun drawLine() {
        val newPoints = aroundVm.points
        //定义多段线的样式和数据
        val polyline = PolylineAnnotationOptions()
            .withLineColor(Color.parseColor("#0099FF")) // 线段的颜色
            .withPoints(newPoints) // 线段的顶点，可设置为多个点的集合
            .withLineWidth(ScreenUtils.dp2px(1f).toDouble()) // 线段的宽度
        // 添加线段到地图中
        lineAnnotationManager.deleteAll()
        lineAnnotationManager.create(polyline)
    }

    /**
     * Used when saving to draw the closed shape; MapMeasureHelper redraws both the line and
     * polygon managers from the current points.
     */
    private fun updatePolygonAnnotations() {
        val newPoints = aroundVm.points
        MapMeasureHelper.redrawPolygonAndLine(
            newPoints,
            lineAnnotationManager,
            polygonAnnotationManager
        )
    }

    /**
     * Handles satellite status below API 24 in the same way as GnssCallback. On each
     * satellite-status event it counts satellites with nonzero SNR, publishes the count and shows
     * loading at 4 or fewer. The log reports maxSatellites, the capacity of the satellite list,
     * rather than the number counted.
     */
    @SuppressLint("MissingPermission")
    override fun onGpsStatusChanged(event: Int) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            val gpsStatus: GpsStatus? =
                locationManager?.getGpsStatus(null) //取当前状态
            val maxSatellites: Int? = gpsStatus?.maxSatellites
            var usedInFixCount = 0
            val allSatellites = gpsStatus?.satellites
            if (allSatellites != null) {
                val iters = allSatellites.iterator()
                while (iters.hasNext()) {
                    val gpsSatellite: GpsSatellite = iters.next()
                    val satellite = gpsSatellite.snr
                    if (satellite!=0f){
                        usedInFixCount++
                    }
                }
            }
            aroundVm.starCount.set(
                usedInFixCount.toString()
            )
            if (usedInFixCount<=4){
                aroundVm.loading.set(true)
            }
            Logger.debug(
                "onGpsStatusChanged",
                "共获取到${maxSatellites}颗卫星,其中有效${usedInFixCount}颗"
            )
        }
    }


    /**
     * Only logs the fix; points are added only in onSuccess, onLocationChanged2 and
     * onLocationResult.
     */
    override fun onLocationChanged(location: Location) {
        formatLocationInfo(location, "SystemLocation")
    }

    /**
     * Releases the status listener, the binding and the service when the fragment is destroyed;
     * stopLocating's guards skip any step that a save or exit has already done.
     */
    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        stopLocating()//记得停止定位
    }

    /**
     * A null or nonzero pointCount counts as a running measurement. A dialog then shows the given
     * message, or a default warning if it is empty. Confirming stops locating and calls
     * func(true); cancelling dismisses without calling func. With pointCount 0, func(false) is
     * called at once.
     */
    override fun confirmExit(func: (Boolean) -> Unit, message: String?) {
        val pointCount = aroundVm.pointCount.value
        if (pointCount == null || pointCount != 0) {
            val dialogMessage = if (TextUtils.isEmpty(message))
                "正在进行测量，退出后测量数据将被清空，确定退出？"
            else message
            CustomDialog.Builder(context)
                .setMessage(dialogMessage)
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("确定") { dialog, _ ->
                    stopLocating()
                    func(true)
                    dialog.dismiss()
                }
                .create()
                .show()
            return
        }
        func(false)
    }

    /**
     * Bound to the layout under ToolsCodes.LISTENER and handles the screen's buttons; the long
     * press is the save gesture.
     */
    inner class ClickProxy : View.OnLongClickListener, View.OnClickListener {

        /**
         * Switches the base map from the measure-mode dialog: the GPS code loads tianditu.json,
         * the NORMAL code loads tianditu_normal.json, and any other code changes nothing. Unlike
         * loadMapStyle, this loads only the asset URI, without the fill layer or the post-load
         * setup.
         */
        fun onAroundMeasureClick() {
            MapMeasureHelper.showMeasureModeDialog(
                context = context,
                measureType = MeasureType.AROUND_MEASURE,
                func = { styleCode ->
                    if (styleCode == MapStyle.GPS.code) {
                        var mapboxMap =
                            requireView().findViewById<MapView>(R.id.mapView).getMapboxMap()
                        mapboxMap.loadStyleUri("asset://tianditu.json") { //天地图
                            // load successfully
                        }
                    } else if (styleCode == MapStyle.NORMAL.code) {
                        val mapboxMap =
                            requireView().findViewById<MapView>(R.id.mapView).getMapboxMap()
                        mapboxMap.loadStyleUri("asset://tianditu_normal.json") { //天地图标准版
                            // load successfully
                        }
                    }
                }
            )
        }

        /**
         * Centres the camera on currentPoint through MapMeasureHelper; until a position is known,
         * currentPoint is null.
         */
        fun onLocateClick() {
            MapMeasureHelper.moveCameraAndZoom(requireView().findViewById(R.id.mapView), currentPoint)
        }

        /**
         * A nonzero or unknown pointCount means collection is already running, so the user is told
         * to long-press to save. Otherwise the weak-GPS overlay is shown until a fix adds a point,
         * and locating starts.
         */
        fun onStartClick() {
            val pointCount = aroundVm.pointCount.value
            if (pointCount == null || pointCount != 0) {
                ToastUtils.showLong("长按结束按钮，进行保存")
            } else {
                aroundVm.loading.set(true)
                aroundVm.loadingMessage.set("当前GPS信号弱，请等待")
                startLocating()
            }
        }

        //长按保存
        override fun onLongClick(v: View?): Boolean {
            // Acts only while collecting, with pointCount 1. It refuses when there are fewer than
            // 3 points and the area is at most 1, with a null area counting as 0. For example, 2
            // points with area 1.5 pass here, but saveAroundArea then ends collection and shows
            // its own toast because it needs 3 points.
            val pointCount = aroundVm.pointCount.value
            if (pointCount != null) {
                if (pointCount == 1) {
                    if (aroundVm.points.size < 3 && (aroundVm.areaValue
                            ?: 0f) <= 1f
                    ) {
                        ToastUtils.showLong("请走出一个地块来~")
                    } else {
                        saveAroundArea()
                    }
                }
            }
            // Returning true consumes the long press, so onClick does not also fire for it.
            return true
        }

        /**
         * Only an explicit false from calcVm.finished opens the location settings screen.
         * Otherwise the host is asked to request permissions when it is a CalcContainerActivity.
         */
        override  fun onClick(v: View?) {
            if (calcVm.finished.get() == false){
                SystemUtils.openLocationSettings(context)
                return
            }
            (requireActivity() as? CalcContainerActivity)?.requestPermissions()
        }

        /**
         * Eases one zoom level in over one second, for example from 15.0 to 16.0; the camera
         * bounds set after the style loads keep zoom at or below 18.
         */
        fun onZoomIn() {
            val cameraState = requireView().findViewById<MapView>(R.id.mapView).getMapboxMap().cameraState
            val zoomIntent = cameraState.zoom
            val cp = CameraOptions.Builder()
                .zoom((zoomIntent + 1))
                .build()
            requireView().findViewById<MapView>(R.id.mapView).getMapboxMap().easeTo(
                cp,
                MapAnimationOptions.mapAnimationOptions {
                    duration(1000) // 动画持续时间为 1000 毫秒
                }
            )
        }

        /**
         * Eases one zoom level out over one second, for example from 16.0 to 15.0; the camera
         * bounds keep zoom at or above 1.
         */
        fun onZoomOut() {
            val cameraState = requireView().findViewById<MapView>(R.id.mapView).getMapboxMap().cameraState
            val zoomIntent =
                cameraState.zoom
            val cp = CameraOptions.Builder()
                .zoom((zoomIntent - 1))
                .build()
            requireView().findViewById<MapView>(R.id.mapView).getMapboxMap().easeTo(
                cp,
                MapAnimationOptions.mapAnimationOptions {
                    duration(1000) // 动画持续时间为 1000 毫秒
                }
            )
        }
    }

    /**
     * Reads both lateinit view models, so initViewModel must already have run; each call creates a
     * new ClickProxy.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.fragment_around_mapbox_area, ToolsCodes.AREA_PARAMS, aroundVm,
    ).addBindingParam(ToolsCodes.FILTER_PARAMS, calcVm).addBindingParam(ToolsCodes.LISTENER, ClickProxy())

    /**
     * Must run before getDataBindingConfig and onViewCreated, which both read these lateinit
     * fields.
     */
    override fun initViewModel() {
        aroundVm = getFragmentScopeViewModel(AreaMeasureViewModel::class.java)
        calcVm = getActivityScopeViewModel(MeasureStateViewModel::class.java)
    }

    /**
     * Mapbox location-engine callback that logs the fix. When addPoint accepts the fix (a non-null
     * point), it updates currentPoint, reframes the camera on all points, redraws the track and
     * hides the loading overlay. A null result or a rejected fix changes nothing.
     */
    override fun onSuccess(result: LocationEngineResult?) {
        val resultLocation = result?.lastLocation
        if (resultLocation != null) {
            formatLocationInfo(resultLocation,"MapboxLocation")
            val point = aroundVm.addPoint(resultLocation)
            if (point != null) {
               currentPoint = point
                val mapView = requireView().findViewById<MapView>(R.id.mapView)
                MapMeasureHelper.flyToPolygonBounds(mapView, aroundVm.points)
                drawLine()//显示区域性圈
                aroundVm.loading.set(false)
            }
        }
    }

    override fun onFailure(exception: Exception) {
    }

    /** Moves pointAnnotation to point, creating it when the indicator listener has not yet. */
    private fun showUserPoint(point: Point) {
        if (::pointAnnotation.isInitialized) {
            pointAnnotation.point = point
            pointAnnotationManager.update(pointAnnotation)
        } else {
            pointAnnotation = pointAnnotationManager.create(MapMeasureHelper.createUserLocationOptions(point))
        }
    }

    /**
     * This is the system GPS path.
     */
    override fun onLocationChanged2(location: Location?) {
        // Same handling as onLocationResult, tagged SystemLocation in the log, with the view
        // looked up directly instead of checked first.
        if (location != null) {
            formatLocationInfo(location,"SystemLocation")
            val point = aroundVm.addPoint(location)//系统gps
            if (point != null) {
                currentPoint = point
                showUserPoint(currentPoint!!)
                val mapView = requireView().findViewById<MapView>(R.id.mapView)
                MapMeasureHelper.flyToPolygonBounds(mapView, aroundVm.points)
                drawLine()//显示区域性圈
                aroundVm.loading.set(false)
            }
        }
    }

    /**
     * Service callback. addPoint stores the fix and currentPoint is updated before the view check,
     * so if the view is already gone the point is still recorded but nothing is drawn.
     */
    override fun onLocationResult(result: LocationEngineResult?) {
        val resultLocation = result?.lastLocation
        if (resultLocation!=null){
            formatLocationInfo(resultLocation)
            val point = aroundVm.addPoint(resultLocation)
            if (point != null) {
                currentPoint = point!!
                if (view?.findViewById<MapView>(R.id.mapView) == null) return
                showUserPoint(currentPoint!!)
                val mapView = requireView().findViewById<MapView>(R.id.mapView)
                MapMeasureHelper.flyToPolygonBounds(mapView, aroundVm.points)
                drawLine()//显示区域性圈
                aroundVm.loading.set(false)
            }
        }
    }

    /**
     * Each trimIndent block drops its blank first and last lines, leaving one "label : value" line
     * ending in a newline. After the heading, the log therefore shows longitude, latitude,
     * accuracy in metres, provider, speed in m/s, bearing, and the callback time formatted as
     * yyyy-MM-dd HH:mm:ss. The same text is returned.
     */
    private fun formatLocationInfo(location: Location,type:String="MapboxLocation"): String {
        val buffer = StringBuffer()
        buffer.append("定位成功\n")
        buffer.append(
            """
            经    度    : ${location.longitude}
            
            """.trimIndent()
        )
        buffer.append(
            """
            纬    度    : ${location.latitude}
            
            """.trimIndent()
        )
        buffer.append(
            """
            精    度    : ${location.accuracy}米
            
            """.trimIndent()
        )
        buffer.append(
            """
            提供者    : ${location.provider}
            
            """.trimIndent()
        )
        buffer.append(
            """
            速    度    : ${location.speed}米/秒
            
            """.trimIndent()
        )
        buffer.append(
            """
            角    度    : ${location.bearing}
            
            """.trimIndent()
        )
        buffer.append(
            """
            回调时间: ${
                FormatUtils.formatTime(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
            
            """.trimIndent()
        )
        Logger.debug("Location-Result", "Location-Result: $buffer")
        return buffer.toString()
    }

    /**
     * Source and layer ids shared by the style's fill layer and the AnnotationConfig values in
     * loadMapStyle, which together fix the drawing order of polygon, line and point annotations.
     */
    companion object {
        private const val FILL_SOURCE_ID = "fill-source-id"
        private const val FILL_LAYER_ID = "fill-layer-id"
        private const val LINE_SOURCE_ID = "line-source-id"
        private const val LINE_LAYER_ID = "line-layer-id"
        private const val POINT_SOURCE_ID = "point-source-id"
        private const val POINT_LAYER_ID = "point-layer-id"

        @JvmStatic
        fun newInstance() = AroundMeasureFragment()
    }
}
