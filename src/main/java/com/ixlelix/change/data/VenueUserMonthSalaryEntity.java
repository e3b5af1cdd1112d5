/*
 * Plain getter/setter bean for one venue staff member's monthly pay record: attendance and
 * commission figures, salary amounts, timestamps, and identifying and display fields for the user
 * and venue. It only holds values; nothing here derives salaryAmount or commissionAmount from
 * other fields, checks ranges or keeps them consistent.
 */
package com.ixlelix.change.data;

public class VenueUserMonthSalaryEntity {

    /**
     * Attendance count and attendance days are separate ints; nothing ties one to the other.
     */
    private int attendanceCount;
    private int attendanceDays;
    /**
     * Money fields are binary doubles, so a decimal such as 0.1 is stored approximately, and a sum
     * like 0.1 + 0.2 gives 0.30000000000000004. Round before display or comparison.
     */
    private double attendancePrice;
    private double commissionAmount;
    private double commissionPrice;
    private int commissionTimes;
    /**
     * Timestamps are doubles, not Date or long; whole numbers up to 2^53 round-trip exactly, and
     * no unit is fixed here.
     */
    private double createdAt;
    /**
     * Record id, userId and venueUserId are three independent fields; no code here links them.
     */
    private int id;
    private double salary;
    private double salaryAmount;
    /**
     * Month label kept as a string with no format enforced.
     */
    private String salaryMonth;
    private double updatedAt;
    private String userAvatar;
    private int userId;
    private String userName;
    private String userTelephone;
    /**
     * Venue id and venueName are set separately, so they can disagree if filled from different
     * sources.
     */
    private int venueId;
    private String venueName;
    private int venueUserId;

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public int getAttendanceDays() {
        return attendanceDays;
    }

    public double getAttendancePrice() {
        return attendancePrice;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public int getCommissionTimes() {
        return commissionTimes;
    }

    public double getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public double getSalary() {
        return salary;
    }

    public double getSalaryAmount() {
        return salaryAmount;
    }

    public String getSalaryMonth() {
        return salaryMonth;
    }

    public double getUpdatedAt() {
        return updatedAt;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public int getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public int getVenueUserId() {
        return venueUserId;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setAttendanceDays(int attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public void setAttendancePrice(double attendancePrice) {
        this.attendancePrice = attendancePrice;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public void setCommissionTimes(int commissionTimes) {
        this.commissionTimes = commissionTimes;
    }

    public void setCreatedAt(double createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public void setSalaryAmount(double salaryAmount) {
        this.salaryAmount = salaryAmount;
    }

    public void setSalaryMonth(String salaryMonth) {
        this.salaryMonth = salaryMonth;
    }

    public void setUpdatedAt(double updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueUserId(int venueUserId) {
        this.venueUserId = venueUserId;
    }
}
