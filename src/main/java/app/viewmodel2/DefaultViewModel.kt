package app.viewmodel2

import lifecycle.BaseViewModel
/**
 * <pre>
 *     desc   : 使用默认的 BaseViewModel
 * </pre>
 */
class DefaultViewModel : BaseViewModel()
