package app.log

import android.content.Context

/**
 * 应用 Application Context 持有者。
 * 使用注意：使用前需先赋值 mContext
 */
object AppContextHolder {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, for example
     * through ToastUtils.
     */
    lateinit var mContext: Context

    fun getAppContext(): Context = mContext

    fun setAppContext(context: Context) {
        mContext = context
    }
}
