/*
 * Lists file categories, each with a numeric type and display name.
 */
package app.model.types

/**
 * 文件分类。
 */
enum class FileCategory(val type: Int, val typeName: String) {
    FINANCE_FILE(1, "金融"),
    INSURANCE_FILE(2, "保险"),
    NORMAL_FILE(3, "通用"),
    MEDIA_FILE(4, "农机大全"),
}
