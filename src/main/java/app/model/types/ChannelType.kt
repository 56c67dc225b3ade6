/*
 * Lists channel kinds, each carrying a numeric type and a display name.
 */
package app.model.types

/** 渠道类型 */
enum class ChannelType(val type: Int, val typeName: String) {
    DEALER(1, "渠道"),
    USER_NEWS(2, "用户新闻"),

    /** 用户展业 */
    USER_DOC(1, "用户展业"),
}
