package app.updateconfig

/**
 * Texts of the update prompt. ignoreErrorCode is the code reported when the user closes a
 * non-forced prompt; the start page treats it as "go on without updating".
 */
class UpdateDialogConfig(
    val title: String = "发现新版本",
    val confirmText: String = "立即更新",
    val ignoreText: String = "以后再说",
    val ignoreErrorCode: Int = 6009
)
