package app.router

/**
 * FlutterRoutes
 * Flutter页面路由
 */
object FlutterRoutes {

    /**
     * Flutter网址
     */
    object FlutterUrl {
        // -----------------------礼品模块----------------------------------
        /**
         * 礼品列表
         */
        const val GIFT_LIST = "flutter://gift/list"

        // -----------------------公共模块----------------------------------
        /**
         * 加油页面
         */
        const val OILING = "flutter://common/oiling"

        // -----------------------我的模块----------------------------------
        /**
         * 我的遇到问题页面
         */
        const val MY_PROBLEM = "flutter://my/problem"

        // -----------------------账本模块----------------------------------
        /**
         * 记账本列表
         */
        const val BOOKS_LIST = "flutter://books/list"
        /**
         * Shares the books module segment with BOOKS_LIST above, but has no doc comment of its
         * own.
         */
        const val BOOKS_RECORD = "flutter://books/record"
        /**
         * Listed under the ledger header, yet it begins a separate finance module segment.
         */
        const val FINANCE_MAIN = "flutter://finance/main"
        /**
         * Extends FINANCE_MAIN's path, so finance appears twice: finance/main/finance/rate.
         */
        const val FINANCE_RATE = "flutter://finance/main/finance/rate"

        // -----------------------价格---------------------------------------
        /**
         * 价格页
         */
        const val PRICE_PAGE = "flutter://price/page"

        // -----------------------排行榜模块----------------------------------
        /**
         * 榜单
         */
        const val RANK_LIST = "flutter://rank/list"

        // -----------------------机器模块------------------------------------
        /**
         * 机器搜索
         */
        const val MACHINE_SEARCH = "flutter://machine/search"
        /**
         * 机器分类页
         */
        const val MACHINE_CATEGORY = "flutter://machine/category"
        /**
         * 机器搜索结果页
         */
        const val MACHINE_SEARCH_RESULT = "flutter://machine/search/result"
        /**
         * 机器品牌页
         */
        const val MACHINE_BRAND = "flutter://machine/brand"
        /**
         * 机器品牌详情页
         */
        const val MACHINE_BRAND_DETAIL = "flutter://machine/brand/detail"
        /**
         * 机器详情页
         */
        const val MACHINE_DETAIL = "flutter://machine/detail"
        /**
         * 机器综合搜索
         */
        const val MACHINE_COMPENSIVE_SEARCH = "flutter://machine/compensive/search"

        // -----------------------二手机器模块----------------------------
        /**
         * 用户的发布列表
         */
        const val SECONDHAND_MACHINE_RELEASE_LIST = "flutter://secondhand_machine/release/list"
        /**
         * 用户的发布页
         */
        const val SECONDHAND_MACHINE_RELEASE = "flutter://secondhand_machine/release"
        /**
         * 二手机器详情页
         */
        const val SECONDHAND_MACHINE_DETAIL = "flutter://secondhand_machine/detail"
        /**
         * 二手机器列表页
         */
        const val SECONDHAND_MACHINE_LIST = "flutter://secondhand_machine/list"

        // -----------------------幸运大转盘---------------------------------
        /**
         * 幸运大转盘页
         */
        const val LUCKY_PAGE = "flutter://lucky/page"
        /**
         * 幸运大转盘红包页
         */
        const val LUCKY_MONEY = "flutter://lucky/money"
        /**
         * 优惠券列表
         */
        const val MY_COUPON = "flutter://my/coupon"

        // -----------------------新闻模块----------------------------
        /**
         * 新闻详情页
         */
        const val NEWS_DETAIL = "flutter://news/detail"

        // -----------------------消息模块----------------------------
        /**
         * 消息详情页
         */
        const val MESSAGES_DETAIL = "flutter://messages/detail"
    }

}
