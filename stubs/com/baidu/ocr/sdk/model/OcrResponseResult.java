// Stand-in for the Baidu OCR SDK (not served): the raw JSON answer of a recognition.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() { return jsonRes; }
}
