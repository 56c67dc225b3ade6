/*
 * Three data states, each pairing a numeric code 0 to 2 with a display name.
 */
package com.quavibex.user.zcommon.ui.vm

enum class DataStatus(val status: Int, val statusName: String) {
    EMPTY(0, "空数据"), HAS_VALUE(1, "有数据"), NET_ERROR(2, "网络错误");
}
