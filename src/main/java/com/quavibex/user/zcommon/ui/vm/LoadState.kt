/*
 * Three loading states with codes 1 to 3 and display names, readable only through the two getters.
 */
package com.quavibex.user.zcommon.ui.vm

enum class LoadState(private val status: Int, private val statusName: String) {
    LOADING(1, "数据加载中"), ERROR(2, "数据加载失败"), SUCCESS(3, "数据加载成功");

    fun getStatus(): Int {
        return status
    }

    fun getStatusName(): String {
        return statusName
    }
}
