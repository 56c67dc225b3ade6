/*
 * Holds one share record: the sharing user's type, id, phone, name and avatar, a first and second
 * type, the share configuration used, an optional zone with its name and id paths, scope, clicks,
 * creation time and business data.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * The first ten properties are non-null, so records lacking them cannot be built; the rest may be
 * null.
 */
@Keep
data class ShareRecordBean(
        val id: Int,
        val userType: Int,
        val userId: Int,
        val userPhone: String,
        val userName: String,
        val typeIdFirst: Int,
        val typeNameFirst: String,
        val typeIdSecond: Int,
        val typeNameSecond: String,
        val shareConfigId: Int,
        val shareConfigName: String?,
        val shareConfigTitle: String?,
        val shareConfigDes: String?,
        val shareConfigUrl: String?,
        val shareConfigUrlParam: String?,
        val shareConfigSmallPhoto: String?,
        val zoneId: Int?,
        val zoneName: String?,
        val zoneNamePath: String?,
        val zoneIdPath: String?,
        val shareScope: String?,
        val clicks: Int?,
        val createTime: Long?,
        val businessJson: String?,
        val avatarUrl: String?)
