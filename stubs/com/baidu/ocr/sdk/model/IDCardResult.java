// Stand-in for the Baidu OCR SDK (not served): the fields read from an ID card.
package com.baidu.ocr.sdk.model;

import java.util.Map;

/**
 * Has fewer fields than the SDK's class, which also has gender and ethnic.
 */
public class IDCardResult {
    private Word name;
    private Word birthday;
    private Word idNumber;
    private Word address;
    private Word signDate;
    private Word expiryDate;
    private Word issueAuthority;

    /** The fields read, by field name (name, birthday, idNumber, address, signDate, expiryDate, issueAuthority). */
    public IDCardResult(Map<String, String> words) {
        name = word(words, "name");
        birthday = word(words, "birthday");
        idNumber = word(words, "idNumber");
        address = word(words, "address");
        signDate = word(words, "signDate");
        expiryDate = word(words, "expiryDate");
        issueAuthority = word(words, "issueAuthority");
    }

    private static Word word(Map<String, String> words, String field) {
        return words.containsKey(field) ? new Word(words.get(field)) : null;
    }

    public Word getName() { return name; }

    public Word getBirthday() { return birthday; }

    public Word getIdNumber() { return idNumber; }

    public Word getAddress() { return address; }

    public Word getSignDate() { return signDate; }

    public Word getExpiryDate() { return expiryDate; }

    public Word getIssueAuthority() { return issueAuthority; }
}
