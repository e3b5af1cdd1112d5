/*
 * Describes one person's record at a venue: links to a user and a venue, personal details, pay and
 * commission figures, working hours and status codes. Every field is boxed or a String and is
 * reached by a plain getter and setter, so any of them may be null. Timestamps here are Double,
 * unlike the long createdAt of UsersEntity, so one side must be converted before the two are
 * compared.
 */
package com.ixlelix.change.model;

public class VenueUserEntity {
    private Integer attendanceDays;
    /**
     * Money amounts are binary floating point, where 0.1 + 0.2 evaluates to 0.30000000000000004;
     * sums of commission, salary or teach prices can therefore carry small errors, so round before
     * display or equality checks.
     */
    private Double commissionAmount;
    private Double commissionPrice;
    /**
     * getCreatedAt().longValue() truncates any fraction, so 1700.5 becomes 1700, and it throws
     * NullPointerException while the field is unset.
     */
    private Double createdAt;
    private Double expireAt;
    private Integer expireType;
    private String faceImgUrl;
    private Integer id;
    /**
     * idcard and mobile are stored exactly as given; no format check happens in this class.
     */
    private String idcard;
    private String mobile;
    private String name;
    private Double salary;
    private Double salaryAmount;
    private Integer status;
    private Double teachPrice;
    private String title;
    private Double updatedAt;
    /**
     * userId and venueId are Integer: == between two Integer objects compares identity, and Java
     * only guarantees matching cached objects for values from -128 to 127, so 200 == 200 may be
     * false; use equals. Comparing with an int unboxes the field and throws NullPointerException
     * if it is null.
     */
    private Integer userId;
    private Integer userType;
    private Integer venueId;
    private String venueName;
    /**
     * Work start and end are Strings, so compareTo orders them by characters rather than by time;
     * for example, "9:00" sorts after "10:00". Parse them before comparing.
     */
    private String workEndAt;
    private String workStartAt;
    /**
     * workStatus, status and expireType are unconstrained Integers; their setters accept any
     * value, including null.
     */
    private Integer workStatus;

    public Integer getAttendanceDays() {
        return attendanceDays;
    }

    public Double getCommissionAmount() {
        return commissionAmount;
    }

    public Double getCommissionPrice() {
        return commissionPrice;
    }

    public Double getCreatedAt() {
        return createdAt;
    }

    public Double getExpireAt() {
        return expireAt;
    }

    public Integer getExpireType() {
        return expireType;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public Integer getId() {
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

    public Double getSalary() {
        return salary;
    }

    public Double getSalaryAmount() {
        return salaryAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTeachPrice() {
        return teachPrice;
    }

    public String getTitle() {
        return title;
    }

    public Double getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public Integer getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getWorkEndAt() {
        return workEndAt;
    }

    public String getWorkStartAt() {
        return workStartAt;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setAttendanceDays(Integer attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public void setCommissionAmount(Double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommissionPrice(Double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public void setCreatedAt(Double createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpireAt(Double expireAt) {
        this.expireAt = expireAt;
    }

    public void setExpireType(Integer expireType) {
        this.expireType = expireType;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setId(Integer id) {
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

    public void setSalary(Double salary) {
        this.salary = salary;
    }

    public void setSalaryAmount(Double salaryAmount) {
        this.salaryAmount = salaryAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeachPrice(Double teachPrice) {
        this.teachPrice = teachPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(Double updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setVenueId(Integer venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setWorkEndAt(String workEndAt) {
        this.workEndAt = workEndAt;
    }

    public void setWorkStartAt(String workStartAt) {
        this.workStartAt = workStartAt;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }
}
