// Stand-in for the Baidu OCR SDK (not served): the fields read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name;
    private Word birthday;
    private Word idNumber;
    private Word address;
    private Word signDate;
    private Word expiryDate;
    private Word issueAuthority;

    public Word getName() { return name; }

    public Word getBirthday() { return birthday; }

    public Word getIdNumber() { return idNumber; }

    public Word getAddress() { return address; }

    public Word getSignDate() { return signDate; }

    public Word getExpiryDate() { return expiryDate; }

    public Word getIssueAuthority() { return issueAuthority; }
}
