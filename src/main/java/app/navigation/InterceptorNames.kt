package app.navigation

/**
 * InterceptorNames
 * 拦截器名称常量
 */
object InterceptorNames {
    /** 普通登录拦截器 */
    const val NORMAL_LOGIN = "normal_login"
    /** 修改密码拦截器 */
    const val EDIT_PASSWORD = "editPassword"

    /** Flutter登录拦截器 */
    const val FLUTTER_LOGIN_INTERCEPTOR = "flutter_login_interceptor"
    /** Flutter密码登录拦截器 */
    const val FLUTTER_PASS_LOGIN_INTERCEPTOR = "flutter_pass_login_interceptor"
    /** Flutter认证拦截器 */
    const val FLUTTER_AUTH_INTERCEPTOR = "flutter_auth_interceptor"

    /** loadWeb登录拦截器 */
    const val WEB_LOGIN_INTERCEPTOR = "web_login_interceptor"
    /** loadWeb认证拦截器 */
    const val WEB_AUTH_INTERCEPTOR = "web_auth_interceptor"
}
