/*
 * Holds one share setting as immutable values: availability, scope and type codes, a title and
 * description, two photo strings, and a share URL with its parameter; only id is non-null.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class ShareConfigBean(
    val id: Int,
    val shareConfigNo: String?,
    val available: Int?,
    val scope: Int?,
    val type: Int?,
    val title: String?,
    val des: String?,
    val smallPhoto: String?,
    val contentPhoto: String?,
    val shareUrl: String?,
    val shareUrlParam: String?,
    val shareScope: String?
)
