/*
 * Maps content tabs to numeric type ids and their display names.
 */
package app.model.types

/** 内容 Tab 类型 */
enum class ContentType(val type: Int, val typeName: String) {
    NEWS_TYPE(48, "首页新闻"),
    BUSINESS_STUDY_TYPE(43, "展业学习"),
}
