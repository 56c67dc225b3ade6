/*
 * Runs tap-to-measure area on a Mapbox map. The map starts when the shared step count reaches 3:
 * the style loads, then setupMap builds the point, line and polygon annotation managers, hooks map
 * clicks and marker drags, and turns on the location puck. Clicks, drags and undo all pass the
 * three managers to NorriToViewModel, which keeps the markers. Saving needs three markers and a
 * name, then flies to the polygon, waits 2.5 s, snapshots, reverse-geocodes the first marker and
 * uploads; a true saveResult opens the area list.
 */
package app.calc.pointarea

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.quavibex.user.tools.R
import com.quavibex.user.tools.calc_area.AreaListActivity
import com.quavibex.user.tools.calc_area.CalcContainerActivity
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import app.norrito.viewmodel.NorriToViewModel
import app.norrito.viewmodel.MeasureStateViewModel
import app.jalvoria.ToolsCodes
import app.geo.MapMeasureHelper
import app.log.MainThread
import app.log.SystemUtils
import app.log.ToastUtils
import app.log.UriUtils
import app.util.ContextDrawables
import app.widget.CustomDialog

/**
 * @ClassName    : PointAreaMapFragment
 * @Description  : 地图点选面积计算
 */
class PointAreaMapFragment : CalcAreaBaseFragment() {
    /**
     * First location fix from the location indicator; it stays null until then, and locateSelf
     * passes it as is, so it can be null there.
     */
    var pickedPoint: Point? = null

    /**
     * Activity-scoped, so its step count and finished flag are shared with the host activity; the
     * fragment-scoped model below holds this page's markers and save result.
     */
    private lateinit var calcVm: MeasureStateViewModel
    private lateinit var pointAreaViewModel: NorriToViewModel

    /**
     * All three managers are lateinit and assigned only in setupMap, so the click, drag, undo and
     * save handlers need the style to have loaded first.
     */
    private lateinit var pointAnnotationManager: PointAnnotationManager

    private lateinit var polygonAnnotationManager: PolygonAnnotationManager

    private lateinit var lineAnnotationManager: PolylineAnnotationManager

    private lateinit var mapView: MapView

    private lateinit var annotationPlugin: AnnotationPlugin
    private lateinit var pointAnnotation: PointAnnotation

    /**
     * Fires on every indicator move, but onPointPicked acts only on the first one.
     */
    private val indicatorPositionListener = OnIndicatorPositionChangedListener { point ->

        onPointPicked(point)
    }

    @SuppressLint("MissingPermission")
    private fun onPointPicked(point: Point) {
        // This guard makes the block run once: the first fix centres the camera on it at zoom 16
        // and drops a marker, and every later fix finds pickedPoint set and is ignored.
        if (pickedPoint == null) {
            mapView = requireView().findViewById(R.id.mapView)
            // 在地图上绘制点
            val cameraPosition = CameraOptions.Builder()
                .zoom(16.0)
                .center(point)
                .build()
            // Move camera to new position
            mapView.getMapboxMap().setCamera(cameraPosition)
            pickedPoint = point
            pointAnnotation = pointAnnotationManager.create(
                MapMeasureHelper.createUserLocationOptions(
                    pickedPoint!!
                )
            )
            // Sets the marker position again and pushes it with update so the manager redraws it.
            pointAnnotation.point = pickedPoint!!
            pointAnnotationManager.update(pointAnnotation)
        }
    }

    private fun onStepChanged(integer: Int?) {
        // Only step 3 loads the style, and null or any other value does nothing; a repeated 3
        // would load the style and run setupMap again.
        if (integer == 3)
            loadMapStyle()

    }

    @SuppressLint("MissingPermission")
    private fun initLocationComponent() {
        val locationComponentPlugin = view?.findViewById<MapView>(R.id.mapView)?.location
        locationComponentPlugin?.updateSettings {
            this.enabled = true
            // Draws the puck below the fill layer, so the measured polygon covers it.
            this.layerBelow = FILL_LAYER_ID
            locationPuck = LocationPuck2D(
                bearingImage = ContextDrawables.getDrawable(
                    requireContext(),
                    R.drawable.mapbox_user_icon_tra
                )
            )
        }
        locationComponentPlugin?.addOnIndicatorPositionChangedListener(indicatorPositionListener)
    }

    /**
     * 加载地图样式
     */
    private fun loadMapStyle() {
        mapView = requireView().findViewById(R.id.mapView)
        // setupMap runs from this callback, after the style has loaded.
        mapView.getMapboxMap().loadStyle(
            style(FillStyleInitializer.TIANDITU_URL) {
                //填充图层样式
                FillStyleInitializer.addFillLayer(this)
            }
        ) { setupMap(it) }
    }

    private fun setupMap(style: Style) {
        mapView = requireView().findViewById(R.id.mapView)
        mapView.gestures.rotateEnabled = false
        mapView.gestures.pitchEnabled = false
        mapView.logo.enabled = false
        mapView.attribution.enabled = false

        // Limits camera zoom to 1–18, which also bounds the zoomIn and zoomOut buttons.
        mapView.getMapboxMap().setBounds(CameraBoundsOptions.Builder().minZoom(1.0).maxZoom(18.0).build())

        annotationPlugin = mapView.annotations
        // AnnotationConfig's first argument is the layer to sit below, so the order from bottom to
        // top is polygon fill, line, then points, with the points below a layer named
        // pitch-outline.
        pointAnnotationManager =
            annotationPlugin.createPointAnnotationManager(
                AnnotationConfig("pitch-outline", POINT_LAYER_ID, POINT_SOURCE_ID)
            )
        polygonAnnotationManager =
            annotationPlugin.createPolygonAnnotationManager(
                AnnotationConfig(LINE_LAYER_ID, FILL_LAYER_ID, FILL_SOURCE_ID)
            )
        lineAnnotationManager =
            annotationPlugin.createPolylineAnnotationManager(
                AnnotationConfig(POINT_LAYER_ID, LINE_LAYER_ID, LINE_SOURCE_ID)
            )

        pointAnnotationManager.addDragListener(dragListener)

        mapView.getMapboxMap().addOnMapClickListener(mapClickListener)

        initLocationComponent()

    }

    /**
     * addPoint gets the tapped point and all three managers; returning false leaves the click
     * unconsumed for other click listeners.
     */
    private val mapClickListener = OnMapClickListener { point ->
        pointAreaViewModel.addPoint(
            point,
            pointAnnotationManager,
            lineAnnotationManager,
            polygonAnnotationManager
        )
        false
    }

    private val dragListener = object : OnPointAnnotationDragListener {
        // Called repeatedly while a marker moves. Only point annotations are passed on, so the
        // view model gets each intermediate position along with all three managers.
        override fun onAnnotationDrag(annotation: Annotation<*>) {
            if (annotation is PointAnnotation) {
                pointAreaViewModel.toggleAnnotation(
                    annotation,
                    pointAnnotationManager,
                    lineAnnotationManager,
                    polygonAnnotationManager
                )
            }
        }

        // Start and finish need no handling, since all work happens on each drag step.
        override fun onAnnotationDragFinished(annotation: Annotation<*>) {
        }

        override fun onAnnotationDragStarted(annotation: Annotation<*>) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Step changes drive style loading. The observers are tied to the view lifecycle, so they
        // stop when the view is destroyed.
        calcVm.count.observe(viewLifecycleOwner, ::onStepChanged)
        observeFinishState()
    }

    private fun observeFinishState() {
        pointAreaViewModel.saveResult.observe(viewLifecycleOwner) {
            handleFinishFlag(it)
        }
    }

    //提交完数据后的回调界面逻辑
    private fun handleFinishFlag(flag: Boolean) {
        // Only true navigates and false is ignored; the navigation is posted to the main thread
        // before an activity is started.
        if (flag) {
            MainThread.runOnMain {
                navigateToAreaList()
            }
        }
    }

    /**
     * 跳转面积列表
     */
    private fun navigateToAreaList() {
        startActivity(Intent(context, AreaListActivity::class.java))
        // Finishing the host activity takes this page off the back stack, so pressing back does
        // not return to it.
        requireActivity().finish()
    }

    /**
     * Runs after onSaveClick has deleted the point markers and flown to the polygon, so the saved
     * bitmap shows the shape without markers.
     */
    private fun captureSnapshot(name: String) {
        mapView = requireView().findViewById(R.id.mapView)

        mapView.snapshot { bitmap ->
            val imageUrl = UriUtils.saveBitmap(bitmap)
            val fileResourceBean = UploadFileResourceBean(imageUrl)
            val picList = arrayListOf<UploadFileResourceBean>()
            picList.add(fileResourceBean)

            // Reverse-geocodes the first marker's point, then sends the callback result, the name
            // and the one-item picture list to uploadAreaPicture.
            MapMeasureHelper.reverseGeocodeWithConversion(
                (pointAreaViewModel.markers[0] as PointAnnotation).point
            ) {
                pointAreaViewModel.uploadAreaPicture(
                    name,
                    it,
                    picList
                )
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the fragment view model as vm, plus the shared calcVm and a fresh ClickProxy for
        // the layout's click handlers.
        val config = DataBindingConfig(
            R.layout.fragment_point_mapbox_area,
            ToolsCodes.vm,
            pointAreaViewModel
        )
        config.addBindingParam(
            ToolsCodes.calcVm, calcVm
        )
            .addBindingParam(
                ToolsCodes.clickProxy, ClickProxy()
            )
        return config
    }

    /**
     * Handlers bound from the layout; each one looks up mapView again, and undo and save need
     * setupMap to have run first.
     */
    inner class ClickProxy : View.OnClickListener {
        fun undo() {
            pointAreaViewModel.undoLastPoint(
                pointAnnotationManager,
                lineAnnotationManager,
                polygonAnnotationManager
            )
        }

        //调整镜头至目标位置
        fun locateSelf() {
            mapView = requireView().findViewById(R.id.mapView)
            // Moves the camera to the first location fix; pickedPoint is null until one has
            // arrived.
            MapMeasureHelper.moveCameraAndZoom(mapView, pickedPoint)
        }

        fun onSaveClick() {
            // Fewer than three markers cannot form an area, so with two markers a toast is shown
            // and nothing is saved.
            if (pointAreaViewModel.markers.size < 3) {
                ToastUtils.showLong("画好地块才能保存")
                return
            }
            MapMeasureHelper.showNameInputDialog(requireContext(), {
                pointAreaViewModel.incrementPointCount()
                // Clears the point markers before the camera move, so they are absent from the
                // snapshot.
                pointAnnotationManager.deleteAll()
                mapView = requireView().findViewById(R.id.mapView)
                MapMeasureHelper.flyToPolygonBounds(mapView, pointAreaViewModel.getPoints())
                //选点完毕后，移除图表，拍摄保存图片
                //等界面镜头过渡完成再执行这段逻辑
                MainThread.runOnMainDelayed({
                    // The 2500 ms delay lets the fly-to finish, and the view check skips the
                    // snapshot if the fragment view was destroyed in the meantime.
                    if (view != null) captureSnapshot(it)
                }, 2500L)
            })
        }

        /**
         * 放大
         */
        fun zoomIn() {
            mapView = requireView().findViewById(R.id.mapView)
            // Reads the current zoom and eases one level up over 1000 ms, for example from 16.0 to
            // 17.0; the bound of 18 set in setupMap caps it.
            val currentZoom = mapView.getMapboxMap().cameraState.zoom

            val cameraPosition = CameraOptions.Builder()
                .zoom(currentZoom + 1) // Add 1 to zoom level
                .build()

            // 执行平滑移动动画
            mapView.getMapboxMap().easeTo(
                cameraPosition,
                MapAnimationOptions.Builder().duration(1000).build()
            )
        }

        /**
         * 缩小
         */
        fun zoomOut() {
            mapView = requireView().findViewById(R.id.mapView)
            // Works like zoomIn in the other direction: 16.0 eases to 15.0 over 1000 ms, with 1 as
            // the lower bound.
            val currentZoom = mapView.getMapboxMap().cameraState.zoom

            val cameraPosition = CameraOptions.Builder()
                .zoom(currentZoom - 1) // Minus 1 from zoom level
                .build()

            // 执行平滑移动动画
            mapView.getMapboxMap().easeTo(
                cameraPosition,
                MapAnimationOptions.Builder().duration(1000).build()
            )
        }

        // 状态为 false 时打开定位设置，否则交由容器页申请权限
        override fun onClick(v: View?) {
            // Only an explicit false opens location settings. Any other value asks the host for
            // permissions, and nothing happens if the host is not CalcContainerActivity.
            if (calcVm.finished.get() == false) {
                SystemUtils.openLocationSettings(context)
            } else {
                val cac = requireActivity()
                if (cac is CalcContainerActivity) {
                    cac.requestPermissions()
                }
            }
        }
    }

    override fun getExtraLayoutId(): Int = 0

    override fun initViewModels() {
        // getDataBindingConfig and onViewCreated read both lateinit fields, so they need this to
        // have run first.
        pointAreaViewModel = getFragmentScopeViewModel(NorriToViewModel::class.java)
        calcVm = getActivityScopeViewModel(MeasureStateViewModel::class.java)
    }

    override fun confirmLeave(func: (Boolean) -> Unit, message: String?) {
        // Asks only when markers exist and a message is given: confirm calls func(true), while
        // cancel just dismisses and does not call func. Otherwise func(false) runs at once.
        if (pointAreaViewModel.markers.size > 0 && !TextUtils.isEmpty(message)) {
            CustomDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("确定") { dialog, _ ->
                    func(true)
                    dialog.dismiss()
                }
                .create().show()
        } else {
            func(false)
        }
    }

    companion object {
        private const val LINE_LAYER_ID = "line-layer-id"
        private const val POINT_LAYER_ID = "point-layer-id"
        private const val POINT_SOURCE_ID = "point-source-id"

        /**
         * The fill pair matches the ids in FillStyleInitializer, so the polygon manager and the
         * style's fill layer use the same layer and source ids.
         */
        private const val FILL_LAYER_ID = "fill-layer-id"
        private const val FILL_SOURCE_ID = "fill-source-id"
        private const val LINE_SOURCE_ID = "line-source-id"


        @JvmStatic
        fun newInstance() = PointAreaMapFragment()
    }
}
