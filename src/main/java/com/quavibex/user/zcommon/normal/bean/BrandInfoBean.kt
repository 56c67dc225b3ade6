package com.quavibex.user.zcommon.normal.bean

import androidx.annotation.Keep

/*车的信息*/
@Keep
data class BrandInfoBean(
    val machineName: String? = null,
    val machineFactory: String? = null,
    val machineType: String? = null,
    val machineCard: String? = null,
    val machineEngine: String? = null,
    val machineBuyTime: String? = null
)
