/*
 * Numbers each task kind with an id and a display name.
 */
package app.activity

/**
 * Desc : 任务类型
 */
enum class TaskType(val taskId: Int, val taskName: String) {
    TASK_SIGN(1,"每日签到"),
    TASK_MACHINE(2,"浏览农机"),
    TASK_NEWS(3,"浏览新闻"),
    TASK_CALC(4,"体验测亩"),
    TASK_SHARE(5,"分享活动"),
    TASK_INVITE(6,"邀请新人")
}
