/*
 * Lets the user add a machine. The activity binds its layout to an activity-scoped
 * AddMachineViewModel and hosts two selector fragments in one container. It also drives a media
 * pop-up that leads to a permission request and then the image picker. Picker results come back in
 * onActivityResult and go to uploadMedia, while type, brand and submit results return through
 * LiveData observed in onCreate. Back first clears the loading flag that the tab clicks set, and
 * only asks to leave once that flag is already clear.
 */
package com.quavibex.user.machine.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quavibex.user.BR
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineBrand
import com.quavibex.user.machine.model.MachineTypeBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.pop.MediaTypeSelectorPop
import com.quavibex.user.zcommon.ui.PreImgViewActivity
import com.quavibex.znet.model.NetResult
import app.common.MediaDeleter
import app.common.PermissionDialogs
import app.machine.ui.BrandFragment
import app.machine.ui.ChoseCarTypeFragment
import permission.PermissionInterceptor
import app.media.picker.ImagePickerHelper
import app.config.EventReporter
import app.log.GsonHolder
import app.log.ToastUtils
import app.machine.AddMachineViewModel
import com.lzy.imagepicker.bean.ImageItem
import app.widget.CustomDialog

/**
 * 车辆添加界面
 */
class AddCarActivity : BaseActivity() {
    /**
     * Set in initViewModel. The binding config, every click handler and the observers read it, so
     * none of them may run before it is assigned.
     */
    lateinit var addCarVm: AddMachineViewModel
    /**
     * Created in initFragments during onCreate, so onAddMediaClick relies on onCreate having run.
     */
    lateinit var choseMediaPop: MediaTypeSelectorPop
    /**
     * Both fragment fields are first looked up by tag in initFragments, so fragments the manager
     * has already restored are reused and not added a second time.
     */
    var choseCarTypeFragment: Fragment? = null
    var choseBrandFragment: Fragment? = null
    /**
     * Index picked in the pop-up: 1 opens the camera in openMediaPicker, and any other value opens
     * the gallery picker.
     */
    private var mediaSource = 0

    /**
     * All three are requested together, and onGranted opens the picker only when every one of them
     * is granted.
     */
    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )

    override fun initViewModel() {
        addCarVm = getActivityScopeViewModel(AddMachineViewModel::class.java)
    }


    /**
     * Serves both as the pop-up listener and as the layout's click handler. Two instances exist,
     * but being inner they share the activity's state.
     */
    inner class MediaPopActions : MediaTypeSelectorPop.OnTypeSelectListener {
        override fun onTypeSelected(index: Int) {
            // Kept in a field because the picker is opened later, from the asynchronous permission
            // callback.
            mediaSource = index
            choseMediaPop.dismiss()
            XXPermissions.with(this@AddCarActivity)
                .permission(*permissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    // Both branches report the refusal and show the same tip dialog, so the value
                    // of never changes nothing the user sees.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            EventReporter.reportPermissionRefused("onDenied", "读写")
                            val tip = getString(R.string.permission_camera)
                            PermissionDialogs.showTipDialog(
                                this@AddCarActivity,
                                tip
                            )
                        } else {
                            EventReporter.reportPermissionRefused("onDenied", "读写")
                            val tip = getString(R.string.permission_camera)
                            PermissionDialogs.showTipDialog(
                                this@AddCarActivity,
                                tip
                            )
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant, for example camera without storage, opens nothing and
                        // shows no message.
                        if (all) {
                            openMediaPicker()
                        }
                    }

                })
        }

        fun resetData() {
            // Sends the form through the view model. The outcome arrives through submitResult and
            // is handled in onAddResult.
            addCarVm.submit()
        }

        fun onBackClick() {
            showExitConfirm()
        }

        fun onBrandTabClick() {
            // The flag set here is what showExitConfirm clears on the next back press, before it
            // would offer the exit dialog.
            addCarVm.loading.set(true)
            showFragment(1)
        }

        fun onTypeTabClick() {
            addCarVm.loading.set(true)
            showFragment(0)
        }

        fun onPreviewImage() {
            val uploadFileResourceBeanList = mutableListOf<UploadFileResourceBean>()
            // Wraps the current machineModel value in a one-item list, which is passed as JSON
            // under the key "data".
            uploadFileResourceBeanList.add(UploadFileResourceBean(addCarVm.machineModel.get()))
            val intent = Intent(this@AddCarActivity, PreImgViewActivity::class.java)
            intent.putExtra(
                "data",
                GsonHolder.getInstance().toJson(uploadFileResourceBeanList)
            )
            startActivity(intent)
        }
        fun onRemoveImage() {
            val files = addCarVm.selectedMedia
            // Only the first selected file is deleted. machineModel is cleared even when nothing
            // was selected.
            if ((files?.size ?: 0) > 0) {
                MediaDeleter.deleteFile(addCarVm.selectedMedia?.get(0))
            }
            addCarVm.machineModel.set(null)
        }

        fun onAddMediaClick() {
            choseMediaPop.showPopupWindow()
        }

    }

    private fun openMediaPicker() {
        // The options are reset before every pick, whichever source was chosen.
        ImagePickerHelper.getInstance().setOptions(false, false, false)
        if (mediaSource == 1) {
            // Both paths use request code 0. Results are told apart only by resultCode in
            // onActivityResult.
            ImagePickerHelper.getInstance().takePhoto(this, 0)
        } else {
            ImagePickerHelper.getInstance().pickImages(this, addCarVm.selectedMedia, 0, 1)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_add_car, BR.addCarVm, addCarVm)
            .addBindingParam(BR.click, MediaPopActions())
            .addBindingParam(BR.backListener, View.OnClickListener {
                showExitConfirm()
            })
    }

    private fun showFragment(index: Int) {
        // Index 0 shows the type selector and 1 shows the brand selector; any other value does
        // nothing. Both fragments are hidden first, in a separate transaction.
        if (index == 0) {
            hideFragments()
            choseCarTypeFragment?.let {
                supportFragmentManager.beginTransaction().run {
                    show(it)
                    commit()
                }
            }
        } else if (index == 1) {
            hideFragments()
            choseBrandFragment?.let {
                supportFragmentManager.beginTransaction().run {
                    show(it)
                    commit()
                }
            }
        }
    }

    private fun hideFragments() {
        supportFragmentManager.beginTransaction().run {
            choseCarTypeFragment?.let {
                // Only fragments already attached are hidden, so a fragment that is not yet added
                // is skipped.
                if (it.isAdded) {
                    hide(it)
                }
            }
            choseBrandFragment?.let {
                if (it.isAdded) {
                    hide(it)
                }
            }
            commit()
        }
    }

    private fun initFragments() {
        // These tags must match the ones passed to add below, or the fragments would be added
        // again after recreation.
        choseCarTypeFragment = supportFragmentManager.findFragmentByTag("ChoseCarTypeFragment")
        choseBrandFragment = supportFragmentManager.findFragmentByTag("ChoseBrandFragment")

        supportFragmentManager.beginTransaction().run {
            if (choseCarTypeFragment == null) {
                choseCarTypeFragment = ChoseCarTypeFragment.newInstance()
            }
            if (choseBrandFragment == null) {
                choseBrandFragment = BrandFragment.newInstance()
            }
            // The fields cannot be null here because they were just filled, so the check only
            // decides whether the fragment still needs adding.
            if (choseCarTypeFragment?.isAdded == false) {
                add(R.id.chose_fragment_layout, choseCarTypeFragment!!, "ChoseCarTypeFragment")
            }
            if (choseBrandFragment?.isAdded == false) {
                add(R.id.chose_fragment_layout, choseBrandFragment!!, "ChoseBrandFragment")
            }
            commit()
        }
        // The pop-up is created after the fragments and gets its own MediaPopActions instance.
        choseMediaPop = MediaTypeSelectorPop(this)
        choseMediaPop.bindListener(MediaPopActions())
    }

    private fun observeViewModel() {
        // Selections from the fragments come in through typeLive and brandLive and are written
        // back with setType and setBrand.
        addCarVm.typeLive.observe(this, { type -> onMachineTypeSelected(type) })
        addCarVm.brandLive.observe(this, { brand -> onBrandSelected(brand) })
        addCarVm.submitResult.observe(this, { result -> onAddResult(result) })
    }

    private fun onMachineTypeSelected(bean: MachineTypeBean?) {
        addCarVm.setType(bean)
    }

    private fun onBrandSelected(brand: MachineBrand?) {
        addCarVm.setBrand(brand)
    }

    /**
     * On success it shows a toast and closes. On error it shows the server message, or a fallback
     * when that message is null. Null and any other result are ignored.
     */
    private fun onAddResult(result: NetResult<Any?>?) {
        when (result) {
            is NetResult.Success<*> -> {
                ToastUtils.showLong("添加成功！")
                finish()
            }
            is NetResult.Error -> {
                val msg = result.exception.errorMsg ?: "添加失败！"
                ToastUtils.showLong(msg)
            }
            else -> {}
        }
    }

    private fun showExitConfirm() {
        // When loading is true, back only clears it and no dialog appears.
        if (addCarVm.loading.get() == true) {
            addCarVm.loading.set(false)
        } else {
            CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage(getString(R.string.give_up_tip))
                .setNegativeButton("取消") { dialog, which -> onExitCancelled(dialog, which) }
                .setPositiveButton("确定") { dialog, which -> onExitConfirmed(dialog, which) }
                .create().show()
        }
    }

    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        // Selected media are handed to MediaDeleter before closing, so picked files are not left
        // behind when the form is abandoned.
        MediaDeleter.deleteFiles(addCarVm.selectedMedia)
        dialog.dismiss()
        finish()
    }

    private fun onExitCancelled(dialog: DialogInterface, ignore: Int) {
        dialog.dismiss()
    }

    /**
     * The system back button follows the same path as the layout's back button.
     */
    override fun onBackPressed() {
        showExitConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments and the pop-up are set up before the observers are attached.
        initFragments()
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent is ignored, and only result code 1004 is handled.
        if (data == null) return
        if (resultCode == 1004) {
            val serializableExtra = data.getSerializableExtra("extra_result_items")
            // A missing or empty item list stops here, so uploadMedia is never called with
            // nothing.
            if (serializableExtra == null || (serializableExtra as ArrayList<*>).isEmpty()) return
            val resourceBeans =
                UploadFileResourceBean.fromImageItems(serializableExtra.filterIsInstance<ImageItem>())
            resourceBeans?.let {
                addCarVm.uploadMedia(it)
            }
        }
    }
}
