/*
 * Carries a user's profile and account state: identity and contact strings, counters, unread
 * counts, settings values, expiry values, banner texts and two token strings. It exposes them
 * through plain getters and setters with no logic in between. Because it implements Serializable,
 * Java serialization can write out a whole instance and read it back. Most numeric and flag fields
 * are boxed types that stay null until set. The fields have no name annotations, so a mapper that
 * binds by field name relies on these identifiers.
 */
package com.ixlelix.change.model.response.user;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized earlier then fail to
 * read back with InvalidClassException.
 */
@Keep
public class UserHomeUiEntity implements Serializable {
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Unboxing null into a
     * boolean throws NullPointerException.
     */
    private Boolean firstRegister;

    private String countryCode;
    /**
     * A primitive boolean, so it defaults to false. Its getter uses the is prefix, while the boxed
     * Boolean fields use get, following JavaBeans naming, which reserves is for primitive boolean.
     */
    private boolean couponNotify;
    private Integer couponsCount;
    private String customSignature;
    private Integer fitSetting;
    private Integer goal;
    private Integer gym;
    /**
     * Boxed like most counters here: assigning getId() to an int unboxes it and throws
     * NullPointerException if it was never set.
     */
    private Integer id;
    /**
     * isPassVip and isTrainVip are primitive ints, unlike the boxed fields around them. They read
     * 0 rather than null when never set, so they cannot signal absence.
     */
    private int isPassVip;
    private int isTrainVip;
    private Integer level;
    private String levelImage;
    private String nickname;
    private boolean orderNotify;
    private Integer ordersCount;
    private Integer privacySettings;
    private String shareBanner;
    private String shareUrl;
    /**
     * The system message, reply, comment and like unread counts are separate boxed fields with no
     * total kept here. Code that sums them must guard each one against null first.
     */
    private Integer systemMessageUnreadCount;
    private String telephone;
    private Integer totalCalorie;
    private Integer totalTrainingDays;
    private Integer totalTrainingDur;
    private Integer totalTrainingVolume;
    private Integer trainingUnit;
    private Boolean verified;
    private String vipBanner;
    private String vipBannerText;
    private String vipBannerTitle;
    private String vipButtonText;
    private Integer weight;
    private Integer pushSettings;

    private Integer cartsCount;

    private Integer replyUnreadCount;
    /**
     * The three expiry values are Doubles. A Double holds whole numbers exactly only up to
     * 9007199254740992 (2^53), so integral values within that range keep every digit.
     */
    private Double proExpiresAt;
    private Double fitExpiresAt;
    private Double superExpiresAt;

    private String couponStr;
    private String giftOrderRemark;
    private String orderStr;
    private Integer commentUnreadCount;
    private Integer likeUnreadCount;

    private String cellBgColor;
    private String cellBgImage;
    private Boolean gemOwner;

    /**
     * A Long fits whole numbers beyond int range, and null stays distinct from 0.
     */
    private Long birthday;

    private String wechatId;
    private Integer sex;
    private String avatar;

    /**
     * Neither token field is transient, so Java serialization of this object writes both strings
     * along with the rest.
     */
    private String authenticationToken;

    private String webToken;
    /**
     * pro is an Integer kept apart from the isPassVip and isTrainVip ints and from the expiry
     * values; no code here derives any of them from another.
     */
    private Integer pro;

    public Integer getPro() {
        return pro;
    }

    public void setPro(Integer pro) {
        this.pro = pro;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getGiftOrderRemark() {
        return giftOrderRemark;
    }

    public void setGiftOrderRemark(String giftOrderRemark) {
        this.giftOrderRemark = giftOrderRemark;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getGemOwner() {
        return gemOwner;
    }

    public void setGemOwner(Boolean gemOwner) {
        this.gemOwner = gemOwner;
    }

    public String getCellBgColor() {
        return cellBgColor;
    }

    public void setCellBgColor(String cellBgColor) {
        this.cellBgColor = cellBgColor;
    }

    public String getCellBgImage() {
        return cellBgImage;
    }

    public void setCellBgImage(String cellBgImage) {
        this.cellBgImage = cellBgImage;
    }

    public Boolean getFirstRegister() {
        return firstRegister;
    }

    public void setFirstRegister(Boolean firstRegister) {
        this.firstRegister = firstRegister;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isCouponNotify() {
        return couponNotify;
    }

    public void setCouponNotify(boolean couponNotify) {
        this.couponNotify = couponNotify;
    }

    public Integer getCouponsCount() {
        return couponsCount;
    }

    public void setCouponsCount(Integer couponsCount) {
        this.couponsCount = couponsCount;
    }

    public String getCustomSignature() {
        return customSignature;
    }

    public void setCustomSignature(String customSignature) {
        this.customSignature = customSignature;
    }

    public Integer getFitSetting() {
        return fitSetting;
    }

    public void setFitSetting(Integer fitSetting) {
        this.fitSetting = fitSetting;
    }

    public Integer getGoal() {
        return goal;
    }

    public void setGoal(Integer goal) {
        this.goal = goal;
    }

    public Integer getGym() {
        return gym;
    }

    public void setGym(Integer gym) {
        this.gym = gym;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns an int, so unlike getId() it needs no null check. The getIsPassVip naming exposes a
     * bean property called isPassVip.
     */
    public int getIsPassVip() {
        return isPassVip;
    }

    public void setIsPassVip(int isPassVip) {
        this.isPassVip = isPassVip;
    }

    public int getIsTrainVip() {
        return isTrainVip;
    }

    public void setIsTrainVip(int isTrainVip) {
        this.isTrainVip = isTrainVip;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isOrderNotify() {
        return orderNotify;
    }

    public void setOrderNotify(boolean orderNotify) {
        this.orderNotify = orderNotify;
    }

    public Integer getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(Integer ordersCount) {
        this.ordersCount = ordersCount;
    }

    /**
     * Returns the stored Double unchanged; calling doubleValue() on a null result throws
     * NullPointerException.
     */
    public Double getFitExpiresAt() {
        return fitExpiresAt;
    }

    public void setFitExpiresAt(Double fitExpiresAt) {
        this.fitExpiresAt = fitExpiresAt;
    }

    public Double getProExpiresAt() {
        return proExpiresAt;
    }

    public void setProExpiresAt(Double proExpiresAt) {
        this.proExpiresAt = proExpiresAt;
    }

    public Double getSuperExpiresAt() {
        return superExpiresAt;
    }

    public void setSuperExpiresAt(Double superExpiresAt) {
        this.superExpiresAt = superExpiresAt;
    }

    public Integer getPrivacySettings() {
        return privacySettings;
    }

    public void setPrivacySettings(Integer privacySettings) {
        this.privacySettings = privacySettings;
    }

    public Integer getPushSettings() {
        return pushSettings;
    }

    public void setPushSettings(Integer pushSettings) {
        this.pushSettings = pushSettings;
    }

    public Integer getReplyUnreadCount() {
        return replyUnreadCount;
    }

    public void setReplyUnreadCount(Integer replyUnreadCount) {
        this.replyUnreadCount = replyUnreadCount;
    }

    public String getShareBanner() {
        return shareBanner;
    }

    public void setShareBanner(String shareBanner) {
        this.shareBanner = shareBanner;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getSystemMessageUnreadCount() {
        return systemMessageUnreadCount;
    }

    public void setSystemMessageUnreadCount(Integer systemMessageUnreadCount) {
        this.systemMessageUnreadCount = systemMessageUnreadCount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(Integer totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public Integer getTotalTrainingDays() {
        return totalTrainingDays;
    }

    public void setTotalTrainingDays(Integer totalTrainingDays) {
        this.totalTrainingDays = totalTrainingDays;
    }

    public Integer getTotalTrainingDur() {
        return totalTrainingDur;
    }

    public void setTotalTrainingDur(Integer totalTrainingDur) {
        this.totalTrainingDur = totalTrainingDur;
    }

    public Integer getTotalTrainingVolume() {
        return totalTrainingVolume;
    }

    public void setTotalTrainingVolume(Integer totalTrainingVolume) {
        this.totalTrainingVolume = totalTrainingVolume;
    }

    public Integer getTrainingUnit() {
        return trainingUnit;
    }

    public void setTrainingUnit(Integer trainingUnit) {
        this.trainingUnit = trainingUnit;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getVipBanner() {
        return vipBanner;
    }

    public void setVipBanner(String vipBanner) {
        this.vipBanner = vipBanner;
    }

    public String getVipBannerText() {
        return vipBannerText;
    }

    public void setVipBannerText(String vipBannerText) {
        this.vipBannerText = vipBannerText;
    }

    public String getVipBannerTitle() {
        return vipBannerTitle;
    }

    public void setVipBannerTitle(String vipBannerTitle) {
        this.vipBannerTitle = vipBannerTitle;
    }

    public String getVipButtonText() {
        return vipButtonText;
    }

    public void setVipButtonText(String vipButtonText) {
        this.vipButtonText = vipButtonText;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Integer, so setWeight accepts only whole numbers; a fractional weight must be rounded before
     * it is stored here.
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }


    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }


    public Integer getCartsCount() {
        return cartsCount;
    }

    public void setCartsCount(Integer cartsCount) {
        this.cartsCount = cartsCount;
    }



    /**
     * Like the other unread counters, a never-set value reads null rather than 0, so displaying
     * getCommentUnreadCount() or getLikeUnreadCount() directly needs that case handled.
     */
    public Integer getCommentUnreadCount() {
        return commentUnreadCount;
    }

    public void setCommentUnreadCount(Integer commentUnreadCount) {
        this.commentUnreadCount = commentUnreadCount;
    }

    public Integer getLikeUnreadCount() {
        return likeUnreadCount;
    }

    public void setLikeUnreadCount(Integer likeUnreadCount) {
        this.likeUnreadCount = likeUnreadCount;
    }
}
