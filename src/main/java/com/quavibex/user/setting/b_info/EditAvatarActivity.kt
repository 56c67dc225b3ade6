/*
 * Lets the user choose a new avatar from the album or the camera and hands the chosen image to
 * AvatarViewModel for upload. onCreate copies the current avatar URL from the intent into the view
 * model and builds the TakePicPopup. Tapping the avatar shows the popup. Its listener asks for
 * storage permission, plus camera permission for photos, and opens ImagePickerHelper only once
 * permission is granted. The picker's result comes back through onActivityResult, which turns the
 * image items into upload beans and passes them to uploadFiles.
 */
package com.quavibex.user.setting.b_info

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.config2.ResultCodes
import com.lzy.imagepicker.bean.ImageItem
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import app.common.PermissionDialogs
import app.media.picker.ImagePickerHelper
import app.profile.AvatarViewModel
import app.widget.TakePicPopup

class EditAvatarActivity : BaseActivity() {

    private lateinit var editAvatarViewModel: AvatarViewModel
    /**
     * Stays null until initImagePicker runs in onCreate, so a click before that does nothing.
     */
    private var imagePicker: TakePicPopup? = null

    /**
     * Each choice asks for permissions first and opens the picker only from the granted callback.
     * Both choices share cameraDeniedCallback, which is read from its field when the request is
     * made, so declaring it below this object causes no problem.
     */
    private val permissionCallback = object : TakePicPopup.TakePicListener {
        override fun onAlbumChosen(pos: Int) {
            PermissionDialogs.requestPermissions(
                    this@EditAvatarActivity,
                    arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    getString(R.string.permission_storage),
                    {
                        ImagePickerHelper.getInstance().setOptions(false, true, false);

                        // The picker gets the view model's mediaList and the position the popup
                        // reported.
                        ImagePickerHelper.getInstance().pickImages(
                                this@EditAvatarActivity,
                                editAvatarViewModel.mediaList,
                                pos,
                                1
                        )
                    },
                    cameraDeniedCallback
            )
        }

        override fun onTakePicChosen(pos: Int) {
            PermissionDialogs.requestPermissions(
                    this@EditAvatarActivity,
                    arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ),
                    getString(R.string.permission_camera),
                    {
                        ImagePickerHelper.getInstance().setOptions(false, true, false);

                        ImagePickerHelper.getInstance().takePhoto(this@EditAvatarActivity, pos)
                    },
                    cameraDeniedCallback
            )
        }
    }

    private val cameraDeniedCallback: () -> Unit = {
        PermissionDialogs.showTipDialog(
                this,
                getString(R.string.permission_camera)
        )
    }

    inner class ClickHandler {

        fun onBackClick() {
            finish()
        }

        fun onPickAvatarClick() {
            // Anchors the popup to the whole window and passes REQUEST_CODE_ALBUM through to it.
            imagePicker?.show(window.decorView, REQUEST_CODE_ALBUM)
        }
    }

    private fun initImagePicker() {
        imagePicker = TakePicPopup(this)
        imagePicker?.setListener(permissionCallback)
    }

    /**
     * If the extra is missing, both the plain text property and the observable textValue receive
     * null.
     */
    private fun initData() {
        val avatarUrl = intent.getStringExtra(AVATAR_URL_KEY)
        editAvatarViewModel.text = avatarUrl
        editAvatarViewModel.textValue.set(avatarUrl)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent is ignored, whatever its code.
        if (data == null) {
            return
        }
        // Only this result code is handled, and every other code is dropped.
        if (resultCode == 1004) {
            val items = data.getSerializableExtra("extra_result_items") as ArrayList<*>?
            if (items.isNullOrEmpty()) return
            // filterIsInstance keeps only ImageItem elements, so a list of three items where one
            // is a String yields two. If fromImageItems returns null, no upload happens.
            val list = UploadFileResourceBean.fromImageItems(items.filterIsInstance<ImageItem>())
            if (list != null ) {
                editAvatarViewModel.uploadFiles(list)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // editAvatarViewModel is lateinit and is assigned only in initViewModel, so that must
        // already have run or initData throws.
        super.onCreate(savedInstanceState)
        initData()
        initImagePicker()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model under editAvatarVm along with the click proxy. The backClick
        // listener does the same thing as ClickHandler.onBackClick.
        return DataBindingConfig(
            R.layout.activity_edit_avatar,
            ResultCodes.editAvatarVm,
            editAvatarViewModel
        )
            .addBindingParam(ResultCodes.clickProxy, ClickHandler())
            .addBindingParam(ResultCodes.backClick, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
    }

    override fun initViewModel() {
        // Activity-scoped, so this is the same instance that initData and onActivityResult use.
        editAvatarViewModel = getActivityScopeViewModel(AvatarViewModel::class.java)
    }

    companion object {
        const val AVATAR_URL_KEY = "avatar_url"
        const val REQUEST_CODE_ALBUM = 801
    }
}
