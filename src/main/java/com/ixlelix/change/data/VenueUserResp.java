/*
 * Mutable data holder for one venue user record: private fields, each read and written through a
 * plain getter and setter pair, with no validation, conversion or derived values. Until a setter
 * runs, numeric fields read as 0 and the String, List and salary-entity fields read as null, so
 * callers must handle null for every reference-typed getter.
 */
package com.ixlelix.change.data;

import java.util.List;

public class VenueUserResp {

    /**
     * venueId, id and userId are three separate int fields with no link kept between them; setting
     * one never changes another.
     */
    private int venueId;
    private String venueName;
    private String idcard;
    private String faceImgUrl;
    private String name;
    private int userType;
    private String title;
    private int status;
    private String mobile;
    /**
     * teachPrice and the later expireAt are doubles, stored exactly as given with no rounding or
     * range check.
     */
    private double teachPrice;
    private int workStatus;
    private int id;
    /**
     * Work start and end are kept as raw strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String workStartAt;
    private String workEndAt;
    /**
     * Holds whatever list reference is passed to the setter, and the getter returns that same
     * object, so edits made through either side are seen by the other.
     */
    private List<VenueTimeConfigResp> venueTimeConfigRespList;
    private int userId;
    private double expireAt;
    private int expireType;
    /**
     * Nested salary object, held by reference like the list above and null until set.
     */
    private VenueUserMonthSalaryEntity venueUserMonthSalaryEntity;

    public double getExpireAt() {
        return expireAt;
    }

    public int getExpireType() {
        return expireType;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public double getTeachPrice() {
        return teachPrice;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public List<VenueTimeConfigResp> getVenueTimeConfigRespList() {
        return venueTimeConfigRespList;
    }

    public VenueUserMonthSalaryEntity getVenueUserMonthSalaryEntity() {
        return venueUserMonthSalaryEntity;
    }

    public String getWorkEndAt() {
        return workEndAt;
    }

    public String getWorkStartAt() {
        return workStartAt;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setExpireAt(double expireAt) {
        this.expireAt = expireAt;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeachPrice(double teachPrice) {
        this.teachPrice = teachPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    /**
     * Stores the argument itself, so a later change to the caller's list also changes what
     * getVenueTimeConfigRespList returns; passing null clears it.
     */
    public void setVenueTimeConfigRespList(List<VenueTimeConfigResp> venueTimeConfigRespList) {
        this.venueTimeConfigRespList = venueTimeConfigRespList;
    }

    public void setVenueUserMonthSalaryEntity(VenueUserMonthSalaryEntity venueUserMonthSalaryEntity) {
        this.venueUserMonthSalaryEntity = venueUserMonthSalaryEntity;
    }

    public void setWorkEndAt(String workEndAt) {
        this.workEndAt = workEndAt;
    }

    public void setWorkStartAt(String workStartAt) {
        this.workStartAt = workStartAt;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
