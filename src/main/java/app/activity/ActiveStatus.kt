/*
 * Pairs each activity phase with an integer status code and a display name.
 */
package app.activity

/**
 * Desc :活动状态
 */
enum class ActiveStatus(val status:Int,val statusName:String) {
    ACTIVE_NOT_START(1,"活动未开始"),
    ACTIVE_START(2,"活动已开始"),
    ACTIVE_OVER(3,"活动已结束")
}
