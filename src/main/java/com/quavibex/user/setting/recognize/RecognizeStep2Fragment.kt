/*
 * Drives the second step of personal verification: it initialises the Baidu face SDK, launches a
 * liveness capture screen, uploads the captured image and reacts to the verification result. Page
 * state is split between a fragment-scoped ToggleViewModel, which gates capture until the SDK
 * reports success, and an activity-scoped IdCardRecognizeViewModel shared with the other steps,
 * which holds the face URL, the upload and commit calls and the auth result LiveData. Data flows
 * from the capture activity into onActivityResult, then through uploadFiles into the shared view
 * model, and back through the observed auth result into handleAuthResult. The SDK is initialised
 * in onViewCreated and released in onDestroyView, so both follow the view lifecycle.
 */
package com.quavibex.user.setting.recognize

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.config2.ResultCodes
import com.baidu.idl.face.platform.IInitCallback
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.bean.AuthResultContainerBean
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel
import com.quavibex.user.zcommon.face.FaceHomeAgreementActivity
import com.quavibex.user.zcommon.face.FaceLivenessExpActivity
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import face.FaceCaptureState
import com.baidu.idl.face.platform.FaceSDKManager
import app.common.PermissionDialogs
import app.log.MainThread
import app.log.ToastUtils
import user.viewmodel.ToggleViewModel as RecognizeStep2ViewModel
import app.widget.CustomDialog

/**
 * @Description 个人认证-Step2 页面
 */
class RecognizeStep2Fragment : BaseFragment() {

    /**
     * The factory only builds a fresh instance; no arguments bundle is set, so the page reads all
     * its input from the shared view models.
     */
    companion object Factory {
        @JvmStatic
        fun create(): RecognizeStep2Fragment {
            return RecognizeStep2Fragment()
        }

        /**
         * Both capture entry points pass this request code to startActivityForResult.
         */
        const val livenessRequestCode = 291
    }
    // region 状态参数
    private lateinit var step2Vm: RecognizeStep2ViewModel
    /**
     * Activity-scoped, so the face URL and auth result survive moving between steps and are shared
     * with the container.
     */
    private lateinit var recognizeContainerVm: IdCardRecognizeViewModel
    // endregion 状态参数

    override fun initViewModel() {
        step2Vm = getFragmentScopeViewModel(RecognizeStep2ViewModel::class.java)
        // The fragment-scoped view model is created fresh for each fragment instance, while the
        // container view model is reused from the host activity.
        recognizeContainerVm = getActivityScopeViewModel(IdCardRecognizeViewModel::class.java)
    }

    /**
     * Binds the step VM, the shared container VM, the click handler and a back listener into the
     * layout, so the toolbar back button and the system back press both open the same confirm
     * dialog.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_recognize_step2, ResultCodes.viewModelVariableId, step2Vm)
            .addBindingParam(ResultCodes.containerVariableId, recognizeContainerVm)
            .addBindingParam(ResultCodes.clickHandlerVariableId, ClickHandler())
            .addBindingParam(ResultCodes.backVariableId, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showExitConfirmDialog()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 🔥 替代onBackPressed() (activity/fragment)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed and does not stack up when the view is recreated.
            showExitConfirmDialog()
        }

        // 初始化人脸视觉采集SDK
        initFaceAuth()
    }

    /**
     * 返回事件监听
     */
    private fun showExitConfirmDialog() {
        // The dialog is not cancelable, so the user must choose one of the two buttons.
        val builder = CustomDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage("退出已填写信息将被清空，确定退出？")
        // The positive button is labelled "取消" and only dismisses the dialog; leaving is on the
        // negative button.
        builder.setPositiveButton("取消") { dialog, which -> dismissDialog(dialog, which) }
        builder.setNegativeButton("退出") { dialog, which -> exitActivity(dialog, which) }
        builder.setCancelable(false)
        builder.create().show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun exitActivity(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Finishes the whole host activity rather than popping this step, which discards the data
        // entered in earlier steps.
        activity?.finish()
    }

    private fun initFaceAuth() {
        // The capture state is reset before every SDK initialisation, so a recreated view starts
        // with no leftover capture.
        FaceCaptureState.reset()
        // 初始化人脸后台
        FaceSDKManager.getInstance().initialize(
            activity,
            "com-quavibex-agent-face-android",
            "idl-license.face-android",
            object : IInitCallback {
                override fun onInitSuccess() {
                    MainThread.runOnUiThread {
                        // Capture stays disabled until this success callback runs; both click
                        // paths check isEnabled and show a waiting toast until then.
                        step2Vm.setEnabled(true)
                    }
                }

                override fun onInitFailure(code: Int, errMsg: String) {
                    MainThread.runOnUiThread {
                        ToastUtils.showLong("人脸采集初始化错误:$errMsg")
                        step2Vm.setEnabled(false)
                    }
                }
            })
        // The observer is registered inside initFaceAuth, so it is set up once per view creation
        // and is bound to the view lifecycle.
        recognizeContainerVm.getAuthResult().observe(viewLifecycleOwner) { handleAuthResult(it) }
    }

    private fun handleAuthResult(result: NetResult<*>) {
        if (result is NetResult.Success<*>) {
            // 获取用户信息
            val user: User? = LoginServiceImplWarp.getUser()
            val authResultContainerBean: AuthResultContainerBean = result.data as AuthResultContainerBean
            // 设置认证状态
            user?.authStatus = authResultContainerBean.data?.status
            // Only status 3 copies identity fields onto the cached user; for any other status just
            // authStatus is written, but the user is still saved and the page still navigates to
            // step 3.
            val isAuth: Boolean = (authResultContainerBean.data?.status == 3)
            if (isAuth) {
                user?.isFaceRecognize = 1
                user?.name = authResultContainerBean.data?.name
                user?.cardNo = authResultContainerBean.data?.cardNo
                user?.cardEndDate = authResultContainerBean.data?.cardEndDate
                user?.cardStartDate = authResultContainerBean.data?.cardStartDate
                user?.address = authResultContainerBean.data?.address
            }
            // 缓存更新后的用户信息
            LoginServiceImplWarp.saveUser(user)
            findNavController().navigate(R.id.recognizeStep2ToStep3)
        } else if (result is NetResult.Error) {
            val code: Int? = result.exception?.code
            // Maps server error codes to messages, e.g. code 70109 falls in 70107..70111 and asks
            // for new ID photos, while an unlisted code shows the exception's own message or the
            // generic fallback.
            val errMsg = when (code) {
                70106 -> "实名认证失败，身份证与人脸不一致，请重新认证"
                in 70107..70111 -> "请返回上一步，重新上传清晰的身份证照片！"
                70112 -> "请重新进行人脸信息采集"
                10011 -> result.exception?.getErrorMessage() ?: "验证码已失效"
                else -> result.exception?.getErrorMessage() ?: "实名认证失败"
            }
            ToastUtils.showLong(errMsg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture with no intent returns here; only resultCode 13106 triggers an
        // upload of the file path under "result_data".
        data ?: return
        if (resultCode == 13106) {
            val filePath = data.getStringExtra("result_data")
            val uploadFileResourceBeanList = arrayListOf<UploadFileResourceBean>().apply {
                add(UploadFileResourceBean(filePath))
            }
            recognizeContainerVm.uploadFiles(uploadFileResourceBeanList)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Released before super so the SDK pairs with the initialize call made in onViewCreated.
        FaceSDKManager.getInstance().release()
        super.onDestroyView()
    }

    // region 点击事件
    inner class ClickHandler {

        fun onBackClicked() {
            this@RecognizeStep2Fragment.showExitConfirmDialog()
        }

        // 打开人脸认证协议
        fun openFaceAgreement() {
            val intent = Intent(activity, FaceHomeAgreementActivity::class.java)
            startActivity(intent)
        }

        /**
         * 开始活体检测
         */
        fun startLiveness() {
            // Capture is refused while the container's loading flag reads false, with the
            // agreement prompt shown instead.
            if (recognizeContainerVm.getLoadingVisible().get() == false) {
                ToastUtils.showLong("请先同意人脸验证协议")
                return
            }
            if (!step2Vm.isEnabled()) {
                ToastUtils.showLong("初始化中，请稍候...")
                return
            }
            val intent = Intent(activity, FaceLivenessExpActivity::class.java)
            startActivityForResult(intent, livenessRequestCode)
        }

        fun requestPermissionsAndCapture() {
            if (recognizeContainerVm.getLoadingVisible().get() == false) {
                ToastUtils.showLong("请先同意人脸验证协议")
                return
            }
            if (!step2Vm.isEnabled()) {
                ToastUtils.showLong("初始化中，请稍候...")
                return
            }
            // 判断是否已经拍完人脸
            if (TextUtils.isEmpty(recognizeContainerVm.getFaceUrl().value)) {
                // No face URL yet means capture is still needed; storage and camera permissions
                // are requested first, and capture only launches from the granted callback.
                val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                val cameraTip = getString(R.string.permission_camera_storage)
                PermissionDialogs.requestPermissions(
                    this@RecognizeStep2Fragment,
                    permissions,
                    cameraTip,
                    {
                        val intent = Intent(activity, FaceLivenessExpActivity::class.java)
                        startActivityForResult(intent, livenessRequestCode)
                    },
                    cameraPermissionAction
                )
            } else {
                // Once a face URL exists, the same button submits verification instead, and the
                // outcome arrives through the auth result observer.
                recognizeContainerVm.commitAuth()
            }
        }

        /**
         * Passed as the last argument to requestPermissions; it shows a tip dialog built from the
         * shared camera-permission string.
         */
        private val cameraPermissionAction = {
            PermissionDialogs
                .showTipDialog(
                    requireContext(), requireContext().getString(
                        com.quavibex.user.zcommon.R.string.permission_camera
                    )
                )
        }
    }
    // endregion 点击事件
}
