/*
 * The first step of an ID card recognition flow: the user picks a front or back card image by
 * camera or album and the chosen file goes to the shared view model for recognition. A tap on the
 * layout calls ClickHandler, which opens the picker popup. The popup asks for permissions, then
 * starts the picker or camera. The result returns through onActivityResult to recognizeFrontCard
 * or recognizeBackCard. The activity-scoped IdCardRecognizeViewModel holds the images, uploaded
 * files and errors across steps. The fragment-scoped view model only backs this layout. On its
 * first view the fragment moves on to the SMS code page, and its dialogs either reset the state,
 * advance to step two or exit.
 */
package com.quavibex.user.setting.recognize

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import com.quavibex.user.BR
import com.hjq.permissions.XXPermissions
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.user.setting.R
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.ui.PreImgViewActivity
import app.common.MediaDeleter
import app.common.PermissionDialogs
import permission.PermissionInterceptor
import app.setting.binding.IdCardUsedDialogBinding
import app.setting.binding.OcrInfoSureDialogBinding
import navigation.NavControllerHelper
import com.hjq.permissions.OnPermissionCallback
import app.media.picker.ImagePickerHelper
import app.config.EventReporter
import app.log.GsonHolder
import app.log.SystemUtils
import user.viewmodel.SelectedIndexViewModel as RecognizeStep1ViewModel
import app.widget.CustomDialog
import app.widget.TakePicPopup
import kotlin.jvm.JvmStatic

class RecognizeStep1Fragment : BaseFragment() {

    companion object {
        /**
         * The front and back codes go to the popup, return as the request code of the picker
         * result, and decide there which side of the card is recognized.
         */
        const val REQUEST_CODE_PICK_FRONT = 0x1001
        const val REQUEST_CODE_PICK_BACK = 0x1002
        const val REQUEST_CODE_CAMERA = 0x1003
        const val REQUEST_CODE_GALLERY = 0x1004

        @JvmStatic
        fun newInstance(): RecognizeStep1Fragment = RecognizeStep1Fragment()
    }

    /**
     * Both view models are lateinit and are set in initViewModel, so any access before that call
     * throws.
     */
    private lateinit var step1Vm: RecognizeStep1ViewModel

    private lateinit var recognizeContainerVm: IdCardRecognizeViewModel

    private var pickerPopup: TakePicPopup? = null

    /**
     * Set only after navigate returns without throwing, so a failed navigation is tried again on
     * the next view creation.
     */
    private var smsCodeShown = false

    private val permissionKey: String = "liPermission"

    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val storageAndCameraPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Each choice passes on the request code the popup was shown with, so the front or back side
     * follows the image through the permission request into the picker.
     */
    private val permissionCallback = object : TakePicPopup.TakePicListener {
        override fun onAlbumChosen(requestCode: Int) {
            XXPermissions.with(requireContext())
                .permission(*storagePermissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // The picker opens only when this flag is true; when it is false nothing
                        // happens and no dialog is shown.
                        if (doNotAskAgain) {
                            openImagePicker(requestCode)
                        }
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // A refusal is reported and a tip dialog about storage is shown every
                        // time, whatever the flag.
                        EventReporter.reportPermissionRefused("onDenied", "读写")
                        PermissionDialogs.showTipDialog(
                            requireContext(),
                            getString(R.string.permission_storage)
                        )
                    }
                })
        }

        // Asks for camera permission as well as the two storage permissions before the camera can
        // open.
        override fun onTakePicChosen(requestCode: Int) {
            XXPermissions.with(requireContext())
                .permission(*storageAndCameraPermissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        if (doNotAskAgain) {
                            openCamera(requestCode)
                        }
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // Both branches report the refusal and show the same camera tip, so the
                        // flag does not change the outcome.
                        if (doNotAskAgain) {
                            EventReporter.reportPermissionRefused("onDenied", "读写")
                            PermissionDialogs.showTipDialog(
                                requireContext(),
                                getString(R.string.permission_camera)
                            )
                        } else {
                            EventReporter.reportPermissionRefused("onDenied", "读写")
                            PermissionDialogs.showTipDialog(
                                requireContext(),
                                getString(R.string.permission_camera)
                            )
                        }
                    }
                })
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout binds to both view models and to the click handlers, so it reads the step 1
        // state and the shared card state together.
        return DataBindingConfig(R.layout.fragment_recognize_step1, BR.vm, step1Vm)
            .addBindingParam(BR.containerVM, recognizeContainerVm)
            .addBindingParam(BR.click, ClickHandler())
            .addBindingParam(BR.backClick, View.OnClickListener { showExitConfirm() })
    }

    override fun initViewModel() {
        step1Vm = getFragmentScopeViewModel(RecognizeStep1ViewModel::class.java)
        recognizeContainerVm = getActivityScopeViewModel(IdCardRecognizeViewModel::class.java)
    }

    /**
     * The popup is rebuilt on each view creation and keeps the same listener, which carries the
     * request code through.
     */
    private fun setupViews() {
        // 初始化拍照/相册选择弹窗
        pickerPopup = TakePicPopup(context).apply {
            setListener(permissionCallback)
        }

        // 进入页面后先跳转到短信验证码页
        // Only on the step's first view: returning from the SMS page makes this view again.
        if (!smsCodeShown) try {
            NavControllerHelper.findNavController(this).navigate(R.id.action_recognize_1_to_sms_code_fragment)
            smsCodeShown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 系统返回：与自定义返回一致，弹退出确认
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showExitConfirm()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either stay or exit; only the exit button
     * touches data.
     */
    private fun showExitConfirm() {
        CustomDialog.Builder(context)
            .setTitle("提示")
            .setMessage("退出已填写信息将被清空，确定退出？")
            .setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
            .setNegativeButton("退出") { dialog, _ ->
                MediaDeleter.deleteFiles(
                    recognizeContainerVm.getUploadedFiles(),
                    recognizeContainerVm.getBackFiles(),
                    recognizeContainerVm.getFrontFiles()
                )
                // The uploaded, back and front files are deleted before the activity finishes, so
                // leaving the flow discards what was captured.
                dialog.dismiss()
                activity?.finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    inner class ClickHandler {
        fun onFrontPickClick() {
            pickerPopup?.show(view, REQUEST_CODE_PICK_FRONT)
        }

        fun onBackPickClick() {
            pickerPopup?.show(view, REQUEST_CODE_PICK_BACK)
        }

        /**
         * An empty or null front image opens the picker, and an existing one opens the preview
         * instead; the non-empty check comes before the non-null assertion.
         */
        fun onFrontImageClick() {
            if (TextUtils.isEmpty(recognizeContainerVm.getFrontImage().get())) {
                pickerPopup?.show(view, REQUEST_CODE_PICK_FRONT)
            } else {
                previewImage(recognizeContainerVm.getFrontImage().get()!!)
            }
        }

        fun onBackImageClick() {
            if (TextUtils.isEmpty(recognizeContainerVm.getBackImage().get())) {
                pickerPopup?.show(view, REQUEST_CODE_PICK_BACK)
            } else {
                previewImage(recognizeContainerVm.getBackImage().get()!!)
            }
        }

        fun onOcrInfoClick() {
            showOcrInfoDialog()
        }

        fun onExitClick() {
            showExitConfirm()
        }
    }

    /**
     * Options are reset before each pick so that settings from an earlier use of the shared helper
     * do not carry over; only the first returned item is used later.
     */
    private fun openImagePicker(requestCode: Int) {
        ImagePickerHelper.getInstance().resetOptions()
        ImagePickerHelper.getInstance().pickImagesFromFragment(this, null, requestCode, 1)
    }

    private fun openCamera(requestCode: Int) {
        ImagePickerHelper.getInstance().resetOptions()
        ImagePickerHelper.getInstance().takePhotoFromFragment(
            this,
            requestCode
        )
    }

    /**
     * The viewer takes a JSON list, so a single URL is wrapped in a one-item list and opened at
     * index 0.
     */
    private fun previewImage(url: String) {
        val btns: ArrayList<UploadFileResourceBean> = ArrayList()
        val resourceBean = UploadFileResourceBean(url)
        btns.add(resourceBean)
        val i = Intent(context, PreImgViewActivity::class.java)
        i.putExtra("data", GsonHolder.getInstance().toJson(btns))
        try {
            i.putExtra("positon", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(i)
    }

    private fun showIdCardUsedDialog(idCard: String?) {
        // bind may return null, so every binding access uses a safe call and a null binding still
        // shows a dialog with an empty content view.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_id_card_used_layout, null)
        val binding = DataBindingUtil.bind<IdCardUsedDialogBinding>(view)
        binding?.idCardNumber = "400-000-0000"
        binding?.cardHolderName = "对不起，该身份证在 ${idCard} 已完成实名认证"
        binding?.tipView?.setOnClickListener {
            SystemUtils.dialPhone(activity, "400-000-0000")
        }
        CustomDialog.Builder(context)
            .setContentView(view)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // After dismissing, confirm resets the shared view model, so the user starts the
                // card capture again.
                recognizeContainerVm.reset()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Binds the whole shared view model so the dialog can show the recognized card fields. Cancel
     * only closes it, and confirm moves on to step two.
     */
    private fun showOcrInfoDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ocr_info_sure, null)
        val binding = DataBindingUtil.bind<OcrInfoSureDialogBinding>(view)
        binding?.viewModel = recognizeContainerVm
        binding?.setIdNumber("400-000-0000")
        binding?.confirmButton?.setOnClickListener {
            SystemUtils.dialPhone(activity, "400-000-0000")
        }
        CustomDialog.Builder(context)
            .setContentView(view)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                NavControllerHelper.findNavController(this).navigate(R.id.step1ToStep2)
            }
            .create()
            .show()
    }

    private fun observeUsedMessage() {
        // LiveData delivers its current value to each new view observer, so a non-empty error can
        // reopen the dialog when the view is recreated; empty or null values are ignored.
        recognizeContainerVm.getIdCardError().observe(viewLifecycleOwner) { idCard ->
            if (!TextUtils.isEmpty(idCard)) {
                showIdCardUsedDialog(idCard)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent, or any result code other than the one handled below, leaves the
        // state unchanged.
        if (data == null) return
        when (resultCode) {
            // 图片选择器返回的结果码
            1004 -> {
                // If the list is missing or empty, or the fragment is detached from its activity,
                // nothing is recognized.
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
                if (images.isNullOrEmpty()) return
                val act = activity ?: return
                // Any request code other than the front one counts as the back side; for example,
                // a result for REQUEST_CODE_PICK_BACK sends the first image path to
                // recognizeBackCard.
                if (requestCode == REQUEST_CODE_PICK_FRONT) {
                    recognizeContainerVm.recognizeFrontCard(act, images[0].path)
                } else {
                    recognizeContainerVm.recognizeBackCard(act, images[0].path)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up before the error observer is added, so the picker popup already
        // exists when the first error dialog can appear.
        setupViews()
        observeUsedMessage()
    }
}
