/*
 * Opens a camera or gallery picker as soon as the screen is created, using the intent extras to
 * choose between image and video and whether to crop. The picker's result comes back in
 * onActivityResult and is passed to UploadViewModel for upload. uploadResult then reports the
 * outcome: on success the uploaded list is sent back as JSON through the Messenger found in the
 * launching intent, and on error a toast is shown. Each path through the screen ends in finish, so
 * one launch covers one pick-and-upload round.
 */
package com.quavibex.user.zcommon.ui

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.widget.Toast
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.znet.model.NetResult
import com.quavibex.user.BR
import app.ad.bean.MediaList
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.user.zcommon.bean.MediaBean
import app.media.picker.ImagePickerHelper
import app.log.GsonHolder
import app.log.ToastUtils
import app.viewmodel3.UploadViewModel

/**
 * 上传文件
 */
class WebUploadFileActivity : BaseActivity() {

    /**
     * Assigned only in initViewModel; onCreate reads it after super.onCreate, so initViewModel
     * must have run by then or the lateinit read throws.
     */
    private lateinit var uploadVm: UploadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchFilePicker()
        uploadVm.uploadResult.observe(this) { result ->
            when (result) {
                is NetResult.Error -> {
                    // A null errorMessage falls back to the fixed failure text.
                    ToastUtils.showLong(result.exception.errorMessage ?: "上传失败")
                    finish()
                }

                is NetResult.Success -> {
                    // The caller must put a Messenger under the "msg" extra; the reply goes to
                    // that Messenger.
                    val msg = intent.getParcelableExtra<Messenger>("msg")
                    val obtain = Message.obtain()
                    val data = Bundle()
                    // Success data is cast to MediaList, and only its list is serialized, under
                    // the bundle key "data".
                    val resourceListVo = result.data as MediaList
                    data.putString("data", GsonHolder.getInstance().toJson(resourceListVo.list))
                    obtain.data = data
                    try {
                        msg!!.send(obtain)
                    } catch (e: RemoteException) {
                        // A failed send is only logged; the activity still finishes below.
                        e.printStackTrace()
                    }
                    finish()
                }
            }
        }
    }

    private fun launchFilePicker() {
        // Only "take" opens the camera; any other value, including a missing extra, goes on to the
        // gallery picker.
        val type = intent.getStringExtra(UPLOAD_OPTION) //take拍摄pick选择
        val fileType = intent.getStringExtra(FILE_TYPE) //1图片2视频
        // TextUtils.equals accepts null, so a missing fileType or any value other than "1" takes
        // the video branches.
        val fileTypeOne: Boolean = TextUtils.equals(fileType, "1")
        val insurerCode = intent.getStringExtra(INSURER_CODE)
        val isCrop: Boolean = TextUtils.equals("1", intent.getStringExtra(IS_CROP))
        // The helper is obtained through getInstance, so options are set or reset on every launch
        // to keep an earlier crop setting from carrying over.
        if (isCrop) {
            ImagePickerHelper.getInstance().setOptions(false, true, true)
        } else {
            ImagePickerHelper.getInstance().resetOptions()
        }
        if (TextUtils.equals("take", type)) {
            if (fileTypeOne) {
                ImagePickerHelper.getInstance().takePhoto(this, 0)
                return
            }
            ImagePickerHelper.getInstance().recordVideo(this, 2)
            return
        }
        // Earlier selections are handed to the picker; the extra may be absent, giving null.
        val oldFile = intent.getParcelableArrayListExtra<MediaBean>(OLD_FILE)
        if (fileTypeOne) {
            // Crop mode allows a single image, for example isCrop "1" gives 1; otherwise up to 9.
            val maxCount: Int = if (isCrop) 1 else 9
            ImagePickerHelper.getInstance().pickImages(this, oldFile, 0, maxCount)
        } else {
            // 291 here is the same code that onActivityResult treats as a video result.
            ImagePickerHelper.getInstance()
                .pickImagesWithType(this, oldFile, 2, 9, 291)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, not requestCode: 291 is a video pick and 1004 an image pick. Any
        // other code, such as a cancel, closes the screen without uploading.
        when (resultCode) {
            291 -> { //视频
                handleVideoResult(data)
            }
            1004 -> {
                handleImagePickResult(data)
            }
            else -> finish()
        }
    }

    private fun handleVideoResult(data: Intent?) {
        // With null data nothing is uploaded, and this method does not finish the activity.
        data?.run {
            // Inside run, `intent` is the activity's launch intent. OSS_TYPE must be present and
            // numeric, or `!!` or toInt throws.
            val ossType = intent.getStringExtra(OSS_TYPE)!!.toInt()
            val insurerCode = intent.getStringExtra(INSURER_CODE) ?: ""
            val path = data.getStringExtra("video_path")
            uploadVm.uploadVideo(ossType, path, insurerCode)
        }
    }

    /**
     * A null result shows a toast and closes. Otherwise the ImageItem list under
     * "extra_result_items" is converted to UploadFileResourceBean entries and uploaded; if the
     * conversion gives null, nothing is uploaded.
     */
    private fun handleImagePickResult(data: Intent?) {
        if (data == null) {
            Toast.makeText(this@WebUploadFileActivity, "没有选择图片", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val images: ArrayList<ImageItem>? =
            data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
        val localPaths: List<UploadFileResourceBean>? = UploadFileResourceBean.fromImageItems(images)
        localPaths?.run {
            val ossType = intent.getStringExtra(OSS_TYPE)!!.toInt()
            val insurerCode = intent.getStringExtra(INSURER_CODE) ?: ""
            // `this` is the converted list, because of run.
            uploadVm.uploadFiles(ossType, this, insurerCode)
        }
    }

    override fun initViewModel() {
        uploadVm = getActivityScopeViewModel(UploadViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout's vm variable to uploadVm, so initViewModel must already have assigned
        // it.
        return DataBindingConfig(R.layout.activity_web_upload_file, BR.vm, uploadVm)
    }

    companion object {
        /**
         * 传递过来的初始数据
         */
        const val UPLOAD_OPTION = "upload_option"

        /**
         * oss上传类型
         */
        const val OSS_TYPE = "oss_type"

        /**
         * 已选圖片
         */
        const val OLD_FILE = "old_file"

        /**
         * 1-图片
         * 2-视频
         */
        const val FILE_TYPE = "fileType"

        /**
         *  投保人，被投保人，车辆轮播图等
         */
        const val INSURER_CODE = "insurerCode"


        /**
         * 证件上传  0默认1自动裁剪
         */
        const val IS_CROP = "isCrop"

    }
}
