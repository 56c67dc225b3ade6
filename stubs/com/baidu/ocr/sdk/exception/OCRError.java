// Stand-in for the Baidu OCR SDK (not served): an OCR failure with its error code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    public static class ErrorCode {
        /** The recognition service could not be reached. */
        public static final int NETWORK_REQUEST_ERROR = 283504;
        /** The image carries no text of the requested kind. */
        public static final int NOTHING_RECOGNIZED = 282103;
    }

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "[" + errorCode + "] " + getMessage();
    }
}
