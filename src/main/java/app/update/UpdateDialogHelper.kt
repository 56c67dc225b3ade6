package app.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.updateconfig.UpdateDialogConfig
import app.widget.CustomDialog
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError

/**
 * Shows the new-version prompt. Updating opens the download address; a non-forced prompt can be
 * closed, which is reported to XUpdate's failure listener with the config's ignore code.
 */
object UpdateDialogHelper {
    private var config = UpdateDialogConfig()

    fun init(config: UpdateDialogConfig) {
        this.config = config
    }

    fun showUpdateDialog(activity: Activity, entity: UpdateEntity) {
        val title = if (TextUtils.isEmpty(entity.versionName)) config.title
        else "${config.title} ${entity.versionName}"
        val builder = CustomDialog.Builder(activity)
            .setTitle(title)
            .setMessage(entity.updateContent ?: "")
            .setCancelable(false)
            .setPositiveButton(config.confirmText) { dialog, _ ->
                val url = entity.downLoadEntity?.downloadUrl
                if (!TextUtils.isEmpty(url)) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                if (!entity.isForce) {
                    dialog.dismiss()
                }
            }
        if (!entity.isForce) {
            builder.setNegativeButton(config.ignoreText) { dialog, _ ->
                dialog.dismiss()
                XUpdate.onUpdateError(UpdateError(config.ignoreErrorCode, config.ignoreText))
            }
        }
        builder.create().show()
    }
}
