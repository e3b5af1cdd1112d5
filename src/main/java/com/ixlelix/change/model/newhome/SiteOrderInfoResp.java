/*
 * Data holder for one site order: id, name, image, price, sign-in count, start and end strings,
 * address, code, type, status, countdown, creation time and several Integer flags, plus button
 * text and a jump type. Most fields are boxed, so an unset value reads as null, while jumpType is
 * a primitive that defaults to 0. getTypeName is the only derived value and turns type into a text
 * label.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class SiteOrderInfoResp {
    
    /**
     * Boxed fields return null when never set; assigning such a getter's result to a primitive
     * then throws NullPointerException.
     */
    private Integer id;
    private String name;
    private String imgUrl;
    private Double price;
    private Integer signInNum;
    private String startAt;

    private String endAt;
    private String address;
    private String code;
    private Integer type;
    private Integer useFree;
    private Integer isMaster;
    private Integer isSuccess;
    /**
     * A Double, not a date type; callers convert it themselves.
     */
    private Double createdAt;
    private String status;
    private Long countdown;


    private String buttonInfo;

    /**
     * Primitive int, unlike the boxed fields above, so an unset value reads as 0.
     */
    private int jumpType;

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }


    /**
     * Maps type 1, 2 and 3 to the half, quarter and one-sixth labels; any other value, such as 0
     * or 4, falls through to the full label, and null gives a single space instead of null.
     * Example: type 3 returns the one-sixth label.
     */
    public String getTypeName() {
        if (type == null) {
            return " ";
        } else {
            // Unboxing here cannot throw, since null has already returned above.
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getSignInNum() {
        return signInNum;
    }

    public void setSignInNum(Integer signInNum) {
        this.signInNum = signInNum;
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

    public Integer getUseFree() {
        return useFree;
    }

    public void setUseFree(Integer useFree) {
        this.useFree = useFree;
    }

    public Integer getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Integer isMaster) {
        this.isMaster = isMaster;
    }

    public Integer getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Integer isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Double getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Double createdAt) {
        this.createdAt = createdAt;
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
}
