// Stand-in for the Baidu OCR SDK (not served): the fields read from a bank card.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankName;
    private String bankCardNumber;

    public String getBankName() { return bankName; }

    public String getBankCardNumber() { return bankCardNumber; }
}
