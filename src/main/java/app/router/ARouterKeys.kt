package app.router

/**
 * Changing a key value breaks any lookup written with the old string.
 */
object ARouterKeys {
    /**
     * ARouter 跳转路径 key
     */
    const val PATH_KEY = "arouter_path"
    /**
     * ARouter 拦截器标志 key
     */
    const val INTERCEPTOR_FLAG_KEY = "interceptor_flag"
}
