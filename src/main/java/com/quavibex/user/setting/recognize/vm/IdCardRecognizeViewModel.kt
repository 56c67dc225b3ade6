/*
 * Drives identity-card real-name verification. OCR callbacks for the front and back card images
 * fill private fields, and the front result triggers a server check that the card number is not
 * already bound. A separate upload supplies the face image URL, and commitAuth sends everything
 * gathered so far as JSON. The setters can overwrite any field, and commitAuth reads whatever
 * values are present when it runs. Each asynchronous step raises loadingCount on start and lowers
 * it on completion, so a non-zero count means work is still in flight.
 */
package com.quavibex.user.setting.recognize.vm

import app.config2.UserRepository
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.quavibex.user.setting.bean.AuthResultContainerBean
import com.quavibex.user.setting.bean.IDCardCheckContainerBean
import com.quavibex.user.setting.bean.UserDetailBean
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import user.viewmodel.DateFormatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.ResultLiveData
import app.common.MediaDeleter
import app.ad.bean.OcrData
import app.advert.ApiRepository
import app.advert.OcrScanner
import app.model.types.FileCategory
import app.log.FormatUtils
import app.log.GsonHolder
import app.log.Logger
import app.log.ToastUtils
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
class IdCardRecognizeViewModel : BaseViewModel() {

    private var name: String? = null
    private var cardNo: String? = null
    private var address: String? = null
    private var birthDate: String? = null   // yyyy-MM-dd
    private var cardStartDate: String? = null
    private var cardEndDate: String? = null

    /**
     * Replaced by uploadFiles on each successful upload, after the previous list is passed to
     * MediaDeleter.
     */
    private var uploadedFiles: List<MediaBean>? = null  // 已经上传的人脸识别附件。

    /**
     * Each successful front OCR passes the old list to MediaDeleter before replacing it; backFiles
     * is handled the same way by recognizeBackCard.
     */
    private var frontFiles: List<MediaBean>? = null     // 识别成功后，上传正面图片后的结果。
    private var backFiles: List<MediaBean>? = null

    /**
     * Not read inside this class; it is only exposed through getDatePattern, and it differs from
     * the yyyy-MM-dd form stored in birthDate.
     */
    private val datePattern = "yyyy.MM.dd"

    private val message = ObservableField<String>()
    /**
     * Declared var so setTipVisible can swap in a different field object rather than a new value.
     */
    private var tipVisible = ObservableField<Boolean>()
    private val frontImage = ObservableField<String>()
    private val backImage = ObservableField<String>()
    private val faceUrl = ObservableData<String>()              // 人脸图片上传成功后返回的地址。

    /**
     * checkIdCard can also set this to null when a 51501 error carries no mobile in its content.
     */
    private val idCardError = ObservableData<String>("")        // 身份证重复，错误提示；""-合法。

    private val loadingVisible = ObservableField(false)

    private val authRepository = UserRepository()
    private val mediaRepository = ApiRepository()

    /**
     * In-flight counter. Example: recognizeFrontCard takes it 0→1, its callback returns it to 0,
     * then checkIdCard takes it 0→1 and back to 0 when the server answers.
     */
    private val loadingCount = ObservableField(0)

    /**
     * commitAuth publishes the raw NetResult here, success or error alike.
     */
    private val authResult = ResultLiveData<NetResult<AuthResultContainerBean>>()
    private val userDetail = ObservableData<UserDetailBean?>()

    /**
     * Compares the cached logged-in user with the server copy and writes only when hasChangesFrom
     * returns true, so unchanged data is not saved. If there is no cached user, nothing happens.
     */
    private fun saveUserDetail(userDetail: UserDetailBean?) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = LoginServiceImplWarp.getUser()
            if (user?.hasChangesFrom(
                    type = userDetail?.type,
                    name = userDetail?.name,
                    nickName = userDetail?.nickName,
                    accountNo = userDetail?.accountNo,
                    telephone = userDetail?.telephone,
                    avatarUrl = userDetail?.avatarUrl,
                    isFaceRecognize = userDetail?.isFaceRecognize,
                    authStatus = userDetail?.authStatus,
                    isInitPassword = userDetail?.isInitPassword,
                    status = userDetail?.status,
                    cardNo = userDetail?.cardNo,
                    cardNoView = userDetail?.cardNoView,
                    cardStartDate = userDetail?.cardStartDate,
                    cardEndDate = userDetail?.cardEndDate,
                    address = userDetail?.address
                ) == true
            ) {
                user.update(
                    type = userDetail?.type,
                    name = userDetail?.name,
                    nickName = userDetail?.nickName,
                    accountNo = userDetail?.accountNo,
                    telephone = userDetail?.telephone,
                    avatarUrl = userDetail?.avatarUrl,
                    isFaceRecognize = userDetail?.isFaceRecognize,
                    authStatus = userDetail?.authStatus,
                    isInitPassword = userDetail?.isInitPassword,
                    status = userDetail?.status,
                    cardNo = userDetail?.cardNo,
                    cardNoView = userDetail?.cardNoView,
                    cardStartDate = userDetail?.cardStartDate,
                    cardEndDate = userDetail?.cardEndDate,
                    address = userDetail?.address
                )
                // Persists the user object that was just mutated in place by update.
                LoginServiceImplWarp.saveUser(user)
            }
        }
    }

    fun getAuthResult(): ResultLiveData<NetResult<AuthResultContainerBean>> = authResult

    /**
     * On success, it saves the detail to the local user store and publishes it to userDetail. On
     * error, it shows the exception message, or a fixed fallback text when the message is null.
     */
    fun fetchUserDetail() {
        viewModelScope.launch {
            when (val data = authRepository.fetchUserDetail()) {
                is NetResult.Success -> {
                    // saveUserDetail starts its own IO coroutine, so userDetail is published
                    // without waiting for the save.
                    saveUserDetail(data.data.data)  // 更新数据库
                    userDetail.value = data.data.data
                }
                is NetResult.Error -> {
                    ToastUtils.showLong(data.exception.message ?: "用户信息获取失败！")
                }
                else -> {}
            }
        }
    }

    fun getUserDetail(): ObservableData<UserDetailBean?> = userDetail

    fun getLoadingVisible(): ObservableField<Boolean> = loadingVisible

    fun getTipVisible(): ObservableField<Boolean> = tipVisible

    /**
     * Runs OCR on the back image and keeps only the validity dates. It passes 2 to recognize where
     * recognizeFrontCard passes 1.
     */
    fun recognizeBackCard(activity: Activity, path: String) {
        loadingCount.set(loadingCount.get()?.plus(1))
        val ocrRepository = OcrScanner(activity, object : OcrScanner.ResultListener {
            override fun onResult(list: List<MediaBean>?, result: OcrData?) {
                // Decremented before the null check, so the failure path also balances the
                // counter.
                loadingCount.set(loadingCount.get()?.minus(1))
                if (list == null || result == null) {
                    ToastUtils.showLong("识别失败")
                    return
                }

                // Unlike the front side, no client-side check is applied here; the dates are
                // stored as returned, even when null.
                cardStartDate = result.data?.signDate
                cardEndDate = result.data?.expiryDate

                backFiles?.let { MediaDeleter.deleteFiles(it) }
                backFiles = list
                // The first returned item's path becomes the displayed back image, which
                // commitAuth later sends as cardFileBack.
                backImage.set(list[0].path)
            }
        })
        viewModelScope.launch(Dispatchers.IO) {
            ocrRepository.recognize(2, FileCategory.MEDIA_FILE.type, path)
        }
    }

    /**
     * Runs OCR on the front image, validates the name, address and card number, stores them with
     * the birth date, and then checks the number with the server.
     */
    fun recognizeFrontCard(activity: Activity, path: String) {
        loadingCount.set(loadingCount.get()?.plus(1))
        val ocrRepository = OcrScanner(activity, object : OcrScanner.ResultListener {
            override fun onResult(list: List<MediaBean>?, result: OcrData?) {
                loadingCount.set(loadingCount.get()?.minus(1))
                if (list == null || result == null) {
                    ToastUtils.showLong("识别失败")
                    return
                }

                // 客户端校验
                val isIdCardValid = FormatUtils.isValidIdCard(result.data?.idCardNo)
                // If reformatting to yyyy-MM-dd yields an empty string, the raw OCR birth date is
                // kept instead.
                var birth = DateFormatUtil.formatDate(result.data?.birthDate, "yyyy-MM-dd")
                if (TextUtils.isEmpty(birth)) {
                    birth = result.data?.birthDate
                }
                // On rejection, the previously stored fields, files and front image are left
                // untouched. A missing birth date alone does not reject the scan.
                if (TextUtils.isEmpty(result.data?.realName) ||
                    TextUtils.isEmpty(result.data?.address) ||
                    !isIdCardValid
                ) {
                    ToastUtils.showLong("身份证识别失败，请重新上传身份证人像面")
                    return
                }

                name = result.data?.realName
                cardNo = result.data?.idCardNo
                address = result.data?.address
                birthDate = birth

                frontFiles?.let { MediaDeleter.deleteFiles(it) }
                frontFiles = list
                frontImage.set(list[0].path)
                // The outcome lands in idCardError rather than blocking the stored values.
                checkIdCard(cardNo) // only check the front card.
            }
        })
        viewModelScope.launch(Dispatchers.IO) {
            Logger.d("time--21" + Thread.currentThread())
            ocrRepository.recognize(1, FileCategory.MEDIA_FILE.type, path)
            Logger.d("time--22" + Thread.currentThread())
        }
    }

    /**
     * Clears front-side data only. The back dates, backImage, both file lists and uploadedFiles
     * are kept, and frontFiles are not passed to MediaDeleter.
     */
    fun reset() {
        frontImage.set(null)
        name = null
        cardNo = null
        address = null
        birthDate = null
    }

    fun setAddress(address: String?) {
        this.address = address
    }

    fun setBirthDate(birthDate: String?) {
        this.birthDate = birthDate
    }

    /**
     * Replaces the list without deleting the previous files, unlike the OCR callbacks.
     */
    fun setBackFiles(backFiles: List<MediaBean>?) {
        this.backFiles = backFiles
    }

    fun setCardEndDate(cardEndDate: String?) {
        this.cardEndDate = cardEndDate
    }

    fun setFrontFiles(frontFiles: List<MediaBean>?) {
        this.frontFiles = frontFiles
    }

    fun setCardNo(cardNo: String?) {
        this.cardNo = cardNo
    }

    fun setCardStartDate(cardStartDate: String?) {
        this.cardStartDate = cardStartDate
    }

    fun setUploadedFiles(uploadedFiles: List<MediaBean>?) {
        this.uploadedFiles = uploadedFiles
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setTipVisible(tipVisible: ObservableField<Boolean>) {
        this.tipVisible = tipVisible
    }

    /**
     * Runs on viewModelScope's default dispatcher. Success clears idCardError to "", and a 51501
     * error publishes the bound mobile. Any other error leaves idCardError as it was.
     */
    fun checkIdCard(cardNo: String?) {
        loadingCount.set(loadingCount.get()?.plus(1))
        viewModelScope.launch {
            when (val result = authRepository.fetchIDCardCheck(cardNo)) {
                is NetResult.Success -> {
                    idCardError.value = ""
                }
                is NetResult.Error -> {
                    // 51501：身份证号已被绑定
                    if (result.exception.code == 51501) {
                        // The result of the cast is nullable, so a missing errorContent yields a
                        // null mobile.
                        val content = result.errorContent as IDCardCheckContainerBean?
                        idCardError.value = content?.data?.mobile
                    }
                }
                else -> {}
            }
            // Placed after the when block so every branch, including unhandled errors, lowers the
            // counter.
            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }

    /**
     * 上传认证信息，完成实名认证[提交]
     */
    fun commitAuth() {
        // Runs on the IO dispatcher. Each field is copied only when non-null, so unset values keep
        // AuthCommitBean's own defaults.
        viewModelScope.launch(Dispatchers.IO) {
            loadingCount.set(loadingCount.get()?.plus(1))
            val bean = AuthCommitBean()
            name?.let { bean.name = it }
            cardNo?.let { bean.cardNo = it }
            address?.let { bean.address = it }
            birthDate?.let { bean.birthDate = it }
            cardStartDate?.let { bean.cardStartDate = it }
            cardEndDate?.let { bean.cardEndDate = it }
            // The images sent are the first-item paths stored by the two OCR callbacks, and
            // faceUrl comes from uploadFiles.
            frontImage.get()?.let { bean.cardFileFront = it }
            backImage.get()?.let { bean.cardFileBack = it }
            faceUrl.value?.let { bean.faceUrl = it }
            // The bean is serialized with the shared Gson instance, and fetchAuth receives it as a
            // JSON string.
            val json = GsonHolder.getInstance().toJson(bean)
            val result = authRepository.fetchAuth(json)
            // There is no branch on success or error here; observers of authResult must inspect
            // the NetResult themselves.
            authResult.value = result
            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }

    fun getAddress(): String? = address

    fun getBirthDate(): String? = birthDate

    fun getBackFiles(): List<MediaBean>? = backFiles

    fun getCardEndDate(): String? = cardEndDate

    fun getBackImage(): ObservableField<String> = backImage

    fun getFrontImage(): ObservableField<String> = frontImage

    fun getFrontFiles(): List<MediaBean>? = frontFiles

    fun getCardNo(): String? = cardNo

    fun getCardStartDate(): String? = cardStartDate

    fun getDatePattern(): String = datePattern

    fun getUploadedFiles(): List<MediaBean>? = uploadedFiles

    fun getFaceUrl(): ObservableData<String> = faceUrl

    fun getMediaRepository(): ApiRepository = mediaRepository

    fun getIdCardError(): ObservableData<String> = idCardError

    fun getLoadingCount(): ObservableField<Int> = loadingCount

    fun getMessage(): ObservableField<String> = message

    fun getName(): String? = name

    /**
     * Uploads the face images. On success, it deletes the previously uploaded files, stores the
     * new list and publishes the first item's path as faceUrl, which is null when the list is
     * null. The counter is lowered on every outcome.
     */
    fun uploadFiles(fileResources: List<UploadFileResourceBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingCount.set(loadingCount.get()?.plus(1))
            when (val result =
                mediaRepository.uploadImages(FileCategory.MEDIA_FILE.type, fileResources)) {
                is NetResult.Success -> {
                    if (uploadedFiles != null) {
                        MediaDeleter.deleteFiles(uploadedFiles!!)
                    }
                    uploadedFiles = result.data.list
                    faceUrl.value = result.data.list?.get(0)?.path
                }
                is NetResult.Error -> {
                    // The coroutine runs on IO, so the toast is switched to the main thread.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showLong("上传失败！")
                    }
                }
                else -> {}
            }
            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }
}
