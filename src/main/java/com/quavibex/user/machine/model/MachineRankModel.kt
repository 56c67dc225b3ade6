package com.quavibex.user.machine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 商品排行Model
 */
@Parcelize
data class MachineRankModel(
        val id: Int,
        val imgUrl: String?,
        val name: String,
        val productList: List<MachineRankProduct>
) : Parcelable
