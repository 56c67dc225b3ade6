package app.viewmodel2

import base.BaseViewModel

/**
 * <pre>
 *     desc   : 使用默认的 BaseViewModel
 * </pre>
 */
class DefaultViewModel : BaseViewModel()
