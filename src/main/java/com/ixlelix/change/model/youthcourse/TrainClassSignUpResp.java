/*
 * Carries one sign-up record as a plain bean: title, address and cover text, created, start, end
 * and cancel times as longs, cancel settings, the related class id, a join count and a status
 * code. Besides direct accessors, update copies another record's values into this instance in
 * place.
 */
package com.ixlelix.change.model.youthcourse;

import androidx.annotation.Keep;

@Keep
public class TrainClassSignUpResp {

    private String address;

    private long cancelAt;

    private int cancelConfig;

    private String cancelInfo;

    /**
     * Separate from id; update copies both, so after an update this object reports the other
     * record's id and classId.
     */
    private int classId;

    private String cover;

    private long createdAt;

    private long endAt;

    private int id;

    private int joinNum;

    private long startAt;

    private int status;

    private String title;

    public String getAddress() {
        return address;
    }

    public long getCancelAt() {
        return cancelAt;
    }

    public int getCancelConfig() {
        return cancelConfig;
    }

    public String getCancelInfo() {
        return cancelInfo;
    }

    public int getClassId() {
        return classId;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public int getId() {
        return id;
    }

    public int getJoinNum() {
        return joinNum;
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

    public void setCancelAt(long cancelAt) {
        this.cancelAt = cancelAt;
    }

    public void setCancelConfig(int cancelConfig) {
        this.cancelConfig = cancelConfig;
    }

    public void setCancelInfo(String cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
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

    /**
     * Copies all thirteen fields from bean, id included, so a caller holding this reference sees
     * the new record's content without swapping objects; strings are shared rather than
     * duplicated, and any field added to the class must also be copied here or it will keep its
     * old value.
     */
    public void update(TrainClassSignUpResp bean) {
        // A null bean is ignored and leaves every field as it was, rather than clearing them.
        if(bean != null) {
            this.address = bean.getAddress();
            this.cancelAt = bean.getCancelAt();
            this.cancelConfig = bean.getCancelConfig();
            this.cancelInfo = bean.getCancelInfo();
            this.classId = bean.getClassId();
            this.cover = bean.getCover();
            this.createdAt = bean.getCreatedAt();
            this.endAt = bean.getEndAt();
            this.id = bean.getId();
            this.joinNum = bean.getJoinNum();
            this.startAt = bean.getStartAt();
            this.status = bean.getStatus();
            this.title = bean.getTitle();
        }
    }
}
