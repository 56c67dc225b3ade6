// Stand-in for the Baidu OCR SDK (not served): a bank card image to recognize.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public File getImageFile() { return imageFile; }

    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
}
