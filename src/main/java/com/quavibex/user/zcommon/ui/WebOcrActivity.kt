/*
 * Lets a caller take or pick one image, runs OCR on it and hands the result back through a
 * Messenger. onCreate reads the OCR type, storage type and insurer code from string extras. It
 * then requests storage and camera permissions and opens the camera or the picker. The chosen
 * image comes back in onActivityResult, which passes the first path to OcrViewModel.startOcr. When
 * ocrResult emits, sendResult posts it to the Messenger in the "msg" extra and closes the
 * activity. Cancelled or empty selections and both permission-dialog buttons also end in finish().
 */
package com.quavibex.user.zcommon.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.widget.Toast
import com.quavibex.user.BR
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.ui.vm.OcrResult
import app.media.picker.ImagePickerHelper
import app.log.SystemUtils
import app.viewmodel3.OcrViewModel
import app.widget.CustomDialog

class WebOcrActivity : BaseActivity() {
    private lateinit var ocrVm: OcrViewModel
    /**
     * Both types stay -1 only until loadIntentExtras parses them.
     */
    private var ocrType = -1
    private var ossType = -1
    private var insurerCode = ""

    companion object {
        const val EXTRA_UPLOAD_OPTION = "upload_option"
        const val EXTRA_OCR_TYPE = "ocr_type"
        const val EXTRA_OSS_TYPE = "oss_type"
        const val EXTRA_INSURER_CODE = "insurer_code"
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_web_ocr, BR.ocrVm, ocrVm)

    override fun initViewModel() {
        ocrVm = getActivityScopeViewModel(OcrViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentExtras()

        // Each emitted result is sent back at once, and sendResult also closes the activity.
        ocrVm.ocrResult.observe(this) { result ->
            sendResult(this, result)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode 1004 counts as a returned selection; any other code, including a cancel,
        // closes the activity.
        if (resultCode != 1004) {
            finish()
            return
        }

        if (data == null) {
            Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Unchecked cast; it yields null when the extra is missing, and fromImageItems receives
        // that null.
        val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
        val photoBean = UploadFileResourceBean.fromImageItems(images)

        if (photoBean.isNullOrEmpty()) {
            finish()
            return
        }

        // Only the first image is used; a null path fails the cast to String and throws.
        ocrVm.startOcr(
            this,
            ocrType,
            ossType,
            photoBean.get(0)?.path as String,
            insurerCode
        )
    }

    private fun loadIntentExtras() {
        val type = intent.getStringExtra(EXTRA_UPLOAD_OPTION)
        // Both extras are required and must hold decimal integers: a missing one throws at !!, and
        // text like "abc" throws NumberFormatException.
        ocrType = intent.getStringExtra(EXTRA_OCR_TYPE)!!.toInt()
        ossType = intent.getStringExtra(EXTRA_OSS_TYPE)!!.toInt()
        // ocrBrandQrcode sends no insurer code.
        insurerCode = intent.getStringExtra(EXTRA_INSURER_CODE) ?: ""

        // "take" opens the camera; any other value, including a missing extra, opens the picker.
        if (TextUtils.equals("take", type)) {
           XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // On a partial grant nothing is launched and the activity stays open.
                        if (all) {
                            ImagePickerHelper.getInstance().resetOptions()
                            // The capture result returns to onActivityResult above.
                            ImagePickerHelper.getInstance().takePhoto(this@WebOcrActivity, 0)
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // A denial shows the settings dialog instead of picking.
                        showPermissionDialogFor(getString(R.string.permission_camera_storage))
                    }
                })
        } else {
            XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            ImagePickerHelper.getInstance().resetOptions()
                            ImagePickerHelper.getInstance().pickImages(this@WebOcrActivity, null, 0, 1)
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        showPermissionDialogFor(getString(R.string.permission_camera_storage))
                    }
                })
        }
    }

    private fun sendResult(activity: WebOcrActivity, result: OcrResult?) {
        // The caller must put a Messenger under "msg"; without one, msger!! throws before the
        // RemoteException catch can help.
        val msger = activity.intent.getParcelableExtra<Messenger>("msg")
        val msg = Message.obtain()
        val data = Bundle()
        // The result may be null and is sent as it is.
        data.putParcelable("data", result)
        msg.data = data
        try {
            msger!!.send(msg)
        } catch (e1: RemoteException) {
            e1.printStackTrace()
        }
        // The activity closes whether or not the send succeeded.
        activity.finish()
    }

    private fun showPermissionDialogFor(message: String) {
        CustomDialog.Builder(this)
            .setTitle("权限申请")
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton("取消") { dialog, _ ->
                finish()
                // Either button closes the activity, so no image is taken after a denial.
                dialog.dismiss()
            }
            .setPositiveButton("去设置") { dialog, _ ->
                finish()
                dialog.dismiss()
                // Sends the user to this app's system settings to grant the permissions by hand.
                SystemUtils.openAppSettings(this)
            }
            .create()
            .show()
    }
}
