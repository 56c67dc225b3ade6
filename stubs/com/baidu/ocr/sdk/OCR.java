// Stand-in for the Baidu OCR SDK (not served): no recognition service is reachable here, so no access token
// is ever obtained and every request reports NETWORK_REQUEST_ERROR through its listener.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static OCR instance;

    private final Context context;
    private AccessToken accessToken;

    private OCR(Context context) {
        this.context = context;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(unreachable());
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(unreachable());
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        listener.onError(unreachable());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(unreachable());
    }

    /** Drops the token and this instance; the next getInstance starts afresh. */
    public void release() {
        accessToken = null;
        synchronized (OCR.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private static OCRError unreachable() {
        return new OCRError(OCRError.ErrorCode.NETWORK_REQUEST_ERROR, "OCR service is not reachable");
    }
}
