/*
 * Runs one document-recognition pass. recognize picks an OCR call by type (ID card front or back,
 * business license, bank card) or, for type 6, a brand lookup, and uploads the same image through
 * ApiRepository. Each branch records its outcome in the shared ocrState and uploadState flags and
 * fills result or mediaList, then calls deliverIfDone. deliverIfDone posts the listener callback
 * to the main thread only once both flags are non-zero. If the OCR access token is missing, the
 * OCR side is marked failed and a fresh token request is started, which can only help later
 * passes.
 */
package app.advert

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.ad.bean.OcrData
import app.log.Logger
import app.log.MainThread
import app.log.ToastUtils
import app.recognize.RecognizeErrorMessages
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.znet.model.NetResult
import org.json.JSONObject
import java.io.File

/**
 * All pass state lives in fields that every callback shares, so a second recognize call on the
 * same instance resets the flags that the first call is still waiting on.
 */
class OcrScanner(val activity: Activity, val listener: ResultListener) {

    companion object {
        const val TYPE_ID_CARD_FRONT = 1
        const val TYPE_ID_CARD_BACK = 2

        const val TYPE_BUSINESS_LICENSE = 3
        const val TYPE_BANK_CARD = 4
        /**
         * recognize starts no OCR call for type 6; it runs queryBrandInfo after the upload
         * instead. No type 5 is defined.
         */
        const val TYPE_VEHICLE_LICENSE = 6
    }

    fun interface ResultListener {
        /**
         * Receives the field values as they stand when both sides finish. The fields are not
         * cleared between passes, so either argument can still hold a value from an earlier pass.
         */
        fun onResult(mediaList: List<MediaBean>?, result: OcrData?)
    }

    // 识别与上传状态：0 未完成，1 成功，2 失败
    private var ocrState = 0
    /**
     * Uses the same 0/1/2 encoding as ocrState and is set only from the upload result in
     * recognize.
     */
    private var uploadState = 0
    /**
     * Replaced by every OCR or brand callback, on success or error; ocrFlag tells the two apart,
     * and recognize does not reset this field.
     */
    private var result: OcrData? = null
    private var mediaList: List<MediaBean>? = null

    /** 判断 OCR 的 access token 是否缺失 */
    private fun isTokenMissing(context: Context): Boolean {
        val ocr = OCR.getInstance(context.applicationContext)
        val token = ocr?.accessToken?.accessToken
        // A null SDK instance or a null token also counts as missing, not only an empty string.
        return token.isNullOrEmpty()
    }

    private fun reportError(e: OCRError?) {
        // The failed state is set inside the posted block, so deliverIfDone runs on the main
        // thread after the toast. The finally block keeps the state change even if building the
        // message throws.
        MainThread.post {
            try {
                // The message is chosen in this order: the mapped text for the SDK error code,
                // then the error's own message, then a generic fallback.
                val msg = RecognizeErrorMessages.messageForCode(e?.errorCode) ?: e?.message ?: "识别失败"
                ToastUtils.showLong(msg)
            } catch (e2: Exception) {
                e2.printStackTrace()
            } finally {
                ocrState = 2
                deliverIfDone()
            }
        }
    }

    private fun deliverIfDone() {
        // Example: OCR done (1) with upload still 0 returns here; when the upload later sets 1,
        // its own deliverIfDone call fires the listener. A network result that is neither Success
        // nor Error leaves its flag at 0, so nothing is delivered.
        if (ocrState <= 0 || uploadState <= 0) return
        MainThread.post {
            listener.onResult(mediaList, result)
        }
    }

    private fun initAccessToken(context: Context?) {
        if (context == null) return
        try {
            val instance = OCR.getInstance(context.applicationContext)
            // Releasing first discards the current SDK instance, so the token request below starts
            // on a fresh one.
            instance?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val instance = OCR.getInstance(context.applicationContext)
            // The token request is asynchronous, and TokenInitCallback only logs its outcome;
            // nothing here retries the recognition.
            instance?.initAccessToken(TokenInitCallback(), context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun recognizeIdCard(activity: Context, side: String, imagePath: String, onResultListener: OnResultListener<IDCardResult>) {
        val iDCardParams = IDCardParams()
        iDCardParams.setImageFile(File(imagePath))
        iDCardParams.idCardSide = side
        // Asks the SDK to detect the image's orientation, and passes 40 as the image quality
        // setting.
        iDCardParams.setDetectDirection(true)
        iDCardParams.setImageQuality(40)
        // If this call throws, the listener never runs and ocrState stays 0, so the result
        // listener is never notified for this pass.
        try {
            OCR.getInstance(activity.applicationContext).recognizeIDCard(iDCardParams, onResultListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun recognizeBankCard2(activity: Context, imagePath: String) {
        val params = BankCardParams()
        params.imageFile = File(imagePath)
        OCR.getInstance(activity.applicationContext).recognizeBankCard(params, object : OnResultListener<BankCardResult> {
            override fun onResult(bankCardResult: BankCardResult) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                // The bank name is stored in realName and the card number in idCardNo, reusing the
                // ID-card fields.
                if (bankCardResult.bankName != null) result?.data?.realName = bankCardResult.bankName
                if (bankCardResult.bankCardNumber != null) result?.data?.idCardNo = bankCardResult.bankCardNumber
                if (TextUtils.isEmpty(result?.data?.realName) && TextUtils.isEmpty(result?.data?.idCardNo)) {}
                result?.data?.ocrFlag = true
                ocrState = 1
                deliverIfDone()
            }

            override fun onError(e: OCRError) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                result?.data?.ocrFlag = false
                reportError(e)
            }
        })
    }

    private suspend fun queryBrandInfo(activity: Context, mediaList: List<MediaBean>?, channel: String?) {
        // The lookup uses the path of the first uploaded media entry; with no uploaded media the
        // url is an empty string.
        val url: String = if (mediaList != null && mediaList.isNotEmpty()) mediaList[0].path else ""

        val repository = ApiRepository()
        val result = when {
            // The "pingan" channel uses the machine endpoint and every other channel the URL
            // endpoint, matching the upload choice in recognize.
            TextUtils.equals(channel, "pingan") -> repository.getBrandByMachine(url)
            else -> repository.getBrandByUrl(url)
        }

        when (result) {
            is NetResult.Success -> {
                this.result = OcrData()
                this.result!!.data = OcrData.ScanResultInfo()

                val info = result.data.data
                // An empty payload still sets state 1 but with ocrFlag false, so the caller gets
                // an unrecognised result rather than a failure.
                if (info == null) {
                    this.result?.data?.ocrFlag = false
                } else {
                    this.result?.data?.ocrFlag = true
                    info.machineName?.let { this.result?.data?.machineName = it }
                    info.machineFactory?.let { this.result?.data?.machineFactory = it }
                    info.machineType?.let { this.result?.data?.machineType = it }
                    info.machineCard?.let { this.result?.data?.machineCard = it }
                    info.machineEngine?.let { this.result?.data?.machineEngine = it }
                    info.machineBuyTime?.let { this.result?.data?.machineBuyTime = it }
                }
                ocrState = 1
            }
            is NetResult.Error -> {
                this.result = OcrData()
                this.result!!.data = OcrData.ScanResultInfo()
                this.result?.data?.ocrFlag = false
                ocrState = 2
            }
            else -> {}
        }
        deliverIfDone()
    }

    private fun recognizeBusinessLicense2(activity: Context, imagePath: String) {
        val params = OcrRequestParams()
        params.imageFile = File(imagePath)
        OCR.getInstance(activity.applicationContext).recognizeBusinessLicense(params, object : OnResultListener<OcrResponseResult> {
            override fun onResult(r: OcrResponseResult) {
                try {
                    // Each of these seven getJSONObject calls throws if its key is absent. That
                    // jumps to the catch before result is replaced, and the finally block then
                    // sets state 1 and ocrFlag on whatever result already holds.
                    val json = JSONObject(r.jsonRes).getJSONObject("words_result")
                    val name = json.getJSONObject("单位名称")
                    val address = json.getJSONObject("地址")
                    val code = json.getJSONObject("证件编号")
                    val socialCode = json.getJSONObject("社会信用代码")
                    val type = json.getJSONObject("类型")
                    val created = json.getJSONObject("成立日期")
                    val capital = json.getJSONObject("注册资本")
                    result = OcrData()
                    val scanResultInfo = OcrData.ScanResultInfo()
                    if (name != null) scanResultInfo.realName = name.getString("words")
                    if (address != null) scanResultInfo.address = address.getString("words")
                    if (socialCode != null) scanResultInfo.idCardNo = socialCode.getString("words")
                    if (type != null) scanResultInfo.type = type.getString("words")
                    if (created != null) scanResultInfo.birthDate = created.getString("words")
                    if (capital != null) {
                        try {
                            // A capital value that is not a plain number, such as "100万元", throws
                            // here. It leaves registerMoney unset without abandoning the other
                            // fields.
                            scanResultInfo.registerMoney = capital.getString("words").toDouble()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    // The social credit code is preferred; the certificate number is used only
                    // when that code is empty or the placeholder 无.
                    if ((TextUtils.isEmpty(scanResultInfo.idCardNo) || TextUtils.equals(scanResultInfo.idCardNo, "无")) && code != null) {
                        scanResultInfo.idCardNo = code.getString("words")
                    }
                    // The placeholder 无 is turned into an empty string for each text field.
                    if (TextUtils.equals(scanResultInfo.realName, "无")) scanResultInfo.realName = ""
                    if (TextUtils.equals(scanResultInfo.idCardNo, "无")) scanResultInfo.idCardNo = ""
                    if (TextUtils.equals(scanResultInfo.address, "无")) scanResultInfo.address = ""
                    if (TextUtils.equals(scanResultInfo.type, "无")) scanResultInfo.type = ""
                    // Keeps the first 18 characters; for example, a 20-character reading loses its
                    // last two.
                    if (!TextUtils.isEmpty(scanResultInfo.idCardNo) && scanResultInfo.idCardNo!!.length > 18) {
                        scanResultInfo.idCardNo = scanResultInfo.idCardNo!!.substring(0, 18)
                    }
                    result?.data = scanResultInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs after a full parse and after a parse exception alike.
                    result?.data?.ocrFlag = true
                    ocrState = 1
                    deliverIfDone()
                }
            }

            override fun onError(error: OCRError?) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                result?.data?.ocrFlag = false
                reportError(error)
            }
        })
    }

    private fun recognizeIdFront(context: Context, imagePath: String) {
        val listener = object : OnResultListener<IDCardResult> {
            override fun onResult(r: IDCardResult) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                if (r.name != null) result?.data?.realName = r.name?.toString()
                if (r.getBirthday() != null) result?.data?.birthDate = r.getBirthday()?.toString()
                if (r.idNumber != null) result?.data?.idCardNo = r.idNumber?.toString()
                if (r.address != null) result?.data?.address = r.address?.toString()
                result?.data?.ocrFlag = true
                ocrState = 1
                deliverIfDone()
            }

            override fun onError(e: OCRError) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                result?.data?.ocrFlag = false
                reportError(e)
            }
        }
        recognizeIdCard(context, "front", imagePath, listener)
    }

    private fun recognizeIdBack(context: Context, imagePath: String) {
        val listener = object : OnResultListener<IDCardResult> {
            override fun onResult(r: IDCardResult) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                // Only the validity dates and the issuing authority are read from the back side;
                // the name and number fields stay unset.
                if (r.signDate != null) result?.data?.signDate = r.signDate?.toString()
                if (r.expiryDate != null) result?.data?.expiryDate = r.expiryDate?.toString()
                if (r.issueAuthority != null) result?.data?.issueAuthority = r.issueAuthority?.toString()
                result?.data?.ocrFlag = true
                ocrState = 1
                deliverIfDone()
            }

            override fun onError(e: OCRError) {
                result = OcrData()
                result?.data = OcrData.ScanResultInfo()
                result?.data?.ocrFlag = false
                reportError(e)
            }
        }
        recognizeIdCard(context, "back", imagePath, listener)
    }

    /** 按类型识别证件并上传图片，两者都结束后回调；类型为 6 时再查询品牌信息 */
    suspend fun recognize(type: Int, mediaType: Int, imagePath: String, channel: String = "") {
        val repository = ApiRepository()
        // Both flags are reset so deliverIfDone waits for this pass; result and mediaList are left
        // as they were.
        ocrState = 0
        uploadState = 0
        when {
            isTokenMissing(activity) -> {
                initAccessToken(activity)
                MainThread.post { ToastUtils.showLong("证件识别功能初始化失败，请稍后重试") }
                ocrState = 2
                // uploadState is still 0 here, so this returns; delivery happens after the upload
                // below completes.
                deliverIfDone()
            }
            else -> when (type) {
                1 -> recognizeIdFront(activity, imagePath)
                2 -> recognizeIdBack(activity, imagePath)
                3 -> recognizeBusinessLicense2(activity, imagePath)
                4 -> recognizeBankCard2(activity, imagePath)
            }
        }
        // The upload runs for every type, including the missing-token path. This coroutine
        // suspends on it while OCR callbacks may already complete.
        val list: MutableList<UploadFileResourceBean> = ArrayList()
        list.add(UploadFileResourceBean(imagePath))
        val uploadResult = when {
            TextUtils.equals(channel, "pingan") -> repository.uploadFilesAsync(mediaType, list)
            else -> repository.uploadImages(mediaType, list)
        }
        if (uploadResult is NetResult.Success) {
            val mediaList = uploadResult.data.list
            // An empty list is stored as null. On Error, mediaList keeps its earlier value.
            this.mediaList = if (mediaList.isNullOrEmpty()) null else mediaList
            uploadState = 1
        } else if (uploadResult is NetResult.Error) {
            uploadState = 2
        }
        deliverIfDone()
        // For type 6 the delivery just above returns because ocrState is 0. The brand lookup needs
        // the uploaded path from mediaList, so it must run after the upload, and it triggers the
        // final delivery.
        if (type == TYPE_VEHICLE_LICENSE) {
            queryBrandInfo(activity, mediaList, channel)
        }
    }

    private class TokenInitCallback : OnResultListener<AccessToken?> {
        override fun onResult(result: AccessToken?) {
            // 不把 token 内容写入日志
            val token = if (result?.tokenJson == null) "初始化失败" else "******"
            Logger.d("初始化成功：$token")
        }

        override fun onError(error: OCRError?) {
            Logger.d("初始化失败：${error?.message ?: "初始化失败"}")
        }
    }
}
