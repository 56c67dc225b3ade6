package app.updateconfig

import com.xuexiang.xupdate.entity.PromptEntity

/**
 * Look of the update prompt; the default sets nothing, so the prompt takes the app's theme
 * colour and top image.
 */
class UpdateDialogConfig(val promptEntity: PromptEntity = PromptEntity())
