package com.quavibex.user.machine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 商品排行榜Model
 */
@Parcelize
data class MachineRankListModel(
        val data: List<MachineRankModel>,
        val total: Int
) : Parcelable
