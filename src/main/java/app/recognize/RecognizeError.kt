/*
 * Pairs each recognition error code with its user-facing message; each constant holds one code and
 * one message, read back through the two getters.
 */
package app.recognize

/**
 * 类描述：用于与识别结果对应的错误信息列表</br>
 */
enum class RecognizeError(private val errorCode: Int, private val errorMessage: String) {
    FILE_FORMAT_ERROR(216201, "图片格式错误"),
    FILE_LARGE(216202, "图片过大"),
    RECOGNIZE_BANK_CARD_ERROR(216631, "银行卡识别失败"),
    RECOGNIZE_IDCARD_ERROR(216633, "识别身份证失败"),
    TARGET_RECOGNIZE_ERROR(282103, "未识别到有效信息，请重试");

    fun getErrorCode(): Int {
        return errorCode
    }

    fun getErrorMessage(): String {
        return errorMessage
    }
}
