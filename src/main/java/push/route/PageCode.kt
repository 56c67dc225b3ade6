package push.route

/**
 * 跳转的页面Code
 */
enum class PageCode(val code: String, val targetName: String) {
    /* 首页 */
    INDEX("index", "主页面"),

    //2.新闻详情
    NEWS_DETAIL("news", "新闻详情"),

    //3.测亩
    MEASURE_AREA("measure", "测亩"),

    //4.农机排行榜
    MACHINE_RANK("rank", "农机排行榜"),

    //农机详情
    MACHINE_DETAIL("machine", "农机详情"),

    //二手农机详情
    OLD_MACHINE_DETAIL("old_machine_detail", "二手农机详情"),

    //领券中心
    DRAW_COUPON_CENTER("draw_coupon_center", "领券中心"),

    //礼品中心
    GIF_CENTER("gif_center", "礼品中心"),

    //活动详情
    ACTION_DETAIL("action_detail", "活动中心"),

    //系统消息详情
    SYSTEM_DETAIL("sys", "系统通知"),
}
