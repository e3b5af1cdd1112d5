/*
 * Data holder for one offline store: location, pricing, purchase-button and expiry fields with
 * plain getters and setters, plus a nested PassengerFlowDTO holding today's in and out counts.
 * @Keep on both classes marks them to be kept when code is shrunk at build time. The only logic is
 * that getPassengerFlowDTO never returns null.
 */
package com.ixlelix.change.data.changevip;

import androidx.annotation.Keep;

@Keep
public class OffLineStore {

    private int id;
    private String name;
    private String address;
    /**
     * Two coordinate pairs are kept as separate strings, lng/lat and lngBd/latBd; nothing here
     * parses, converts or syncs one pair from the other.
     */
    private String lng;
    private String lat;
    private String lngBd;
    private String latBd;
    /**
     * monthPrice is a double stored as given, with no rounding or range check.
     */
    private double monthPrice;
    private int buyType;
    private int canOpenYear;
    private int buttonStatus;
    private long expireAt;
    private String detail;
    private String accessAddress;
    private int inviteOpen;//邀请开关，1是开启邀请功能的
    private String buttonTips;
    private String buttonText;
    /**
     * Stored and returned unchanged; this class does no encryption itself.
     */
    private String faceDataBase;//确认购买的时候，加密需要的base，有值才加密，无值则不加密
    /**
     * Any other int, including negatives, is stored just the same; nothing here rejects values
     * outside 0 to 2.
     */
    private int openStatus;//0:未进行开通主人   1：开通成功   2：开通失败

    /**
     * Null until it is set or first read; see getPassengerFlowDTO.
     */
    private PassengerFlowDTO passengerFlowDTO;//客流dto

    public String getAccessAddress() {
        return accessAddress;
    }

    public String getAddress() {
        return address;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTips() {
        return buttonTips;
    }

    public int getBuyType() {
        return buyType;
    }

    public int getCanOpenYear() {
        return canOpenYear;
    }

    public String getDetail() {
        return detail;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getFaceDataBase() {
        return faceDataBase;
    }

    public int getId() {
        return id;
    }

    public int getInviteOpen() {
        return inviteOpen;
    }

    public String getLat() {
        return lat;
    }

    public String getLatBd() {
        return latBd;
    }

    public String getLng() {
        return lng;
    }

    public String getLngBd() {
        return lngBd;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public String getName() {
        return name;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    /**
     * Lazily creates an empty DTO (both counts 0) when the field is null and stores it. Repeated
     * calls therefore return the same object, and changes made to it stay on this store. After
     * setPassengerFlowDTO(null), the next call creates a fresh empty one.
     */
    public PassengerFlowDTO getPassengerFlowDTO() {
        if (passengerFlowDTO == null) {
            passengerFlowDTO = new PassengerFlowDTO();
        }
        return passengerFlowDTO;
    }

    public void setAccessAddress(String accessAddress) {
        this.accessAddress = accessAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTips(String buttonTips) {
        this.buttonTips = buttonTips;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCanOpenYear(int canOpenYear) {
        this.canOpenYear = canOpenYear;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setFaceDataBase(String faceDataBase) {
        this.faceDataBase = faceDataBase;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteOpen(int inviteOpen) {
        this.inviteOpen = inviteOpen;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLatBd(String latBd) {
        this.latBd = latBd;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLngBd(String lngBd) {
        this.lngBd = lngBd;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    /**
     * A null argument is accepted, but it lasts only until the next getPassengerFlowDTO call
     * replaces it.
     */
    public void setPassengerFlowDTO(PassengerFlowDTO passengerFlowDTO) {
        this.passengerFlowDTO = passengerFlowDTO;
    }

    /**
     * Static nested class, so it can be created without an OffLineStore instance; both counts
     * default to 0.
     */
    @Keep
    public static class PassengerFlowDTO {

        private int todayInNum;//今日客流量进店
        private int todayOutNum;//今日客流量出店

        public int getTodayInNum() {
            return todayInNum;
        }

        public int getTodayOutNum() {
            return todayOutNum;
        }

        public void setTodayInNum(int todayInNum) {
            this.todayInNum = todayInNum;
        }

        public void setTodayOutNum(int todayOutNum) {
            this.todayOutNum = todayOutNum;
        }
    }
}
