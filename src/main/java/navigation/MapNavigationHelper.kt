package navigation

import android.content.Context
import app.util3.MapNavigation

/**
 * The three map apps a plot's route can be opened in, in the order of NavigationPopup's map
 * types: 1 Baidu, 2 Tencent, 3 Amap. Each option is offered only when its app is installed.
 */
object MapNavigationHelper {

    fun firstOptionLabel(): Boolean = MapNavigation.isBaiduInstalled()

    fun secondOptionLabel(): Boolean = MapNavigation.isTencentInstalled()

    fun thirdOptionLabel(): Boolean = MapNavigation.isAmapInstalled()

    fun navigateWithFirstApp(context: Context, startLat: Double, startLng: Double, startName: String?,
                             endLat: Double, endLng: Double, endName: String?) =
        MapNavigation.openBaiduMapRoute(context, startLat, startLng, startName, endLat, endLng, endName)

    fun navigateWithSecondApp(context: Context, startLat: Double, startLng: Double, startName: String?,
                              endLat: Double, endLng: Double, endName: String?) =
        MapNavigation.openTencentMapRoute(context, startLat, startLng, startName, endLat, endLng, endName)

    fun navigateWithThirdApp(context: Context, startLat: Double, startLng: Double, startName: String?,
                             endLat: Double, endLng: Double, endName: String?) =
        MapNavigation.openAmapRoute(context, startLat, startLng, startName, endLat, endLng, endName)
}
