/*
 * Holds one application record: an int audit status with a free-text audit remark, plus name,
 * birth, code and telephone strings and two image strings, faceImg and passportImg. Each field
 * goes through an accessor that copies nothing and checks nothing, so nulls pass straight through.
 */
package com.ixlelix.change.model.waiter;

public class ForeignApplyEntity {
    /**
     * Primitive int, so a record whose status was never set reads as 0.
     */
    private int auditStatus;
    private String name;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String birth;
    private String code;
    private String telephone;
    private String faceImg;
    private String passportImg;
    private String auditRemark;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getPassportImg() {
        return passportImg;
    }

    public void setPassportImg(String passportImg) {
        this.passportImg = passportImg;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
