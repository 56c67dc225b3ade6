/*
 * Looks up the message for a recognition error code, giving null for null or unmatched codes.
 */
package app.recognize

object RecognizeErrorMessages {
    fun messageForCode(errorCode: Int?): String? {
        return errorCode?.let { code ->
            RecognizeError.values().firstOrNull { it.getErrorCode() == code }?.getErrorMessage()
        }
    }
}
