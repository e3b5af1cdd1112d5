/*
 * Groups what is returned about one venue: address and coordinates, a button state with its text
 * and tips, open and invite flags, a monthly price, attendance, a nested PassengerFlowDTO and a
 * list of VenueUserEntity records. Every field is a reference type, so any getter can return null.
 * The implicit no-argument constructor fills nothing in.
 */
package com.ixlelix.change.model;

import java.util.List;

public class VenueResp {
    private String accessAddress;
    private String address;
    /**
     * Integer flags compared with == against another Integer test identity rather than value; use
     * equals, or unbox after a null check.
     */
    private Integer buttonStatus;
    private String buttonText;
    private String buttonTips;
    private Integer canOpenYear;
    private String detail;
    /**
     * Kept as a String here, whereas VenueUserEntity.expireAt is a Double, so the two cannot be
     * compared without converting one of them.
     */
    private String expireAt;
    private String faceDataBase;
    private Integer id;
    private Integer inviteOpen;
    /**
     * Coordinates are Strings; Double.parseDouble throws NumberFormatException on malformed text
     * and NullPointerException when the field is null, so check both before numeric use.
     */
    private String lat;
    private String lng;
    /**
     * Boxed Double: unboxing an unset price, as in getMonthPrice() * 12, throws
     * NullPointerException.
     */
    private Double monthPrice;
    private String name;
    private Integer numberAttendees;
    private Integer openStatus;
    private PassengerFlowDTO passengerFlowDTO;
    private List<VenueUserEntity> venueUserEntityList;

    public String getAccessAddress() {
        return accessAddress;
    }

    public String getAddress() {
        return address;
    }

    public Integer getButtonStatus() {
        return buttonStatus;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTips() {
        return buttonTips;
    }

    public Integer getCanOpenYear() {
        return canOpenYear;
    }

    public String getDetail() {
        return detail;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public String getFaceDataBase() {
        return faceDataBase;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInviteOpen() {
        return inviteOpen;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public Double getMonthPrice() {
        return monthPrice;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberAttendees() {
        return numberAttendees;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public PassengerFlowDTO getPassengerFlowDTO() {
        return passengerFlowDTO;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object's contents.
     */
    public List<VenueUserEntity> getVenueUserEntityList() {
        return venueUserEntityList;
    }

    public void setAccessAddress(String accessAddress) {
        this.accessAddress = accessAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setButtonStatus(Integer buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTips(String buttonTips) {
        this.buttonTips = buttonTips;
    }

    public void setCanOpenYear(Integer canOpenYear) {
        this.canOpenYear = canOpenYear;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setFaceDataBase(String faceDataBase) {
        this.faceDataBase = faceDataBase;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInviteOpen(Integer inviteOpen) {
        this.inviteOpen = inviteOpen;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMonthPrice(Double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberAttendees(Integer numberAttendees) {
        this.numberAttendees = numberAttendees;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setPassengerFlowDTO(PassengerFlowDTO passengerFlowDTO) {
        this.passengerFlowDTO = passengerFlowDTO;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getVenueUserEntityList().
     */
    public void setVenueUserEntityList(List<VenueUserEntity> venueUserEntityList) {
        this.venueUserEntityList = venueUserEntityList;
    }
}
