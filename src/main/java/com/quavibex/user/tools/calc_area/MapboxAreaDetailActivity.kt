/*
 * Shows one saved area from the launching intent on a Mapbox map and lets the user share it or
 * navigate to it. onCreate stores the AreaInfoBean in the view model, turns its pointsJson into
 * the points list, wires the title share button, then loads the map style. The style callback sets
 * up gestures, zoom bounds and the annotation managers, then draws the outline from points;
 * onStyleDataLoaded later fits the camera to the same points. Sharing loads the area image with
 * Glide and opens a WeChat popup, while the navigation dialog hands the area's coordinates to
 * MapNavigationHelper.
 */
package com.quavibex.user.tools.calc_area

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.quavibex.user.BR
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxExperimental
import com.mapbox.maps.extension.observable.eventdata.StyleDataLoadedEventData
import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.delegates.listeners.OnStyleDataLoadedListener
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.tools.R
import com.quavibex.user.tools.calc_area.model.AreaInfoBean
import com.quavibex.user.tools.calc_area.model.LatLng
import app.databinding.MapboxAreaDetailBinding
import app.popup.NavigationPopup
import app.geo.MapMeasureHelper
import app.map.MapStyle
import navigation.MapNavigationHelper
import app.log.GsonHolder
import app.log.MainThread
import app.norrito.viewmodel.AreaInfoViewModel
import wechatshare.WeChatShare
import app.widget.SharePopupWindow

@MapboxExperimental
class MapboxAreaDetailActivity : BaseActivity(), OnStyleDataLoadedListener {

    companion object {
        /**
         * Callers must put an AreaInfoBean parcelable under this key; without it the bean is null
         * and the screen shows no outline.
         */
        const val EXTRA_AREA_INFO_DETAIL = "areaInfoDetail"

        /**
         * The fill source and layer IDs are used twice: by the fill layer added while the style is
         * built and by the polygon annotation manager's config.
         */
        private const val FILL_SOURCE_ID = "fill-source-id"
        private const val FILL_LAYER_ID = "fill-layer-id"
        private const val LINE_SOURCE_ID = "line-source-id"
        private const val LINE_LAYER_ID = "line-layer-id"
    }

    /**
     * getDataBindingConfig passes this field, so initViewModel must assign it before the binding
     * config is requested.
     */
    private lateinit var areaDetailVm: AreaInfoViewModel

    /**
     * These lateinit fields are only assigned inside the style-loaded callback; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var gesturesPlugin: GesturesPlugin
    private lateinit var gesturesManager: AndroidGesturesManager
    private lateinit var polygonAnnotationManager: PolygonAnnotationManager
    private lateinit var lineAnnotationManager: PolylineAnnotationManager
    private lateinit var annotationPlugin: AnnotationPlugin

    /**
     * Filled once in onCreate, in pointsJson order, and read both when drawing the outline and
     * when fitting the camera.
     */
    private val points: ArrayList<Point> = ArrayList()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_mapbox_area_detail, BR.viewModel, areaDetailVm)
            .addBindingParam(BR.shareActions, ShareActions())
            .addBindingParam(
                BR.clickListener,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                },
            )
    }

    override fun initViewModel() {
        areaDetailVm = getActivityScopeViewModel(AreaInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, this is null; the null bean still goes to the view model and
        // loadMapStyle falls back to the normal style.
        val areaInfoDetailBean = intent.getParcelableExtra<AreaInfoBean>(EXTRA_AREA_INFO_DETAIL)
        areaDetailVm.areaInfo.set(areaInfoDetailBean)

        // A null pointsJson makes Gson return null, and then no points are added; otherwise the
        // bean is expected to carry a JSON array of LatLng.
        val pointList =
            GsonHolder.gson.fromJson<ArrayList<LatLng>>(
                areaInfoDetailBean?.pointsJson,
                LatLngListType().type,
            )
        pointList?.forEach {
            // Point takes longitude first, so a LatLng with latitude 30 and longitude 120 becomes
            // Point(120, 30).
            points.add(Point.fromLngLat(it.longitude, it.latitude))
        }


        val titleCenterViewLayout =
            LayoutInflater.from(this).inflate(com.quavibex.user.zcommon.R.layout.titlemore_h5_data, null)
        // The safe call means a layout without shareImage simply gets no share listener.
        titleCenterViewLayout.findViewById<ImageView>(com.quavibex.user.zcommon.R.id.shareImage)?.setOnClickListener {
            recordShareEvent()
            loadShareImage()
        }

        (binding as MapboxAreaDetailBinding).titleView.setCenterView(titleCenterViewLayout)

        loadMapStyle(areaInfoDetailBean)
    }

    private fun loadMapStyle(areaInfoDetailBean: AreaInfoBean?) {
        // Only the GPS map type picks the first asset style; any other type, or a null bean, gets
        // the normal one.
        val styleUrl = if(areaInfoDetailBean?.mapType == MapStyle.GPS.code) {
            "asset://tianditu.json"
        } else {
            "asset://tianditu_normal.json"
        }
        findViewById<MapView>(R.id.mapView).apply {
            // FillLayerStyleAction adds the fill layer while the style is built, and the trailing
            // lambda runs only after loading finishes.
            getMapboxMap().loadStyle(style(styleUrl, FillLayerStyleAction)) {
                gesturesPlugin = gestures
                gesturesManager = gesturesPlugin.getGesturesManager()
                //禁用旋转
                gesturesPlugin.rotateEnabled = false
                //禁用角度
                gesturesPlugin.pitchEnabled = false

                annotationPlugin = annotations

                //去除水印
                logo.enabled = false
                //去除版权按钮
                attribution.enabled = false

                // Clamps zoom to the range 1 to 18 for the whole session.
                val bound = CameraBoundsOptions.Builder().minZoom(1.0).maxZoom(18.0).build()
                getMapboxMap().setBounds(bound)

                // The annotation plugin is only used once the style exists, so both managers are
                // created here instead of in onCreate.
                polygonAnnotationManager =
                    annotationPlugin.createPolygonAnnotationManager(
                        AnnotationConfig(LINE_LAYER_ID, FILL_LAYER_ID, FILL_SOURCE_ID),
                    )
                lineAnnotationManager =
                    annotationPlugin.createPolylineAnnotationManager(
                        AnnotationConfig(LINE_LAYER_ID, LINE_SOURCE_ID),
                    )
                // Drawn right after the managers exist, so the outline appears as soon as the
                // style is ready.
                MapMeasureHelper.redrawPolygonAndLine(
                    markerList = points,
                    lineAnnotationManager = lineAnnotationManager,
                    polygonAnnotationManager = polygonAnnotationManager,
                )
            }
            // Mapbox raises this event once per style data type, so the camera fit may run several
            // times, each time with the same points.
            getMapboxMap().addOnStyleDataLoadedListener(this@MapboxAreaDetailActivity)
        }
    }

    /**
     * Bound through BR.shareActions; it is inner so its handlers can call the activity's methods.
     */
    inner class ShareActions {
        fun onBackClick() {
            finish()
        }

        fun onShareDialogClick() {
            showShareDialog()
        }

        fun onShareImageClick() {
            recordShareEvent()
            loadShareImage()
        }
    }

    /**
     * The index comes from NavigationPopup: 1, 2 and 3 pick the first, second and third navigation
     * app, and any other value does nothing. Start coordinates are 0.0 with a null name, and a
     * missing area latitude or longitude falls back to 0.0.
     */
    private fun shareToPlatform(index: Int) {
        val areaInfo = areaDetailVm.areaInfo.get()
        areaInfo?.let {
            when (index) {
                1 ->
                    MapNavigationHelper.navigateWithFirstApp(
                        context = this,
                        startLat = 0.0,
                        startLng = 0.0,
                        startName = null,
                        endLat = it.latitude ?: 0.0,
                        endLng = it.longitude ?: 0.0,
                        endName = it.address,
                    )
                2 ->
                    MapNavigationHelper.navigateWithSecondApp(
                        context = this,
                        startLat = 0.0,
                        startLng = 0.0,
                        startName = null,
                        endLat = it.latitude ?: 0.0,
                        endLng = it.longitude ?: 0.0,
                        endName = it.address,
                    )
                3 ->
                    MapNavigationHelper.navigateWithThirdApp(
                        context = this,
                        startLat = 0.0,
                        startLng = 0.0,
                        startName = null,
                        endLat = it.latitude ?: 0.0,
                        endLng = it.longitude ?: 0.0,
                        endName = it.address,
                    )
            }
        }
    }

    /**
     * scene is passed through unchanged, as 1 from onWxFriendClicked and 0 from onWxClicked. The
     * !! requires a bitmap, which the Glide path supplies.
     */
    private fun shareAreaImage(
        scene: Int,
        resource: Bitmap?,
    ) {
        val wechat = WeChatShare(this)
        wechat.shareWebpage(
            scene = scene,
            webpageUrl = "http://customer.area-share.example/area?id=${areaDetailVm.areaInfo.get()?.areaId}",
            thumb = resource!!,
            title = areaDetailVm.areaInfo.get()?.areaName,
            description = areaDetailVm.areaInfo.get()?.address,
        )
    }

    private fun showShareDialog() {
        // Each option's label comes from MapNavigationHelper, and the chosen index goes to
        // shareToPlatform.
        val shareChoiceDialog =
            NavigationPopup(this)
                .setBaiduEnabled(MapNavigationHelper.firstOptionLabel())
                .setTencentEnabled(MapNavigationHelper.secondOptionLabel())
                .setGaodeEnabled(MapNavigationHelper.thirdOptionLabel())
                .setListener {
                    shareToPlatform(it)
                }
                .build()
        shareChoiceDialog.showAt(window.decorView)
    }

    /**
     * The same bitmap is captured for both WeChat buttons, so it is loaded once per share.
     */
    private fun showSharePopup(resource: Bitmap?) {
        val shareImgPopupWindow = SharePopupWindow(this)
        shareImgPopupWindow.setListener(
            object : SharePopupWindow.Listener {
                override fun onWxFriendClicked() {
                    shareAreaImage(1, resource)
                }

                override fun onWxClicked() {
                    shareAreaImage(0, resource)
                }
            })
        // Anchored to the decor view at the bottom center with no offset.
        shareImgPopupWindow.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun recordShareEvent() {
        // Called before the image loads, so the event is counted even if the image never arrives.
        MobclickAgent.onEvent(this, "area_info_share")
    }

    /**
     * Glide.with(this) ties the request to the activity's lifecycle. The popup opens only from
     * onResourceReady, so a null imageUrl or a failed load shows nothing.
     */
    fun loadShareImage() {
        Glide.with(this)
            .asBitmap()
            .load(areaDetailVm.areaInfo.get()?.imageUrl)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Posting to the main thread keeps the popup's creation on the UI thread.
                        MainThread.post {
                            showSharePopup(resource)
                        }
                    }

                    // Left empty because the target keeps no reference of its own that needs
                    // clearing.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                },
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, and the safe call skips it if the view can no longer be
        // found.
        findViewById<MapView>(R.id.mapView)?.onDestroy()
    }

    /**
     * Implemented as a singleton function object that style() calls with its builder while
     * assembling the style.
     */
    private object FillLayerStyleAction: (StyleExtensionImpl.Builder) -> Unit {
        override fun invoke(builder: StyleExtensionImpl.Builder) {
            addFillLayer(builder)
        }

        private fun addFillLayer(builder: StyleExtensionImpl.Builder) {
            builder.addLayer(fillLayer(FILL_LAYER_ID, FILL_SOURCE_ID, FillLayerConfigurator))
        }

        private object FillLayerConfigurator: (FillLayerDsl) -> Unit {
            override fun invoke(layer: FillLayerDsl) {
                // Fills with the blue #0080ff at 50% opacity, so the basemap stays visible
                // underneath.
                layer.fillColor(Color.parseColor("#0080ff")).fillOpacity(0.5)
            }
        }
    }

    override fun onStyleDataLoaded(eventData: StyleDataLoadedEventData) {
        // All points form a single ring; fromLngLats does not add a closing point, so the ring is
        // used exactly as stored.
        val polygon = Polygon.fromLngLats(listOf(points.toMutableList()))
        findViewById<MapView>(R.id.mapView).apply {
            val cameraForGeometry =
                getMapboxMap().cameraForGeometry(
                    polygon,
                    geometryPadding = EdgeInsets(100.0, 50.0, 50.0, 50.0),
                )
            getMapboxMap().setCamera(cameraForGeometry)
        }
    }

    /**
     * Subclassing TypeToken keeps the ArrayList<LatLng> type at runtime, so Gson can build LatLng
     * elements despite generic type erasure.
     */
    private class LatLngListType : TypeToken<ArrayList<LatLng>>()
}
