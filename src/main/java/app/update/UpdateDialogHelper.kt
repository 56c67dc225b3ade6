package app.update

import android.app.Activity
import android.text.TextUtils
import app.updateconfig.UpdateDialogConfig
import com.quavibex.user.zcommon.ui.AppUpdateDialogActivity
import com.xuexiang.xupdate.entity.UpdateEntity
import prompt.UpdateManager

/**
 * Shows the new-version prompt (AppUpdateDialogActivity), whose update button downloads the
 * package through an UpdateManager into the app's files folder. Closing a non-forced prompt
 * reports code 6009 to XUpdate's failure listener; a forced prompt offers no close.
 */
object UpdateDialogHelper {
    /**
     * The default config is used until init is called. init replaces it for later prompts.
     */
    private var config = UpdateDialogConfig()

    fun init(config: UpdateDialogConfig) {
        this.config = config
    }

    fun showUpdateDialog(activity: Activity, entity: UpdateEntity) {
        // A download folder is filled in only when none is given. When downLoadEntity is null,
        // nothing is set.
        if (TextUtils.isEmpty(entity.downLoadEntity?.cacheDir)) {
            entity.downLoadEntity?.cacheDir = activity.filesDir.path
        }
        AppUpdateDialogActivity.launch(activity, entity, UpdateManager(activity), config.promptEntity)
    }
}
