/*
 * Handles the showServiceCode bridge command by showing a dialog with a customer-service QR image
 * loaded by Glide from a fixed address. The ServiceCodeTarget callback keeps the loaded bitmap in
 * a local variable that the save button reads later. Saving first asks for storage permissions;
 * when they are refused, a second dialog offers to open the app settings. The ResultListener is
 * not used.
 */
package app.jsbridge

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.bridge2.Command
import app.bridge2.ResultListener
import app.common.PermissionDialogs
import app.log.MainThread
import app.log.SystemUtils
import app.log.ToastUtils
import app.log.UriUtils
import app.widget.CustomDialog
import com.quavibex.user.zcommon.R
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

/**
 * 展示客服二维码图片
 */
class ShowServiceCode : Command {
    override fun getName(): String =
            "showServiceCode"
    override fun getCode(): Int =
            273

    override fun execute(context: Context?, s: String?, g: ResultListener?) {

        // Runs on the main thread because it inflates views and shows dialogs; a null context
        // skips the command silently.
        MainThread.post {
            context?.apply {
                showServiceCodeDialog(this, s)
            }

        }

    }

    private fun showServiceCodeDialog(context: Context, s: String?) {
        val qrcodeUrl = "https://assets.example/base/customer_service_we_chat.jpg"
        if (TextUtils.isEmpty(qrcodeUrl)) {
            ToastUtils.showLong("系统暂未配置客服二维码")
            return
        }
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_svae_qrcode, null)
        val appCompatImageView = dialogView.findViewById<ImageView>(R.id.qcode_img)
        var resultBitmap: Bitmap? = null
        // The signature changes on every call, so Glide does not reuse a cached copy and reloads
        // the image each time the dialog opens.
        Glide.with(context).asBitmap().load(qrcodeUrl).signature(ObjectKey(System.currentTimeMillis())).into(ServiceCodeTarget({

                // Set asynchronously when loading finishes; until then resultBitmap stays null.
                resultBitmap = it

        }, appCompatImageView))
        CustomDialog.Builder(context)
                .setContentView(dialogView)
                .setPositiveButton("保存图片") { dialog, _ ->
                    if(context !is FragmentActivity) return@setPositiveButton
                    PermissionDialogs.requestPermissions(context as FragmentActivity, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), context.getString(R.string.permission_storage), {
                        // If the image has not loaded yet, granting permission saves nothing and
                        // leaves the dialog open.
                        resultBitmap?.apply {
                            UriUtils.saveBitmap(context,this)
                            dialog.dismiss()
                            ToastUtils.showLong("图片保存成功")
                        }
                    }, {

                        CustomDialog.Builder(context)
                                .setTitle("权限申请")
                                .setMessage(context.getString(R.string.permission_storage))
                                .setCancelable(false)
                                .setNegativeButton("取消") { dialog, which ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton("去设置") { dialog, which ->
                                    dialog.dismiss()
                                    SystemUtils.openAppSettings(context)
                                }
                                .create().show()
                    })

                }.create()
                .show()

    }
}
