/*
 * Holds navigation string constants in three nested objects: module group names, short activity
 * names, and slash-separated activity paths. It has no logic. Every value is a const val, so each
 * one can be used anywhere a compile-time constant is required, such as annotation arguments.
 * Callers match routes by exact string, so renaming a value changes which target any caller
 * reaches. Paths that share a leading segment form families, such as base/, user/message/dialog/,
 * active/ui/ and setting/address/.
 */
package app.navigation

object RoutePaths {

    // ================================
    // 模块路径 (Group Path)
    // ================================
    object ModulePaths {
        /** 登录模块 */
        const val LOGIN = "login"
        /** Flutter 模块 */
        const val FLUTTER = "flutter"
        /** 账户模块 */
        const val ACCOUNT = "account"
        /** 机器模块 */
        const val MACHINE = "machine"
    }

    // ================================
    // Activity 名称
    // ================================
    object ActivityNames {
        /** 登录页 */
        const val LOGIN_ACTIVITY = "loginActivity"
        /** 快捷登录页 */
        const val LOGIN_EASY_ACTIVITY = "loginEasyActivity"
        /** Flutter 认证页 */
        const val FLUTTER_AUTH = "flutter_auth"
        /** 实名认证页面 */
        const val REAL_NAME_AUTH = "realNameAuth"
        /** 修改密码 */
        const val EDIT_PASSWORD = "edit_password"
        /** 基本信息页面 */
        const val USER_BASE_INFO_ACTIVITY = "userBaseInfoActivity"
        /** 车位页面 */
        const val CAR_PORT_ACTIVITY = "CarPortActivity"
        /** 代理人申请页面 */
        const val AGENT_APPLY_ACTIVITY = "AgentApplyActivity"
    }

    // ================================
    // Activity 路径
    // ================================
    object ActivityPaths {
        /** 基础模块页面 */
        const val START_ACTIVITY = "base/StartActivity"
        /**
         * Shares the base/ prefix with START_ACTIVITY and EMPTY_ACTIVITY further down.
         */
        const val MAIN_ACTIVITY = "base/MainActivity"

        /** 用户消息弹窗页面 */
        const val ACCOUNT_DISABLE_DIALOG = "user/message/dialog/account_disable_activity"
        /**
         * Uses the same user/message/dialog/ prefix as the account-disable dialog above.
         */
        const val TEL_DIALOG = "user/message/dialog/tel_activity"
        const val APP_FORCE_UPDATE_DIALOG = "user/message/dialog/app_force_update_activity"
        /**
         * Unlike its neighbours, this path ends in a class-style name instead of a snake_case
         * segment.
         */
        const val APP_COMPAT_DIALOG = "user/message/dialog/AppCompatActivity"

        /** 新闻详情页面 */
        const val NEWS_DETAIL = "news/detail"

        /** 代理商审核成功页面 */
        const val AGENT_AUDIT_SUCCEED = "insurance/AgentAuditSucceedActivity"

        /** 识别成功页面 */
        const val RECOGNIZE_SUCCEED = "setting/recognize/RecognizeSucceedActivity"

        /** 点赞列表页面 */
        const val PRAISE_LIST = "setting/PraiseListActivity"

        /** 帐号信息页面 */
        const val ACCOUNT_INFO = "setting/AccountInfoActivity"

        /** Web 页面 */
        const val WEB_VIEW = "normal/web/webviewActivity"
        /**
         * Listed under the Web heading, but its prefix is base/web/ and not normal/web/.
         */
        const val BASE_URL_SHOW = "base/web/BaseUrlShowActivity"
        const val H5_DATA = "h5/ad/show/H5DataActivity"
        const val FLUTTER_EMPTY = "common/FlutterEmptyActivity"

        /** 计算器页面 */
        const val CALC_CONTAINER = "tools/CalcContainerActivity"

        /** 补贴计算 */
        const val SUBSIDY = "tools/SubsidyActivity"

        /** 空页面 */
        const val EMPTY_ACTIVITY = "base/empty_activity"
        /**
         * The three constants from here end in the same /activity segment, so only their leading
         * segments keep them distinct.
         */
        const val MESSAGE_CENTER = "message/center/activity"
        const val WEB_DETAIL = "web/detail/activity"
        /**
         * Differs from WEB_DETAIL only by the extra leading auth/ segment.
         */
        const val AUTH_WEB_DETAIL = "auth/web/detail/activity"

        /** 抽奖 */
        const val DRAW_COUPON_LIST = "draw/coupon/list/activity"
        /**
         * Shares the active/ui/ prefix with OIL_DETAIL and DRAW_GIFT.
         */
        const val ACTIVE = "active/ui/ActiveActivity"
        const val OIL_DETAIL = "active/ui/OilDetailActivity"
        const val DRAW_GIFT = "active/ui/DrawGiftActivity"

        /** 地址管理 */
        const val ADDRESS_LIST = "setting/address/list"
        /**
         * Sibling of ADDRESS_LIST under setting/address/.
         */
        const val ADDRESS_EDIT = "setting/address/edit"
        /**
         * Sits after the address entries with no heading of its own, in the news/ family with
         * NEWS_DETAIL.
         */
        const val NEWS_LIST = "news/NewsListActivity"
    }
}
