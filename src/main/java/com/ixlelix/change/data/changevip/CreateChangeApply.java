/*
 * Data holder pairing a ChangeApplyDetail with four signing-related strings, with plain accessors
 * and a toString that prints all five fields.
 */
package com.ixlelix.change.data.changevip;

public class CreateChangeApply {

    /**
     * Held by reference and null until set; the setter stores the given object, so later edits to
     * it show through the getter.
     */
    private ChangeApplyDetail changeApplyEntity;
    private String signFileId;
    private String signFlowId;
    private String signShortUrl;
    private String signUrl;

    public ChangeApplyDetail getChangeApplyEntity() {
        return changeApplyEntity;
    }

    public String getSignFileId() {
        return signFileId;
    }

    public String getSignFlowId() {
        return signFlowId;
    }

    public String getSignShortUrl() {
        return signShortUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setChangeApplyEntity(ChangeApplyDetail changeApplyEntity) {
        this.changeApplyEntity = changeApplyEntity;
    }

    public void setSignFileId(String signFileId) {
        this.signFileId = signFileId;
    }

    public void setSignFlowId(String signFlowId) {
        this.signFlowId = signFlowId;
    }

    public void setSignShortUrl(String signShortUrl) {
        this.signShortUrl = signShortUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    @Override
    public String toString() {
        // ChangeApplyDetail does not override toString, so the nested entity prints as class name
        // and hash code, or as "null". Each string prints in single quotes, and a null one prints
        // as 'null'.
        return "CreateChangeApply{" +
                "changeApplyEntity=" + changeApplyEntity +
                ", signFileId='" + signFileId + '\'' +
                ", signFlowId='" + signFlowId + '\'' +
                ", signShortUrl='" + signShortUrl + '\'' +
                ", signUrl='" + signUrl + '\'' +
                '}';
    }
}
