/*
 * Carries one coach class as mutable fields: cover, titles, price, participant count, status, and
 * the coach's name, avatar and phone. It also holds class, start and end times as strings, a split
 * ratio rata with its amount, and a list of CoachClassSignInResp entries. Each getter and setter
 * touches a single field with no validation or derivation, and rataAmount is stored as given
 * rather than computed from price and rata.
 */
package com.ixlelix.change.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CoachClassResp {

    /**
     * 封面
     */
    private String cover;
    /**
     * 课程名称
     */
    private String title;

    /**
     * 价格
     */
    private double price;
    /**
     * 总人数
     */
    private int userCount;
    /**
     * 状态
     */
    private int status;
    /**
     * 教练名称
     */
    private String userName;
    /**
     * 教练头像
     */
    private String userAvatar;

    /**
     * 副标题
     */
    private String childTitle;
    /**
     * 上课时间
     */
    private String classAt;
    /**
     * 课程开始时间
     */
    private String startAt;
    /**
     * 课程结束时间
     */
    private String endAt;


    /**
     * 教练手机号
     */
    private String userTelePhone;
    /**
     * 教练分成比例（机构分成比例）
     */
    private double rata;
    /**
     * 教练分成金额（教练分成比例下的金额）
     */
    private double rataAmount;
    /**
     * 课程安排
     */
    private List<CoachClassSignInResp> coachClassSignInRespList;

    public String getChildTitle() {
        return childTitle;
    }

    public String getClassAt() {
        return classAt;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object; the value is null until set.
     */
    public List<CoachClassSignInResp> getCoachClassSignInRespList() {
        return coachClassSignInRespList;
    }

    public String getCover() {
        return cover;
    }

    public String getEndAt() {
        return endAt;
    }

    /**
     * Amounts are doubles, so a value such as 0.1 is held as the nearest binary fraction, not
     * exactly.
     */
    public double getPrice() {
        return price;
    }

    public double getRata() {
        return rata;
    }

    /**
     * Returns the stored value only; nothing here recomputes it when price or rata change, so
     * callers must keep the three consistent.
     */
    public double getRataAmount() {
        return rataAmount;
    }

    public String getStartAt() {
        return startAt;
    }

    /**
     * Primitive int, so a payload without status leaves 0, which cannot be told apart from an
     * explicit 0.
     */
    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTelePhone() {
        return userTelePhone;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public void setClassAt(String classAt) {
        this.classAt = classAt;
    }

    public void setCoachClassSignInRespList(List<CoachClassSignInResp> coachClassSignInRespList) {
        this.coachClassSignInRespList = coachClassSignInRespList;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRata(double rata) {
        this.rata = rata;
    }

    public void setRataAmount(double rataAmount) {
        this.rataAmount = rataAmount;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTelePhone(String userTelePhone) {
        this.userTelePhone = userTelePhone;
    }
}
