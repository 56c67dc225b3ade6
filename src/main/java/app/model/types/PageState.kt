/*
 * Lists page states, each with a numeric status code and display name.
 */
package app.model.types

/** 页面状态 */
enum class PageState(val pageStatus: Int, val statusName: String) {
    NORMAL(0, "正常"),
    REFRESHING(1, "刷新"),
    LOAD_MORE(2, "加载更多"),
    ERROR(3, "请求错误"),
}
