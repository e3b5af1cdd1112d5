/*
 * Data holder for one order in a page list: id, name, image, address, code, start and end strings,
 * type, status, countdown, creation time, sign-in and success counts, Integer flags and a pay
 * type. Boxed fields stay null when unset, while successNum and payType are primitives that
 * default to 0. getTypeName gives the same type labels as SiteOrderInfoResp.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class SiteOrderPageInfoResp {

    /**
     * Boxed fields: a getter returns null when the value was never set, so unbox only after a null
     * check.
     */
    private Integer id;
    private String name;
    private Integer isSuccess;
    private String startAt;
    private String endAt;
    private String imgUrl;
    private String address;
    private String code;
    private Integer type;
    private Integer signInNum;
    private Integer isMaster;
    private Long countdown;
    private String status;

    /**
     * Primitive ints, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int successNum;
    private int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Integer getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Integer isMaster) {
        this.isMaster = isMaster;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Integer isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSignInNum() {
        return signInNum;
    }

    public void setSignInNum(Integer signInNum) {
        this.signInNum = signInNum;
    }

    /**
     * Type 1, 2 and 3 give the half, quarter and one-sixth labels, and null gives a single space;
     * every other value, for example 0 or 5, gives the full label.
     */
    public String getTypeName() {
        if (type == null) {
            return " ";
        } else {
            // The comparisons unbox type, which cannot throw here because null has already
            // returned above.
            if (type == 1) {
                return "半场";
            } else if (type == 2) {
                return "四分之一场";
            } else if (type == 3) {
                return "六分之一场";
            } else {
                return "全场";
            }
        }
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    /**
     * Declared after the methods but still an ordinary field set through setCreatedAt; it is a
     * Double rather than a date type.
     */
    private Double createdAt;

    public Double getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Double createdAt) {
        this.createdAt = createdAt;
    }
}
