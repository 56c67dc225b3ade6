package common

import com.tencent.smtt.sdk.QbSdk

/**
 * Which web view pages are shown in.
 */
object WebConfig {
    /** True once the X5 core is up; until then pages use the system web view. */
    @JvmStatic
    fun needShowX5(): Boolean = QbSdk.isTbsCoreInited()
}
