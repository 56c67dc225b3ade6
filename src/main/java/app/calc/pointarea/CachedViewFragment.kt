package app.calc.pointarea

import com.kunminx.architecture.ui.page.BaseFragment

abstract class CachedViewFragment : BaseFragment() {


    /**
     * Layout resource id that each subclass must supply.
     */
    abstract val layoutId: Int

    /**
     * 处理返回键
     *
     * @param onBackPressComplete 处理返回键结果
     * @param tag fragment 的唯一 tag, 有多个 fragment 需要处理返回键时, 请保证该 tag 的唯一性
     */
    abstract fun onBackPress(onBackPressComplete: (Boolean) -> Unit, tag: String? = null)

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
