/*
 * Keys and name patterns used to find and configure Mapbox modules.
 */
package mapbox

object MapboxModuleConstants {
    const val modulePackage = "com.mapbox.module"
    /**
     * For example, formatting with "Map" gives Mapbox_MapModuleConfiguration.
     */
    const val configNameFormat = "Mapbox_%sModuleConfiguration"
    const val enableConfigKey = "enableConfiguration"
    const val implClassKey = "implClass"
    const val moduleProviderKey = "moduleProvider"
    const val moduleProviderClass = "ModuleProvider"
    const val createMethodFormat = "create%s"
}
