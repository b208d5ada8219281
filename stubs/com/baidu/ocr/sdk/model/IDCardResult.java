/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardResult: the fields read
 * from an identity card, front (name, birthday, number, gender, ethnic group, address) or back
 * (issuing authority, dates).
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult extends ResponseResult {

    private Word name;
    private Word birthday;
    private Word idNumber;
    private Word gender;
    private Word ethnic;
    private Word address;
    private Word issueAuthority;
    private Word signDate;
    private Word expiryDate;

    public Word getName() {
        return name;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    /** Sets the field of the service's key ("姓名", "公民身份号码", ...). */
    public void setField(String key, Word word) {
        switch (key) {
            case "姓名":
                name = word;
                break;
            case "出生":
                birthday = word;
                break;
            case "公民身份号码":
                idNumber = word;
                break;
            case "性别":
                gender = word;
                break;
            case "民族":
                ethnic = word;
                break;
            case "住址":
                address = word;
                break;
            case "签发机关":
                issueAuthority = word;
                break;
            case "签发日期":
                signDate = word;
                break;
            case "失效日期":
                expiryDate = word;
                break;
            default:
                break;
        }
    }
}
