/*
 * Carries the fields of one class entry as a plain bean. It holds text such as title, child title,
 * address, cover, remark and button text, start and end times as longs, a class time as a String,
 * and several int codes for type, status, join and cancel state. Every accessor reads or writes
 * its field directly, so unset numbers read as zero and unset strings as null. @Keep marks the
 * class to be kept by code shrinking.
 */
package com.ixlelix.change.model.youthcourse;

import androidx.annotation.Keep;

@Keep
public class TrainClassResp {

    private String address;

    private String buttonInfo;

    /**
     * A raw int code; nothing in this class defines its values or checks its range, and the same
     * holds for classType, isJoin, joinStatus and status.
     */
    private int cancelStatus;

    private String childTitle;

    /**
     * Unlike startAt and endAt, this time value is text, so it cannot be compared numerically with
     * them.
     */
    private String classAt;

    private int classType;

    private String cover;

    private long endAt;

    private int id;

    private int isJoin;

    /**
     * A count with no lower or upper bound enforced here.
     */
    private int joinNum;

    private int joinStatus;

    private String remark;

    private long startAt;

    private int status;

    private String title;

    public String getAddress() {
        return address;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public String getClassAt() {
        return classAt;
    }

    public int getClassType() {
        return classType;
    }

    public String getCover() {
        return cover;
    }

    public long getEndAt() {
        return endAt;
    }

    public int getId() {
        return id;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getRemark() {
        return remark;
    }

    public long getStartAt() {
        return startAt;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public void setClassAt(String classAt) {
        this.classAt = classAt;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
